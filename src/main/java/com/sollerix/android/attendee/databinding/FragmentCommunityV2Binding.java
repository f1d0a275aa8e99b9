/*
 * Holds typed references to the ten views of the fragment_community_v2 layout, so callers look
 * each view up once instead of calling findViewById again. Both inflate methods inflate the layout
 * without attaching it, add it to the parent themselves when asked, and hand the root to bind.
 * bind finds each view by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. Every field is final and
 * set only in that constructor, so one binding always refers to one inflated view tree.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCommunityV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * CoordinatorLayout type.
   */
  private final CoordinatorLayout rootView;

  public final ImageView btnCreatePost;

  public final ImageView btnInfo;

  public final ImageView btnSearch;

  public final CircleImageView imgOrg;

  public final ConstraintLayout layoutHeader;

  public final TabLayout tabLayout;

  public final TextView textCommunityName;

  public final Toolbar toolbar;

  public final TextView txtOrgName;

  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view; the
   * constructor itself checks no argument.
   */
  private FragmentCommunityV2Binding(CoordinatorLayout rootView, ImageView btnCreatePost,
      ImageView btnInfo, ImageView btnSearch, CircleImageView imgOrg,
      ConstraintLayout layoutHeader, TabLayout tabLayout, TextView textCommunityName,
      Toolbar toolbar, TextView txtOrgName, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnCreatePost = btnCreatePost;
    this.btnInfo = btnInfo;
    this.btnSearch = btnSearch;
    this.imgOrg = imgOrg;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.textCommunityName = textCommunityName;
    this.toolbar = toolbar;
    this.txtOrgName = txtOrgName;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentCommunityV2Binding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout parameters from any
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentCommunityV2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent; a
    // given parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_community_v2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand here; a null parent with attachToParent true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCommunityV2Binding bind(View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this fixed order, and findViewById searches the root and all its
      // descendants; when several views are absent, only the first in this order is reported.
      id = R.id.btn_create_post;
      ImageView btnCreatePost = rootView.findViewById(id);
      if (btnCreatePost == null) {
        break missingId;
      }

      id = R.id.btn_info;
      ImageView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_org;
      CircleImageView imgOrg = rootView.findViewById(id);
      if (imgOrg == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_community_name;
      TextView textCommunityName = rootView.findViewById(id);
      if (textCommunityName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a CoordinatorLayout.
      return new FragmentCommunityV2Binding((CoordinatorLayout) rootView, btnCreatePost, btnInfo,
          btnSearch, imgOrg, layoutHeader, tabLayout, textCommunityName, toolbar, txtOrgName,
          viewPager);
    }
    // Reachable only through a break, so id holds the id whose lookup returned null;
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
