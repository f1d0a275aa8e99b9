/*
 * Binds eleven child views of the fragment_account_linking_list layout, under a CoordinatorLayout
 * root, to public final fields. These are two text views, a button, a toolbar, a card, a linear
 * layout, a recycler view, a refresh layout, a footer, a shimmer container, and one view held only
 * as View. inflate produces the tree and passes its root to bind. bind checks each ID in order and
 * builds the binding only when all are found; otherwise it throws with the first missing ID's
 * name. The views come from several libraries, so each cast pins the layout to those widget types.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentAccountLinkingListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnLinkExistingAccount;

  /**
   * Kept as a plain View, so the layout may use any widget type under container_empty_state
   * without breaking bind.
   */
  @NonNull
  public final View containerEmptyState;

  /**
   * Typed as the SmartRefreshLayout library's ClassicsFooter; the layout must use that class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textCommunityName;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtOrgName;

  /**
   * Only bind calls this private constructor, passing arguments in field order; the two TextView
   * parameters could be swapped without a compile error.
   */
  private FragmentAccountLinkingListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnLinkExistingAccount, @NonNull View containerEmptyState,
      @NonNull ClassicsFooter containerFooter, @NonNull CardView layoutContent,
      @NonNull LinearLayout layoutHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView textCommunityName, @NonNull Toolbar toolbar, @NonNull TextView txtOrgName) {
    this.rootView = rootView;
    this.btnLinkExistingAccount = btnLinkExistingAccount;
    this.containerEmptyState = containerEmptyState;
    this.containerFooter = containerFooter;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textCommunityName = textCommunityName;
    this.toolbar = toolbar;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountLinkingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountLinkingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the root take layout params from parent; any
    // attachment is the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_linking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountLinkingListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_link_existing_account;
      // Lookups run in name order, starting with btn_link_existing_account; a wrong widget type
      // under any ID throws ClassCastException before its null check.
      MaterialButton btnLinkExistingAccount = (MaterialButton) rootView.findViewById(id);
      if (btnLinkExistingAccount == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      // No cast here, so only absence of the ID can stop bind at this step.
      View containerEmptyState = rootView.findViewById(id);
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

      id = R.id.layout_header;
      LinearLayout layoutHeader = (LinearLayout) rootView.findViewById(id);
      if (layoutHeader == null) {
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
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      TextView textCommunityName = (TextView) rootView.findViewById(id);
      if (textCommunityName == null) {
        break missingId;
      }

      // Cast to the androidx.appcompat Toolbar, so the layout must declare that class or a
      // subclass, not the platform android.widget.Toolbar.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = (TextView) rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a CoordinatorLayout, and runs only
      // after all eleven lookups succeed.
      return new FragmentAccountLinkingListBinding((CoordinatorLayout) rootView,
          btnLinkExistingAccount, containerEmptyState, containerFooter, layoutContent, layoutHeader,
          recyclerView, refreshLayout, shimmerViewContainer, textCommunityName, toolbar,
          txtOrgName);
    }
    // id is the first ID whose lookup failed; if only toolbar is absent, nine lookups pass, id
    // becomes R.id.toolbar, and the message names that resource, of the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
