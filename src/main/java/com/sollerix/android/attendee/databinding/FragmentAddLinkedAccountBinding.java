/*
 * Wraps the inflated add-linked-account layout and holds direct references to its submit button,
 * username and password inputs, back image, header, text views and error labels. Callers get an
 * instance from one of the two inflate methods, which inflate the layout and hand its root to
 * bind, or they call bind on a view they already inflated. bind resolves all nine children by id
 * once and builds the object only when every one is found, so each public field is non-null for
 * the life of the instance. No state is kept beyond these final references.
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

public final class FragmentAddLinkedAccountBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after the cast to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView textCommunityName;

  @NonNull
  public final TextView textEmailError;

  @NonNull
  public final TextView textPasswordError;

  @NonNull
  public final TextView txtOrgName;

  /**
   * Private, so only bind calls it, and only after every lookup has returned a non-null view.
   */
  private FragmentAddLinkedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtUsername, @NonNull ImageView imgBack,
      @NonNull LinearLayout layoutHeader, @NonNull TextView textCommunityName,
      @NonNull TextView textEmailError, @NonNull TextView textPasswordError,
      @NonNull TextView txtOrgName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.layoutHeader = layoutHeader;
    this.textCommunityName = textCommunityName;
    this.textEmailError = textEmailError;
    this.textPasswordError = textPasswordError;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddLinkedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any container and is not attached;
    // the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddLinkedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Passing parent still lets the root's layout params
    // come from that container, and the attach step is done below by hand.
    View root = inflater.inflate(R.layout.fragment_add_linked_account, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddLinkedAccountBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    // Lookups run in field order, so only the first missing id is reported. For example, if
    // btn_submit is found but edt_password is not, id still holds R.id.edt_password when the break
    // runs, and the later ids are never checked.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_username;
      TextInputEditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      TextView textCommunityName = rootView.findViewById(id);
      if (textCommunityName == null) {
        break missingId;
      }

      id = R.id.text_email_error;
      TextView textEmailError = rootView.findViewById(id);
      if (textEmailError == null) {
        break missingId;
      }

      id = R.id.text_password_error;
      TextView textPasswordError = rootView.findViewById(id);
      if (textPasswordError == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAddLinkedAccountBinding((ConstraintLayout) rootView, btnSubmit, edtPassword,
          edtUsername, imgBack, layoutHeader, textCommunityName, textEmailError, textPasswordError,
          txtOrgName);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, in
    // package:type/entry form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
