/*
 * Holds direct references to the views of R.layout.fragment_organization_subscription_list: a
 * FrameLayout root whose descendants include a SmartRefreshLayout, a RecyclerView, a
 * ClassicsFooter, a ShimmerFrameLayout, a CardView and an empty-state LinearLayout with a title
 * and a message text view. Both inflate overloads end in bind, which resolves all eight children
 * by id in a fixed order and stops at the first one that is absent. The returned object keeps
 * final references to every child, so calling code can show or hide the shimmer, the list and the
 * empty state through these fields without further lookups.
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

public final class FragmentOrganizationSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private FragmentOrganizationSubscriptionListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentOrganizationSubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against. Callers
    // that need them use the three-argument form and pass the container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizationSubscriptionListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false produces layout parameters suited to that parent
    // while leaving attachment to the addView call below. That call runs only when attachToParent
    // is true, and a parent is then required.
    View root = inflater.inflate(R.layout.fragment_organization_subscription_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizationSubscriptionListBinding bind(@NonNull View rootView) {
    // The lookups run in field order. id is overwritten before each one, so on a break it still
    // names the view that failed. For example, if only the shimmer container were absent, the
    // first five checks pass, id becomes R.id.shimmer_view_container, and that id is reported.
    int id;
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_empty_state_msg;
      AppCompatTextView textEmptyStateMsg = rootView.findViewById(id);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      AppCompatTextView textEmptyStateTitle = rootView.findViewById(id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentOrganizationSubscriptionListBinding((FrameLayout) rootView,
          containerEmptyState, containerFooter, layoutContent, recyclerView, refreshLayout,
          shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form for a readable
    // message. The failure is thrown as a NullPointerException, so callers that want to handle it
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
