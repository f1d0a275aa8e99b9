/*
 * Wraps the activity_eb_community_live_wall_create_post layout, whose CoordinatorLayout root is
 * also exposed as containerMainPost. inflate builds the tree and passes the root to bind. bind
 * checks the root for null, casts it and stores that one view in both fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityEbCommunityLiveWallCreatePostBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout containerMainPost;

  private ActivityEbCommunityLiveWallCreatePostBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerMainPost) {
    this.rootView = rootView;
    this.containerMainPost = containerMainPost;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbCommunityLiveWallCreatePostBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbCommunityLiveWallCreatePostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the layout root, and the parent, if given, only
    // provides layout params. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_eb_community_live_wall_create_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbCommunityLiveWallCreatePostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is made, because the root view itself is the container. containerMainPost
    // and getRoot therefore return the same object.
    CoordinatorLayout containerMainPost = (CoordinatorLayout) rootView;

    return new ActivityEbCommunityLiveWallCreatePostBinding((CoordinatorLayout) rootView, containerMainPost);
  }
}
