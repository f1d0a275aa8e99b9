/*
 * Binds fragment_my_membership, rooted at a StatefulLayout, to a holder for a button, a nested
 * progress-bar layout, a NestedScrollView, a SmartRefreshLayout and two recycler views for
 * invitations and memberships. bind looks up each child by ID in field order, stops at the first
 * one not found and throws a NullPointerException naming it. The loading view is not exposed as a
 * plain view but wrapped in its own ProgressbarCircularDarkBinding, so its inner views are reached
 * through that nested binding. The stateful field and getRoot refer to the same root object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyMembershipBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final Button btnDisabledMemberships;

  /**
   * Binding of the included progress-bar layout found under loading_view, created by passing that
   * view to ProgressbarCircularDarkBinding.bind.
   */
  @NonNull
  public final ProgressbarCircularDarkBinding loadingView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMyInvitation;

  @NonNull
  public final RecyclerView rvMyMembership;

  @NonNull
  public final StatefulLayout stateful;

  private FragmentMyMembershipBinding(@NonNull StatefulLayout rootView,
      @NonNull Button btnDisabledMemberships, @NonNull ProgressbarCircularDarkBinding loadingView,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMyInvitation, @NonNull RecyclerView rvMyMembership,
      @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.btnDisabledMemberships = btnDisabledMemberships;
    this.loadingView = loadingView;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvMyInvitation = rvMyInvitation;
    this.rvMyMembership = rvMyMembership;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMembershipBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      Button btnDisabledMemberships = rootView.findViewById(R.id.btn_disabled_memberships);
      if (btnDisabledMemberships == null) {
        missingId = rootView.getResources().getResourceName(R.id.btn_disabled_memberships);
        break missingId;
      }
      // This is looked up as a plain View because only its binding is kept. The null check must
      // come before the nested bind so that a missing include is reported by this method's
      // exception under loading_view's name.
      View loadingView = rootView.findViewById(R.id.loading_view);
      if (loadingView == null) {
        missingId = rootView.getResources().getResourceName(R.id.loading_view);
        break missingId;
      }
      // This runs before the remaining lookups, so any failure from the nested bind surfaces ahead
      // of a missing nested_scrollView, refresh_layout or recycler view.
      ProgressbarCircularDarkBinding loadingViewBinding = ProgressbarCircularDarkBinding.bind(loadingView);
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nested_scrollView);
      if (nestedScrollView == null) {
        missingId = rootView.getResources().getResourceName(R.id.nested_scrollView);
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_layout);
      if (refreshLayout == null) {
        missingId = rootView.getResources().getResourceName(R.id.refresh_layout);
        break missingId;
      }
      RecyclerView rvMyInvitation = rootView.findViewById(R.id.rv_my_invitation);
      if (rvMyInvitation == null) {
        missingId = rootView.getResources().getResourceName(R.id.rv_my_invitation);
        break missingId;
      }
      RecyclerView rvMyMembership = rootView.findViewById(R.id.rv_my_membership);
      if (rvMyMembership == null) {
        missingId = rootView.getResources().getResourceName(R.id.rv_my_membership);
        break missingId;
      }
      // The root doubles as the stateful view; the cast fails with ClassCastException if the
      // layout root is not a StatefulLayout.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new FragmentMyMembershipBinding((StatefulLayout) rootView, btnDisabledMemberships,
          loadingViewBinding, nestedScrollView, refreshLayout, rvMyInvitation, rvMyMembership,
          stateful);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
