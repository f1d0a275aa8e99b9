/*
 * Binds the tutorial layout, whose ConstraintLayout root holds login and register buttons, a logo,
 * a ViewPager2, a TabLayout and a vertical Guideline. inflate creates the hierarchy detached,
 * optionally adds it to the parent, and calls bind. bind looks up six ids in order and returns an
 * instance or throws, naming the first one missing. containerRoot is never looked up; it is the
 * root itself.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout containerRoot;

  /**
   * A Guideline is an invisible helper that takes no space; it is still required, so its absence
   * makes bind throw like any other missing view.
   */
  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as containerRoot.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnRegister,
      @NonNull ConstraintLayout containerRoot, @NonNull Guideline guidelineVerticalCenter,
      @NonNull AppCompatImageView imgLogo, @NonNull TabLayout tabDots,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.containerRoot = containerRoot;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.imgLogo = imgLogo;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the layout's own root; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      // The root is taken as containerRoot directly, with no lookup and no id check, so it can
      // never cause a missing-id break. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout containerRoot = (ConstraintLayout) rootView;

      id = R.id.guideline_vertical_center;
      Guideline guidelineVerticalCenter = rootView.findViewById(id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.img_logo;
      AppCompatImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // This id is written tabDots, unlike the underscore-separated ids around it; renaming it in
      // the layout means changing R.id.tabDots here as well.
      id = R.id.tabDots;
      TabLayout tabDots = rootView.findViewById(id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((ConstraintLayout) rootView, btnLogin, btnRegister,
          containerRoot, guidelineVerticalCenter, imgLogo, tabDots, viewPager);
    }
    // The name of the id held at the break goes into the message, for example one ending in
    // id/view_pager when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
