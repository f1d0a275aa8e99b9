/*
 * Binds the registration list layout, a LinearLayout root that holds a TabLayout and a ViewPager,
 * into a typed holder. inflate loads the layout and calls bind. bind checks both children by id
 * before building the object and throws a NullPointerException naming the first id it cannot find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentRegistrationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout registrationTl;

  @NonNull
  public final ViewPager registrationVp;

  /**
   * Private, so every instance comes from bind with both children already confirmed non-null.
   */
  private FragmentRegistrationListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout registrationTl, @NonNull ViewPager registrationVp) {
    this.rootView = rootView;
    this.registrationTl = registrationTl;
    this.registrationVp = registrationVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, parent must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_registration_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.registration_tl;
      TabLayout registrationTl = rootView.findViewById(id);
      if (registrationTl == null) {
        break missingId;
      }

      id = R.id.registration_vp;
      ViewPager registrationVp = rootView.findViewById(id);
      if (registrationVp == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type fails with
      // ClassCastException, even after both lookups succeed.
      return new FragmentRegistrationListBinding((LinearLayout) rootView, registrationTl,
          registrationVp);
    }
    // id still holds whichever of registration_tl or registration_vp broke out of the block; they
    // are checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
