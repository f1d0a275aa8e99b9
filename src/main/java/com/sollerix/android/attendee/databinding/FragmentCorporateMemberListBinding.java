/*
 * Binds the fragment_corporate_member_list layout, whose LinearLayout root holds nine required
 * views: among them a refresh wrapper, a recycler, a shimmer placeholder and an empty-state group.
 * The views come from the platform and from several imported libraries, but all are found the same
 * way through findViewById. inflate produces the root and delegates to bind. bind either returns a
 * binding with every field non-null or throws, naming the first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentCorporateMemberListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; the binding's other views are found
   * beneath it.
   */
  private final LinearLayout rootView;

  public final LinearLayout containerEmptyState;

  public final ClassicsFooter containerFooter;

  public final TextView etSearch;

  public final CardView layoutContent;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final AppCompatTextView textEmptyStateMsg;

  public final AppCompatTextView textEmptyStateTitle;

  /**
   * Private, so a binding exists only after bind has verified that all nine views are present.
   */
  private FragmentCorporateMemberListBinding(LinearLayout rootView, LinearLayout containerEmptyState,
      ClassicsFooter containerFooter, TextView etSearch, CardView layoutContent,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      ShimmerFrameLayout shimmerViewContainer, AppCompatTextView textEmptyStateMsg,
      AppCompatTextView textEmptyStateTitle) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCorporateMemberListBinding inflate(LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentCorporateMemberListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_corporate_member_list, parent, false);
    if (attachToParent) {
      // Manual attach; this throws NullPointerException if parent is null while attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCorporateMemberListBinding bind(View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first null, so with several views absent
      // the error names only the earliest one.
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

      id = R.id.et_search;
      // findViewById is generic, so the result is cast to TextView on assignment; a view with this
      // id that is not a TextView throws ClassCastException here instead of reaching the
      // missing-view error.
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

      // Reached only after all nine lookups succeeded; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new FragmentCorporateMemberListBinding((LinearLayout) rootView, containerEmptyState,
          containerFooter, etSearch, layoutContent, recyclerView, refreshLayout,
          shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle);
    }
    // Reachable only by a break, so id is the id of the failed lookup, turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
