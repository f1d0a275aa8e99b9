/*
 * Binds the app_toolbar layout, whose root is itself the Toolbar, to a holder with that toolbar
 * and its title TextView; inflate builds the tree and bind checks the single child id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class AppToolbarBinding implements ViewBinding {
  private final Toolbar rootView;

  /**
   * The same object as rootView; bind assigns both from one cast of the root.
   */
  public final Toolbar toolbar;

  public final TextView tvToolbarTitle;

  private AppToolbarBinding(Toolbar rootView, Toolbar toolbar, TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static AppToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppToolbarBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    Toolbar toolbar = (Toolbar) rootView;

    // The cast above runs before the id check, so a non-Toolbar root throws ClassCastException
    // before tv_toolbar_title is searched.
    int id;
    missingId: {
      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new AppToolbarBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
    }
    // Only tv_toolbar_title can be reported here, because it is the one id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
