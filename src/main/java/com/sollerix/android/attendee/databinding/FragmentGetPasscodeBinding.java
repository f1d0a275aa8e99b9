/*
 * Holds typed references to the views of the fragment_get_passcode layout: a back image, title and
 * description texts, a username input inside its TextInputLayout, and two buttons. The inflate
 * methods create the layout and pass its root to bind; bind can also take a view inflated
 * elsewhere. bind resolves the seven views in a fixed order and either returns a binding with all
 * of them set or throws naming the first ID it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGetPasscodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton btnPassword;

  public final Button btnSend;

  public final TextInputEditText edtUsername;

  public final ImageView imgBack;

  public final TextInputLayout layoutUsername;

  public final TextView txtDesc;

  public final TextView txtTitle;

  private FragmentGetPasscodeBinding(ConstraintLayout rootView, MaterialButton btnPassword,
      Button btnSend, TextInputEditText edtUsername, ImageView imgBack,
      TextInputLayout layoutUsername, TextView txtDesc, TextView txtTitle) {
    this.rootView = rootView;
    this.btnPassword = btnPassword;
    this.btnSend = btnSend;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.layoutUsername = layoutUsername;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must attach getRoot() itself.
   */
  public static FragmentGetPasscodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGetPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent only shapes layout params here; adding happens explicitly below, and a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_get_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGetPasscodeBinding bind(View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it at the failing ID; if
    // btn_password and btn_send are found but edt_username is not, the exception names
    // edt_username.
    missingId: {
      id = R.id.btn_password;
      MaterialButton btnPassword = (MaterialButton) rootView.findViewById(id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = (Button) rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_username;
      // The cast needs the view with this ID to be a TextInputEditText; any other type throws
      // ClassCastException.
      TextInputEditText edtUsername = (TextInputEditText) rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_username;
      // The input field and the layout that wraps it are looked up separately, so both IDs must be
      // present.
      TextInputLayout layoutUsername = (TextInputLayout) rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = (TextView) rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentGetPasscodeBinding((ConstraintLayout) rootView, btnPassword, btnSend,
          edtUsername, imgBack, layoutUsername, txtDesc, txtTitle);
    }
    // Converts the integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
