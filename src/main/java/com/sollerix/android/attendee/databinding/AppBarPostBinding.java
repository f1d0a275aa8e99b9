/*
 * Binds the app_bar_post layout, an AppBarLayout root holding two text views used as buttons, a
 * title and a toolbar, to typed fields. bind resolves btn_back, btn_right, text_name and toolbar
 * in that order; inflate only builds the tree and then calls bind.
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

public final class AppBarPostBinding implements ViewBinding {
  private final AppBarLayout rootView;

  /**
   * btn_back and btn_right are bound as TextView, so only TextView members are available through
   * these fields.
   */
  public final TextView btnBack;

  public final TextView btnRight;

  public final TextView textName;

  public final Toolbar toolbar;

  private AppBarPostBinding(AppBarLayout rootView, TextView btnBack, TextView btnRight,
      TextView textName, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.textName = textName;
    this.toolbar = toolbar;
  }

  @Override
  public AppBarLayout getRoot() {
    return rootView;
  }

  public static AppBarPostBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppBarPostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; the optional addView below is the only attaching step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.app_bar_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AppBarPostBinding bind(View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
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

      // Returned only when all four lookups succeed; a root that is not an AppBarLayout fails this
      // cast with ClassCastException.
      return new AppBarPostBinding((AppBarLayout) rootView, btnBack, btnRight, textName, toolbar);
    }
    // Turns the failing id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
