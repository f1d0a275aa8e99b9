/*
 * Holds typed references to a list view, a SmartRefreshLayout and a title text inside a
 * LinearLayout root. The inflate overloads create the tree and delegate to bind, which resolves
 * the three children by id and throws with the name of the first one absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView customListview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtTitle;

  private FragmentNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView customListview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.customListview = customListview;
    this.refreshLayout = refreshLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Because parent is null, the inflater has nothing to resolve the root's layout attributes
    // against, so it drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only custom_listview, then
      // refresh_layout, then txt_title is named.
      id = R.id.custom_listview;
      ListView customListview = rootView.findViewById(id);
      if (customListview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The generic findViewById casts on assignment, so a view with this id that is not a
      // SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong class fails here
      // with ClassCastException.
      return new FragmentNotificationListBinding((LinearLayout) rootView, customListview,
          refreshLayout, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
