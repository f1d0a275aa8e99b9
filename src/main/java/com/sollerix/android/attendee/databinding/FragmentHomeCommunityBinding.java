/*
 * Binds the community home layout's views to typed fields. inflate builds the layout and hands its
 * root to bind, and bind looks up every required child by id before the private constructor stores
 * them. Unlike the home layout, this one has no included layouts, so each field is a plain view,
 * one of them a CircleImageView from a third-party library. A missing view aborts binding with an
 * exception, so a returned binding always has every field set.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeCommunityBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a CoordinatorLayout, since bind casts the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnCreatePost;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final CircleImageView imgOrg;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textCommunityName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnCreatePost,
      @NonNull ImageView btnInfo, @NonNull ImageView btnSearch, @NonNull CircleImageView imgOrg,
      @NonNull ConstraintLayout layoutHeader, @NonNull TabLayout tabLayout,
      @NonNull TextView textCommunityName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCreatePost = btnCreatePost;
    this.btnInfo = btnInfo;
    this.btnSearch = btnSearch;
    this.imgOrg = imgOrg;
    this.layoutHeader = layoutHeader;
    this.tabLayout = tabLayout;
    this.textCommunityName = textCommunityName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but never attaching lets the parent supply layout params, while
    // the addView below does the attaching once when asked; a true flag with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCommunityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Views are checked in this order, so when more than one is missing the message names the
      // first.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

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
      // The lookup is typed to CircleImageView, so a view with this id of another type would fail
      // with ClassCastException at this assignment.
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

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded.
      return new FragmentHomeCommunityBinding((CoordinatorLayout) rootView, appBarLayout,
          btnCreatePost, btnInfo, btnSearch, imgOrg, layoutHeader, tabLayout, textCommunityName,
          viewPager);
    }
    // The numeric id of the first missing view is turned into its resource name for the message,
    // and NullPointerException is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
