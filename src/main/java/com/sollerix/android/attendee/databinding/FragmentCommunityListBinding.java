/*
 * Gives typed access to the eight views of the community list layout, whose root is a FrameLayout.
 * inflate builds the tree from R.layout.fragment_community_list and hands it to bind, and callers
 * that already have a tree call bind themselves. bind resolves each child by ID in alphabetical
 * order of the IDs. It either constructs the binding with all of them or throws on the first one
 * it cannot find, naming that ID.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentCommunityListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The empty-state views share the layout with the list views; nothing here changes visibility,
   * so choosing which group shows is left to the caller.
   */
  @NonNull
  public final LinearLayout containerEmptyState;

  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView textEmptyStateMsg;

  @NonNull
  public final AppCompatTextView textEmptyStateTitle;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private FragmentCommunityListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmptyState, @NonNull ClassicsFooter containerFooter,
      @NonNull CardView layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView textEmptyStateMsg,
      @NonNull AppCompatTextView textEmptyStateTitle) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.containerFooter = containerFooter;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot resolve the root's layout_ attributes, so they are
    // dropped and a later container supplies defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by hand after inflation, so a true attachToParent needs a non-null
    // parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_community_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it holds the one that failed. With
    // text_empty_state_msg absent, the message names text_empty_state_msg and
    // text_empty_state_title is never searched.
    missingId: {
      id = R.id.container_empty_state;
      LinearLayout containerEmptyState = (LinearLayout) rootView.findViewById(id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.container_footer;
      ClassicsFooter containerFooter = (ClassicsFooter) rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CardView layoutContent = (CardView) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth; if an ID repeats, the first match found in traversal wins.
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_empty_state_msg;
      AppCompatTextView textEmptyStateMsg = (AppCompatTextView) rootView.findViewById(id);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      AppCompatTextView textEmptyStateTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      // This cast needs the inflated root element to be a FrameLayout.
      return new FragmentCommunityListBinding((FrameLayout) rootView, containerEmptyState,
          containerFooter, layoutContent, recyclerView, refreshLayout, shimmerViewContainer,
          textEmptyStateMsg, textEmptyStateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
