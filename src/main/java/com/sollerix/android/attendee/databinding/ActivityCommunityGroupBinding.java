/*
 * Binds the views of the activity_community_group layout to typed final fields under a
 * CoordinatorLayout root, so callers can reach them without repeated lookups. An instance comes
 * from one of two static routes. The first is inflate, which builds the tree and passes its root
 * to bind. The second is calling bind directly on a tree that is already inflated. bind resolves
 * eight ids and constructs the instance only once all of them are found; otherwise it throws a
 * NullPointerException naming the first id that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCommunityGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnCreatePost;

  @NonNull
  public final AppCompatImageView btnGroupAbout;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtGroupDetail;

  @NonNull
  public final AppCompatTextView txtGroupName;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCommunityGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnCreatePost, @NonNull AppCompatImageView btnGroupAbout,
      @NonNull AppCompatImageView btnSearch, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtGroupDetail,
      @NonNull AppCompatTextView txtGroupName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCreatePost = btnCreatePost;
    this.btnGroupAbout = btnGroupAbout;
    this.btnSearch = btnSearch;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtGroupDetail = txtGroupDetail;
    this.txtGroupName = txtGroupName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. Passed this way, inflate returns the
    // layout root, which bind needs, rather than the parent; the parent still supplies layout
    // params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_community_group, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case needs a non-null parent; a null one
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityGroupBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup leaves this block on its first null, so only the first missing id in this order
    // is reported. For example, if both tab_layout and toolbar were absent, the message would name
    // tab_layout.
    missingId: {
      id = R.id.btn_create_post;
      AppCompatImageView btnCreatePost = rootView.findViewById(id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.btn_group_about;
      AppCompatImageView btnGroupAbout = rootView.findViewById(id);
      if (btnGroupAbout == null) {
        break missingId;
      }

      id = R.id.btn_search;
      AppCompatImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_group_detail;
      AppCompatTextView txtGroupDetail = rootView.findViewById(id);
      if (txtGroupDetail == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      AppCompatTextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCommunityGroupBinding((CoordinatorLayout) rootView, btnCreatePost,
          btnGroupAbout, btnSearch, tabLayout, toolbar, txtGroupDetail, txtGroupName, viewPager);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
