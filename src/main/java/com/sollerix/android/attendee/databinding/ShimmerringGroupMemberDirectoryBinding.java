/*
 * Binds the shimmer placeholder layout for a member directory to typed view references. Both
 * inflate overloads inflate the layout unattached and pass the root to bind. bind looks up the
 * index navigation view by id and reuses the root itself as the shimmer container. If the lookup
 * fails, bind throws with the resource name instead of returning a partial binding.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerringGroupMemberDirectoryBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerIndexNav;

  /**
   * Same object as rootView: the layout's root is the shimmer container, so bind casts the root
   * rather than searching for it by id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ShimmerringGroupMemberDirectoryBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerIndexNav, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.shimmerIndexNav = shimmerIndexNav;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerringGroupMemberDirectoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerringGroupMemberDirectoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets parent supply layout params. Attaching is
    // done separately by addView so that inflate returns the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.shimmerring_group_member_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerringGroupMemberDirectoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by resource name.
    int id;
    missingId: {
      View shimmerIndexNav = rootView.findViewById(R.id.shimmer_index_nav);
      if (shimmerIndexNav == null) {
        id = R.id.shimmer_index_nav;
        break missingId;
      }

      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView;

      return new ShimmerringGroupMemberDirectoryBinding((ShimmerFrameLayout) rootView,
          shimmerIndexNav, shimmerViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
