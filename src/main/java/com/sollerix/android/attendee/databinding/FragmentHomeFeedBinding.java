/*
 * Inflates the fragment_home_feed layout and keeps typed references to six of its views. Either
 * inflate overload builds the view tree and passes its root to bind. bind finds each view by id,
 * wraps the empty_state view in a nested SectionLivewallEmptyBinding, and only then calls the
 * private constructor. If any view is absent, bind throws rather than returning a partly filled
 * object, so every field of a returned instance is non-null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentHomeFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout containerEndPost;

  @NonNull
  public final ClassicsFooter containerFooter;

  /**
   * A nested binding rather than a raw View: bind wraps the view found at R.id.empty_state, so
   * callers reach that section's children through this object.
   */
  @NonNull
  public final SectionLivewallEmptyBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private FragmentHomeFeedBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout containerEndPost, @NonNull ClassicsFooter containerFooter,
      @NonNull SectionLivewallEmptyBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.containerEndPost = containerEndPost;
    this.containerFooter = containerFooter;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the inflater build layout params from
    // the root's attributes, yet still returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_home_feed, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_end_post;
      RelativeLayout containerEndPost = rootView.findViewById(R.id.container_end_post);
      if (containerEndPost == null) {
        break missingId;
      }

      id = R.id.container_footer;
      ClassicsFooter containerFooter = rootView.findViewById(R.id.container_footer);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.empty_state;
      View emptyState = rootView.findViewById(R.id.empty_state);
      if (emptyState == null) {
        break missingId;
      }
      SectionLivewallEmptyBinding binding_emptyState = SectionLivewallEmptyBinding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(R.id.shimmer_view_container);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view exception, if the layout's top view is not
      // a FrameLayout.
      return new FragmentHomeFeedBinding((FrameLayout) rootView, containerEndPost, containerFooter,
          binding_emptyState, recyclerView, refreshLayout, shimmerViewContainer);
    }
    // Reached only through a break, with id holding the first lookup that returned null. For
    // example, a layout lacking container_footer yields
    // com.sollerix.android.attendee:id/container_footer. Later ids are never tried, so only one
    // missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
