/*
 * Binds the unlink-account form under a ConstraintLayout root: a back image, header, organisation
 * and community name texts, a password field with its error text, and a submit button. bind fills
 * the public fields by searching each ID in turn and throws on the first one missing, so a
 * constructed binding never holds a null view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentUnlinkAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The editable text view itself; this binding exposes no surrounding TextInputLayout.
   */
  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textCommunityName;

  @NonNull
  public final TextView textPasswordError;

  @NonNull
  public final TextView txtOrgName;

  private FragmentUnlinkAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtPassword,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutHeader,
      @NonNull TextView textCommunityName, @NonNull TextView textPasswordError,
      @NonNull TextView txtOrgName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtPassword = edtPassword;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.textCommunityName = textCommunityName;
    this.textPasswordError = textPasswordError;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnlinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnlinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself. When attachToParent is true, the root
    // is added to parent below, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unlink_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnlinkAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the seven lookups records its ID in id before searching, so the exception after the
    // block names the first ID not found.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_password;
      // findViewById casts to the declared type, so a view with this ID that is not a
      // TextInputEditText throws ClassCastException here rather than returning null.
      TextInputEditText edtPassword = rootView.findViewById(R.id.edt_password);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(R.id.layout_header);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      TextView textCommunityName = rootView.findViewById(R.id.text_community_name);
      if (textCommunityName == null) {
        break missingId;
      }

      id = R.id.text_password_error;
      TextView textPasswordError = rootView.findViewById(R.id.text_password_error);
      if (textPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(R.id.txt_org_name);
      if (txtOrgName == null) {
        break missingId;
      }

      return new FragmentUnlinkAccountBinding((ConstraintLayout) rootView, btnSubmit, edtPassword,
          imgBack, layoutHeader, textCommunityName, textPasswordError, txtOrgName);
    }
    // getResourceName turns the numeric ID into package:type/entry form; for example, a missing
    // text_password_error yields a message ending in id/text_password_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
