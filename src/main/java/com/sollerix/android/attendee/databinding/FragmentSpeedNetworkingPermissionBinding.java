/*
 * Holds the RelativeLayout root of the fragment_speed_networking_permission layout, obtained by
 * inflating that layout or by wrapping a supplied view, and returns it from getRoot. With no child
 * views exposed, bind only rejects a null view and casts.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentSpeedNetworkingPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentSpeedNetworkingPermissionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingPermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingPermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the new root instead of parent. The root is
    // then attached by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_speed_networking_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingPermissionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSpeedNetworkingPermissionBinding((RelativeLayout) rootView);
  }
}
