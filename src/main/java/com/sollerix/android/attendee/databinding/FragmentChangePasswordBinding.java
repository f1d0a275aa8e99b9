/*
 * Wraps the change-password layout in a holder with typed fields. inflate loads
 * R.layout.fragment_change_password and passes its root to bind. bind resolves a button, three
 * password EditTexts and a TextView under the root, throwing with the id of the first one missing.
 * Otherwise it returns the holder, whose getRoot gives the LinearLayout root.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentChangePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnChangePassword;

  public final EditText edtNewPassword1;

  public final EditText edtNewPassword2;

  public final EditText edtOldPassword;

  public final TextView tvForgotPassword;

  /**
   * Private; instances come only through bind, after every view was found non-null.
   */
  private FragmentChangePasswordBinding(LinearLayout rootView, Button btnChangePassword,
      EditText edtNewPassword1, EditText edtNewPassword2, EditText edtOldPassword,
      TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.edtNewPassword1 = edtNewPassword1;
    this.edtNewPassword2 = edtNewPassword2;
    this.edtOldPassword = edtOldPassword;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment; the caller must place the returned root in a hierarchy
   * itself.
   */
  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangePasswordBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups run in field order: button, first new password, second new password, old password,
    // forgot link. When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.btn_change_password;
      Button btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password1;
      EditText edtNewPassword1 = rootView.findViewById(id);
      if (edtNewPassword1 == null) {
        break missingId;
      }

      id = R.id.edt_new_password2;
      EditText edtNewPassword2 = rootView.findViewById(id);
      if (edtNewPassword2 == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      EditText edtOldPassword = rootView.findViewById(id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = rootView.findViewById(id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnChangePassword,
          edtNewPassword1, edtNewPassword2, edtOldPassword, tvForgotPassword);
    }
    // Resolves the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
