/*
 * Binds the app_bar_default layout, an AppBarLayout holding a title TextView and a Toolbar, to a
 * holder with those two fields plus the root. Both inflate overloads end in bind, which requires
 * text_name and then toolbar, and throws naming whichever is missing first.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarDefaultBinding implements ViewBinding {
  private final AppBarLayout rootView;

  public final TextView textName;

  public final Toolbar toolbar;

  private AppBarDefaultBinding(AppBarLayout rootView, TextView textName, Toolbar toolbar) {
    this.rootView = rootView;
    this.textName = textName;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppBarDefaultBinding inflate(LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static AppBarDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarDefaultBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups pass, so a missing child is reported before
      // a wrong root type.
      return new AppBarDefaultBinding((AppBarLayout) rootView, textName, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
