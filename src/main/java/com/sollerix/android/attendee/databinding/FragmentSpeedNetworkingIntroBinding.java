/*
 * Binds the fragment_speed_networking_intro layout, exposing its continue button and intro
 * ViewPager2 beside the RelativeLayout root. Both inflate overloads pass the new root into bind,
 * which either finds both views and builds the binding or throws an exception naming the missing
 * ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;

public final class FragmentSpeedNetworkingIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ViewPager2 viewPagerIntro;

  private FragmentSpeedNetworkingIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinue, @NonNull ViewPager2 viewPagerIntro) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.viewPagerIntro = viewPagerIntro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than parent, which is what
    // bind needs. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_speed_networking_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingIntroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // The button is checked before the pager, so a layout missing both views reports btn_continue.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.view_pager_intro;
      ViewPager2 viewPagerIntro = rootView.findViewById(id);
      if (viewPagerIntro == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout but has both children fails here with ClassCastException.
      return new FragmentSpeedNetworkingIntroBinding((RelativeLayout) rootView, btnContinue,
          viewPagerIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
