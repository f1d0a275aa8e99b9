/*
 * Holds typed references to the views of the fragment_individual_member_list layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates that layout and hands its
 * root to bind. bind can also be called directly on a root that is already inflated, which must be
 * a LinearLayout. It finds each required view by id in a fixed order, then either builds an
 * instance or throws an exception naming the first view it could not find. An instance only holds
 * the references found at bind time and does no further lookups.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentIndividualMemberListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerEmptyState;

  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final TextView etSearch;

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
   * Private, so instances come only from bind after every view has been found non-null; the
   * NonNull annotations rest on that check.
   */
  private FragmentIndividualMemberListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerEmptyState, @NonNull ClassicsFooter containerFooter,
      @NonNull TextView etSearch, @NonNull CardView layoutContent, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView textEmptyStateMsg, @NonNull AppCompatTextView textEmptyStateTitle) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.containerFooter = containerFooter;
    this.etSearch = etSearch;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndividualMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndividualMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent rather
    // than the layout's own root, which bind needs; a given parent only supplies layout params,
    // and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_individual_member_list, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndividualMemberListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; the return
    // inside it runs only when all nine views are found.
    missingId: {
      id = R.id.container_empty_state;
      // findViewById searches rootView and its descendants; because the result goes into a typed
      // local, a view of an unrelated class under this id fails with ClassCastException instead of
      // being reported as missing.
      LinearLayout containerEmptyState = rootView.findViewById(id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.container_footer;
      ClassicsFooter containerFooter = rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextView etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      // The root itself is cast, so a layout whose top-level view is not a LinearLayout fails here
      // with ClassCastException even after every child was found.
      return new FragmentIndividualMemberListBinding((LinearLayout) rootView, containerEmptyState,
          containerFooter, etSearch, layoutContent, recyclerView, refreshLayout,
          shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle);
    }
    // id still holds the lookup that failed, so the name is that view's; for example, a missing
    // et_search gives a message ending in id/et_search, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
