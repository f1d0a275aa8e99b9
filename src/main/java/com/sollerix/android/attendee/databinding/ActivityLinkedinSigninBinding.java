/*
 * Gives the sign-in screen typed access to eight child views under a LinearLayout root: email and
 * password inputs, login and forgot-password controls, a username clear button, the profile image
 * and two texts. Both inflate overloads create activity_linkedin_signin and pass its root to bind.
 * bind resolves each view once and throws on the first missing one, so a returned binding always
 * has every field set.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityLinkedinSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than Button, so the widget at btn_clear_username must be an
   * ImageView or a subclass, or the lookup's cast throws.
   */
  @NonNull
  public final ImageView btnClearUsername;

  /**
   * A TextView despite its prefix; the layout entry at btn_forgot_password must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnLogin;

  /**
   * Both text inputs are TextInputEditText, so each lookup requires that widget type at its id.
   */
  @NonNull
  public final TextInputEditText editContinueEmail;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView textErrorPassword;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so instances come only from bind after all eight lookups have succeeded.
   */
  private ActivityLinkedinSigninBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClearUsername, @NonNull TextView btnForgotPassword,
      @NonNull Button btnLogin, @NonNull TextInputEditText editContinueEmail,
      @NonNull TextInputEditText edtPassword, @NonNull CircleImageView imgProfile,
      @NonNull TextView textErrorPassword, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnClearUsername = btnClearUsername;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLogin = btnLogin;
    this.editContinueEmail = editContinueEmail;
    this.edtPassword = edtPassword;
    this.imgProfile = imgProfile;
    this.textErrorPassword = textErrorPassword;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkedinSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkedinSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build fitting layout params, while attaching is left to the
    // flag.
    View root = inflater.inflate(R.layout.activity_linkedin_signin, parent, false);
    // parent must be non-null when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkedinSigninBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, and each sets id before it searches. If both btn_login and
    // edt_password are missing, the break happens at btn_login, and that is the id reported.
    missingId: {
      id = R.id.btn_clear_username;
      ImageView btnClearUsername = rootView.findViewById(id);
      if (btnClearUsername == null) {
        break missingId;
      }

      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edit_continue_email;
      TextInputEditText editContinueEmail = rootView.findViewById(id);
      if (editContinueEmail == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.img_profile;
      CircleImageView imgProfile = rootView.findViewById(id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.text_error_password;
      TextView textErrorPassword = rootView.findViewById(id);
      if (textErrorPassword == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException after the
      // children were already found.
      return new ActivityLinkedinSigninBinding((LinearLayout) rootView, btnClearUsername,
          btnForgotPassword, btnLogin, editContinueEmail, edtPassword, imgProfile,
          textErrorPassword, txtUserName);
    }
    // The id from the failed lookup becomes a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
