/*
 * Binds the app_bar_back layout, whose root is an AppBarLayout, to typed fields for its back and
 * more icons, title text and toolbar. inflate creates the tree and defers to bind, which checks
 * the four child ids in order and throws naming the first one that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBackBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * The same object as rootView: bind fills both from one cast of the root.
   */
  public final AppBarLayout appBarLayoutBack;

  public final ImageView btnBack;

  public final ImageView btnMore;

  public final TextView textName;

  public final Toolbar toolbar;

  private AppBarBackBinding(AppBarLayout rootView, AppBarLayout appBarLayoutBack, ImageView btnBack,
      ImageView btnMore, TextView textName, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayoutBack = appBarLayoutBack;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.textName = textName;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppBarBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarBackBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation; parent only supplies layout params, and addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarBackBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException rather than the missing-id message.
      AppBarLayout appBarLayoutBack = (AppBarLayout) rootView;

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_more;
      ImageView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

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

      return new AppBarBackBinding((AppBarLayout) rootView, appBarLayoutBack, btnBack, btnMore,
          textName, toolbar);
    }
    // id still holds the last lookup tried, e.g. R.id.text_name when btn_back and btn_more were
    // found but text_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
