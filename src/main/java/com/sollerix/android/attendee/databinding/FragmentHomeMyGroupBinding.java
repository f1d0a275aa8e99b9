/*
 * Inflates the fragment_home_my_group layout and keeps typed references to five of its views: a
 * SmartRefreshLayout, a ClassicsFooter, a RecyclerView, a ShimmerFrameLayout and a LinearLayout.
 * inflate creates the tree and hands its root to bind. bind finds each view by id and builds the
 * object only when all five exist; otherwise it throws with the missing id's resource name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentHomeMyGroupBinding implements ViewBinding {
  /**
   * The top view, which bind casts to FrameLayout; it is never looked up by id, so it need not
   * carry one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyGroups;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Private and called only from bind, which has already ensured every argument is non-null.
   */
  private FragmentHomeMyGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter containerFooter, @NonNull LinearLayout layoutEmptyState,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMyGroups,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.containerFooter = containerFooter;
    this.layoutEmptyState = layoutEmptyState;
    this.refreshLayout = refreshLayout;
    this.rvMyGroups = rvMyGroups;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, while false keeps the return value the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_home_my_group, parent, false);
    if (attachToParent) {
      // With attachToParent true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMyGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order container_footer, layout_empty_state, refresh_layout, rv_my_groups,
    // shimmer_view_container; the first null stops the chain.
    missingId: {
      id = R.id.container_footer;
      ClassicsFooter containerFooter = rootView.findViewById(R.id.container_footer);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = rootView.findViewById(R.id.layout_empty_state);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_my_groups;
      RecyclerView rvMyGroups = rootView.findViewById(R.id.rv_my_groups);
      if (rvMyGroups == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // A top view other than a FrameLayout throws ClassCastException here, even though every
      // lookup succeeded.
      return new FragmentHomeMyGroupBinding((FrameLayout) rootView, containerFooter,
          layoutEmptyState, refreshLayout, rvMyGroups, shimmerViewContainer);
    }
    // If, say, rv_my_groups is missing, id still equals R.id.rv_my_groups at the break and the
    // message ends in id/rv_my_groups; shimmer_view_container is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
