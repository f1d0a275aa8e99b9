/*
 * Gives field access to the seven views of the community group members layout, which has a
 * LinearLayout at its root. The inflate overloads create the view tree and pass it to bind. bind
 * finds each child by ID in a fixed order and passes them to the private constructor, or throws as
 * soon as one is absent. An instance stores only these references and adds nothing beyond getRoot.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentCommunityGroupMembersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final CardView layoutContent;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView txtGroupMemberCount;

  private FragmentCommunityGroupMembersBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter containerFooter, @NonNull CardView layoutContent,
      @NonNull LinearLayout layoutEmptyState, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView txtGroupMemberCount) {
    this.rootView = rootView;
    this.containerFooter = containerFooter;
    this.layoutContent = layoutContent;
    this.layoutEmptyState = layoutEmptyState;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtGroupMemberCount = txtGroupMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, the only combination the three-argument form accepts when
    // there is no parent to add to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only supplies layout parameters here; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.fragment_community_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityGroupMembersBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The seven lookups run in order. If refresh_layout is absent, id holds R.id.refresh_layout at
    // the break, and shimmer_view_container and txt_group_member_count are never searched.
    missingId: {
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

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = (LinearLayout) rootView.findViewById(id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // Each cast matches the field type, so a view with the right ID but another class throws
      // ClassCastException instead of reaching the null check.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.txt_group_member_count;
      AppCompatTextView txtGroupMemberCount = (AppCompatTextView) rootView.findViewById(id);
      if (txtGroupMemberCount == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new FragmentCommunityGroupMembersBinding((LinearLayout) rootView, containerFooter,
          layoutContent, layoutEmptyState, recyclerView, refreshLayout, shimmerViewContainer,
          txtGroupMemberCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
