/*
 * Binds the fragment_speed_networking_online_attendees layout, whose root is a SwipeRefreshLayout
 * wrapping a RecyclerView. The root is exposed twice, through getRoot and through the
 * swipeRefreshLayout field, and both point at the same object. Pull-to-refresh handling and list
 * setup therefore share one binding created by bind.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentSpeedNetworkingOnlineAttendeesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, set from the root in bind rather than found by ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSpeedNetworkingOnlineAttendeesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedNetworkingOnlineAttendeesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedNetworkingOnlineAttendeesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate is told not to attach so it returns the SwipeRefreshLayout root itself. Parent must
    // be non-null when attachToParent is true because the root is added manually.
    View root = inflater.inflate(R.layout.fragment_speed_networking_online_attendees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedNetworkingOnlineAttendeesBinding bind(@NonNull View rootView) {
    int id;
    // Only recycler_view is looked up, so it is the only ID the exception can name. A root that is
    // not a SwipeRefreshLayout fails on the cast below with ClassCastException instead.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the swipe-refresh layout.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentSpeedNetworkingOnlineAttendeesBinding((SwipeRefreshLayout) rootView,
          recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
