/*
 * Holds typed references to the two views of the fragment_live_wall_likes layout, a
 * SmartRefreshLayout and a RecyclerView, under a LinearLayout root. The inflate overloads inflate
 * the layout detached and pass its root to bind, which looks up both views by id and throws an
 * exception naming the first one missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentLiveWallLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLikes;

  @NonNull
  public final RecyclerView rvLikes;

  private FragmentLiveWallLikesBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLikes, @NonNull RecyclerView rvLikes) {
    this.rootView = rootView;
    this.refreshLikes = refreshLikes;
    this.rvLikes = rvLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWallLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWallLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the value handed to bind; a given parent only
    // provides layout params, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_live_wall_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWallLikesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refresh_likes;
      SmartRefreshLayout refreshLikes = rootView.findViewById(id);
      if (refreshLikes == null) {
        break missingId;
      }

      id = R.id.rv_likes;
      RecyclerView rvLikes = rootView.findViewById(id);
      if (rvLikes == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentLiveWallLikesBinding((LinearLayout) rootView, refreshLikes, rvLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
