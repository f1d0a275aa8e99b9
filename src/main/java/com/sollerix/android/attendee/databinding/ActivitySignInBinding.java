/*
 * Holds typed references to every view with an id in the sign-in layout, so callers do not repeat
 * findViewById lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or hands an already inflated root to bind directly. bind
 * looks up sixteen ids under the root, one after another, and builds the object only when all are
 * found. Otherwise it throws, naming the first absent id. Every field is final and set once in the
 * private constructor, so a binding never changes which views it points at.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reachable only through getRoot; it is the very object bind
   * received, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView rather than a Button, so only TextView members are reachable through
   * this field without a cast.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final Button btnSignin;

  @NonNull
  public final FloatingActionButton btnSigninGmail;

  @NonNull
  public final FloatingActionButton btnSigninLinkedin;

  @NonNull
  public final FloatingActionButton btnSigninTwitter;

  @NonNull
  public final FloatingActionButton btnWechat;

  @NonNull
  public final Button btntest;

  @NonNull
  public final LinearLayout contentOr;

  @NonNull
  public final LinearLayout contentSnsOptions;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textEmailError;

  @NonNull
  public final TextView textPasswordError;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnForgotPassword, @NonNull Button btnSignin,
      @NonNull FloatingActionButton btnSigninGmail, @NonNull FloatingActionButton btnSigninLinkedin,
      @NonNull FloatingActionButton btnSigninTwitter, @NonNull FloatingActionButton btnWechat,
      @NonNull Button btntest, @NonNull LinearLayout contentOr,
      @NonNull LinearLayout contentSnsOptions, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtUsername, @NonNull ImageView imgBack, @NonNull Spinner spinner,
      @NonNull TextView textEmailError, @NonNull TextView textPasswordError,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSignin = btnSignin;
    this.btnSigninGmail = btnSigninGmail;
    this.btnSigninLinkedin = btnSigninLinkedin;
    this.btnSigninTwitter = btnSigninTwitter;
    this.btnWechat = btnWechat;
    this.btntest = btntest;
    this.contentOr = contentOr;
    this.contentSnsOptions = contentSnsOptions;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.imgBack = imgBack;
    this.spinner = spinner;
    this.textEmailError = textEmailError;
    this.textPasswordError = textPasswordError;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the view to attach to a window or parent; every public field was found by searching
   * from this view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters in the XML root are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested, so the inflater returns
    // the layout's own root rather than the parent. That root is added by hand below, and it is
    // the view that bind receives.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so on a break id still holds the failing one. For
    // example, if btn_signin is absent, id equals R.id.btn_signin and the remaining fourteen
    // lookups are skipped.
    missingId: {
      id = R.id.btn_forgot_password;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_signin;
      Button btnSignin = rootView.findViewById(id);
      if (btnSignin == null) {
        break missingId;
      }

      id = R.id.btn_signin_gmail;
      FloatingActionButton btnSigninGmail = rootView.findViewById(id);
      if (btnSigninGmail == null) {
        break missingId;
      }

      id = R.id.btn_signin_linkedin;
      FloatingActionButton btnSigninLinkedin = rootView.findViewById(id);
      if (btnSigninLinkedin == null) {
        break missingId;
      }

      id = R.id.btn_signin_twitter;
      FloatingActionButton btnSigninTwitter = rootView.findViewById(id);
      if (btnSigninTwitter == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      FloatingActionButton btnWechat = rootView.findViewById(id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btntest;
      Button btntest = rootView.findViewById(id);
      if (btntest == null) {
        break missingId;
      }

      id = R.id.content_or;
      LinearLayout contentOr = rootView.findViewById(id);
      if (contentOr == null) {
        break missingId;
      }

      id = R.id.content_sns_options;
      LinearLayout contentSnsOptions = rootView.findViewById(id);
      if (contentSnsOptions == null) {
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

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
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

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the root to be a
      // ConstraintLayout; any other root type throws ClassCastException instead of the
      // missing-view error.
      return new ActivitySignInBinding((ConstraintLayout) rootView, btnForgotPassword, btnSignin,
          btnSigninGmail, btnSigninLinkedin, btnSigninTwitter, btnWechat, btntest, contentOr,
          contentSnsOptions, edtPassword, edtUsername, imgBack, spinner, textEmailError,
          textPasswordError, txtTitle);
    }
    // getResourceName turns the numeric id into a string of the form package:id/name, so the
    // exception text names the view, for example ending in id/btn_signin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
