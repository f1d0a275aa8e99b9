/*
 * Binds the home screen layout's views to typed fields so callers can reach them without doing
 * their own lookups. Callers either call inflate, which builds the layout and then calls bind on
 * the new root, or call bind on a root they already hold. bind looks up each required child by id
 * in a fixed order and builds the binding only if all of them are found. Two of the children are
 * included layouts, each wrapped in its own nested binding. Every field is final and set once in
 * the private constructor, so a binding always refers to the one view tree it was built from.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; bind casts the passed view to CoordinatorLayout,
   * so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnCreatePost;

  @NonNull
  public final ImageView btnFilterOrgs;

  @NonNull
  public final ImageView btnMessage;

  @NonNull
  public final ImageView btnShareBusinessCard;

  @NonNull
  public final RelativeLayout containerNotification;

  @NonNull
  public final LinearLayout contentAppbarButtons;

  /**
   * Not a view but the binding of an included layout; its children are reached through it, and it
   * is built by that layout's own bind.
   */
  @NonNull
  public final ContainerDummyHomepageBinding contentDummy;

  /**
   * Also a nested binding for an included layout, built the same way as contentDummy.
   */
  @NonNull
  public final ContentHomeGunEventsBinding contentHomeGunEvents;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final AppCompatTextView txtNotifBadge;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnCreatePost,
      @NonNull ImageView btnFilterOrgs, @NonNull ImageView btnMessage,
      @NonNull ImageView btnShareBusinessCard, @NonNull RelativeLayout containerNotification,
      @NonNull LinearLayout contentAppbarButtons, @NonNull ContainerDummyHomepageBinding contentDummy,
      @NonNull ContentHomeGunEventsBinding contentHomeGunEvents,
      @NonNull ImageView imgNotification, @NonNull Space space,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull AppCompatTextView txtNotifBadge,
      @NonNull TextView txtTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnCreatePost = btnCreatePost;
    this.btnFilterOrgs = btnFilterOrgs;
    this.btnMessage = btnMessage;
    this.btnShareBusinessCard = btnShareBusinessCard;
    this.containerNotification = containerNotification;
    this.contentAppbarButtons = contentAppbarButtons;
    this.contentDummy = contentDummy;
    this.contentHomeGunEvents = contentHomeGunEvents;
    this.imgNotification = imgNotification;
    this.space = space;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtNotifBadge = txtNotifBadge;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params can be built for it;
    // attaching is always false here and is done by addView below, so the root is added at most
    // once.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching needs a non-null parent, since parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing only the first one in
      // this order is reported.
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

      id = R.id.btn_filter_orgs;
      ImageView btnFilterOrgs = rootView.findViewById(id);
      if (btnFilterOrgs == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_share_business_card;
      ImageView btnShareBusinessCard = rootView.findViewById(id);
      if (btnShareBusinessCard == null) {
        break missingId;
      }

      id = R.id.container_notification;
      RelativeLayout containerNotification = rootView.findViewById(id);
      if (containerNotification == null) {
        break missingId;
      }

      id = R.id.content_appbar_buttons;
      LinearLayout contentAppbarButtons = rootView.findViewById(id);
      if (contentAppbarButtons == null) {
        break missingId;
      }

      // An included layout is found here as a plain View by its id and is then wrapped by its own
      // binding class.
      id = R.id.content_dummy;
      View contentDummy = rootView.findViewById(id);
      if (contentDummy == null) {
        break missingId;
      }
      // The nested bind checks that layout's own children and may throw its own missing-view error
      // before this method finishes.
      ContainerDummyHomepageBinding binding_contentDummy = ContainerDummyHomepageBinding.bind(contentDummy);

      id = R.id.content_home_gun_events;
      View contentHomeGunEvents = rootView.findViewById(id);
      if (contentHomeGunEvents == null) {
        break missingId;
      }
      ContentHomeGunEventsBinding binding_contentHomeGunEvents = ContentHomeGunEventsBinding.bind(contentHomeGunEvents);

      id = R.id.img_notification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_notif_badge;
      AppCompatTextView txtNotifBadge = rootView.findViewById(id);
      if (txtNotifBadge == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, appBarLayout, btnCreatePost,
          btnFilterOrgs, btnMessage, btnShareBusinessCard, containerNotification,
          contentAppbarButtons, binding_contentDummy, binding_contentHomeGunEvents, imgNotification,
          space, swipeRefreshLayout, txtNotifBadge, txtTitle, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/name, so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
