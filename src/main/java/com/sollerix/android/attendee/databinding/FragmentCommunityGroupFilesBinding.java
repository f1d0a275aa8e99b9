/*
 * Binds the community group files layout, whose FrameLayout root holds a SmartRefreshLayout
 * pull-to-refresh container with a ClassicsFooter, a CardView content area, a RecyclerView, a
 * ShimmerFrameLayout and an empty-state LinearLayout. inflate loads
 * R.layout.fragment_community_group_files and adds it to a parent only when asked. bind resolves
 * all six views by id and builds the holder only when every one exists, so callers can switch
 * between loading, content and empty states through these fields without further lookups.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentCommunityGroupFilesBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout containerEmptyState;

  /**
   * The view with this id must be a ClassicsFooter; findViewById returns it unchecked, so a
   * different class fails in bind with ClassCastException on assignment.
   */
  public final ClassicsFooter containerFooter;

  public final CardView layoutContent;

  public final RecyclerView recyclerView;

  /**
   * Same type rule as the footer: the view with this id must be a ShimmerFrameLayout, or bind
   * throws ClassCastException.
   */
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as SmartRefreshLayout despite the swipe name, so refresh control goes through that
   * library's API.
   */
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentCommunityGroupFilesBinding(FrameLayout rootView,
      LinearLayout containerEmptyState, ClassicsFooter containerFooter, CardView layoutContent,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerViewContainer,
      SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.containerFooter = containerFooter;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentCommunityGroupFilesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent makes addView throw NullPointerException.
   */
  public static FragmentCommunityGroupFilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the FrameLayout root, not the parent, even
    // when attaching.
    View root = inflater.inflate(R.layout.fragment_community_group_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommunityGroupFilesBinding bind(View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Lookups follow field order. If several views are absent, only the first is reported, e.g. a
    // missing container_footer is reported before a missing recycler_view.
    missingId: {
      id = R.id.container_empty_state;
      LinearLayout containerEmptyState = rootView.findViewById(id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.container_footer;
      ClassicsFooter containerFooter = rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CardView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      // findViewById returns the first match in its depth-first search, so if nested content
      // reused recycler_view, this field would get the first one found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SmartRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new FragmentCommunityGroupFilesBinding((FrameLayout) rootView, containerEmptyState,
          containerFooter, layoutContent, recyclerView, shimmerViewContainer, swipeRefreshLayout);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown, in which case that
    // exception replaces the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
