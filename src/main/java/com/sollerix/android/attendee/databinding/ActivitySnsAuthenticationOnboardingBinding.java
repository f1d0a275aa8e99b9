/*
 * Binds the onboarding layout that offers login and register choices. Under a ConstraintLayout
 * root it holds two MaterialButtons, a back image, three LinearLayout groups, and title and
 * description text. Callers use inflate, which inflates activity_sns_authentication_onboarding and
 * passes the root to bind, or they call bind on an existing root. bind resolves eight ids in
 * alphabetical order and returns an instance only if all are found. The first absent id is
 * reported by name in a NullPointerException.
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

public final class ActivitySnsAuthenticationOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutRegister;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to obtain an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ActivitySnsAuthenticationOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnRegister,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutButtons,
      @NonNull LinearLayout layoutLogin, @NonNull LinearLayout layoutRegister,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.imgBack = imgBack;
    this.layoutButtons = layoutButtons;
    this.layoutLogin = layoutLogin;
    this.layoutRegister = layoutRegister;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the ConstraintLayout root under its own type, so callers need no cast to use
   * layout-specific members.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnsAuthenticationOnboardingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnsAuthenticationOnboardingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with attachToRoot false, so the returned view is the
    // layout's root and not the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_sns_authentication_onboarding, parent, false);
    // A true flag with a null parent throws at addView, so parent is required whenever attaching
    // is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnsAuthenticationOnboardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids such as img_back and txt_title also appear in the sign-in binding; each bind searches
    // only beneath the root it was given, so the same id resolves per layout.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_buttons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layout_register;
      LinearLayout layoutRegister = rootView.findViewById(id);
      if (layoutRegister == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still requires a ConstraintLayout root
      // and throws ClassCastException otherwise.
      return new ActivitySnsAuthenticationOnboardingBinding((ConstraintLayout) rootView, btnLogin,
          btnRegister, imgBack, layoutButtons, layoutLogin, layoutRegister, txtDesc, txtTitle);
    }
    // The numeric id left by the break is turned into its resource name, for example one ending in
    // id/layout_register, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
