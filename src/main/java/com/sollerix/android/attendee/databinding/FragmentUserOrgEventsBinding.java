/*
 * Holds typed references to the five views of the fragment_user_org_events layout, whose root is a
 * CoordinatorLayout. Both inflate methods end in bind, and callers may also pass an already
 * inflated root to bind directly. bind looks up each required view by id and builds the holder
 * only when all of them are present. Otherwise it throws, naming the first id that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.sollerix.android.attendee.R;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserOrgEventsBinding implements ViewBinding {
  public final CircleImageView imgOrg;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView txtTitle;

  public final ViewPager2 viewPager;

  /**
   * Satisfies ViewBinding by delegating to getRootView, so both methods return the same
   * CoordinatorLayout instance.
   */
  public View getRoot() {
    return this.getRootView();
  }

  /**
   * Private, so instances come only from bind, which passes this constructor non-null views only.
   */
  private FragmentUserOrgEventsBinding(CoordinatorLayout rootView, CircleImageView imgOrg,
      TabLayout tabLayout, Toolbar toolbar, TextView txtTitle, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.imgOrg = imgOrg;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  public CoordinatorLayout getRootView() {
    return this.rootView;
  }

  private final CoordinatorLayout rootView;

  /**
   * Uses no parent, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  public static FragmentUserOrgEventsBinding inflate(LayoutInflater inflater) {
    FragmentUserOrgEventsBinding binding = inflate(inflater, null, false);
    return binding;
  }

  public static FragmentUserOrgEventsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is left to addView below, so bind always
    // gets the layout's own root and not the parent. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_user_org_events, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }

    FragmentUserOrgEventsBinding binding = bind(root);
    return binding;
  }

  public static FragmentUserOrgEventsBinding bind(View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error
    int id = R.id.img_org;
    CircleImageView imgOrg = (CircleImageView)rootView.findViewById(R.id.img_org);
    if(imgOrg != null) {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout)rootView.findViewById(R.id.tab_layout);
      if(tabLayout != null) {
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar)rootView.findViewById(R.id.toolbar);
        if(toolbar != null) {
          id = R.id.txt_title;
          TextView txtTitle = (TextView)rootView.findViewById(R.id.txt_title);
          if(txtTitle != null) {
            id = R.id.view_pager;
            ViewPager2 viewPager = (ViewPager2)rootView.findViewById(R.id.view_pager);
            if(viewPager != null) {
              // The root is cast only here, after all five views were found, so a root that is not
              // a CoordinatorLayout throws ClassCastException at this point.
              return new FragmentUserOrgEventsBinding((CoordinatorLayout)rootView, imgOrg, tabLayout, toolbar, txtTitle, viewPager);
            }
          }
        }
      }
    }

    // For example, if txt_title is absent, id still holds R.id.txt_title, and the message ends
    // with its full resource name in package:id/txt_title form.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
