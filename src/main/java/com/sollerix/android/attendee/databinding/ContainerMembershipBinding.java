/*
 * Binds the container_membership layout, whose root is a ViewPager with a TabLayout found inside
 * it. bind looks up the tab layout by ID and reuses the root itself as the pager.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

public final class ContainerMembershipBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * Found by ID under the ViewPager root. It is the only lookup that can fail.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Always the same object as rootView, because bind casts the root instead of looking it up.
   */
  @NonNull
  public final ViewPager viewPager;

  private ContainerMembershipBinding(@NonNull ViewPager rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so that the ViewPager root, not the parent, is returned. It is added
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.container_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // No lookup is needed, since the root already is the pager. A root of any other type throws
      // ClassCastException here.
      ViewPager viewPager = (ViewPager) rootView;

      return new ContainerMembershipBinding((ViewPager) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
