/*
 * Does the same job as the circular progress binding, but over the progressbar_circular_dark
 * layout. inflate produces the root RelativeLayout, and bind turns it into an object whose getRoot
 * and progressbar both return that one root view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ProgressbarCircularDarkBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout progressbar;

  private ProgressbarCircularDarkBinding(RelativeLayout rootView, RelativeLayout progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ProgressbarCircularDarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressbarCircularDarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params and the attaching
    // happens just below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.progressbar_circular_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressbarCircularDarkBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootView1 = (RelativeLayout) rootView;

    return new ProgressbarCircularDarkBinding((RelativeLayout) rootView, rootView1);
  }
}
