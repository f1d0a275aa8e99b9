/*
 * Wraps the progressbar_circular layout, whose root RelativeLayout is the only view it exposes.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. The resulting object hands back that
 * root through both getRoot and the progressbar field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ProgressbarCircularBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout progressbar;

  private ProgressbarCircularBinding(RelativeLayout rootView, RelativeLayout progressbar) {
    this.rootView = rootView;
    this.progressbar = progressbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout params and is left
   * detached for the caller to add.
   */
  public static ProgressbarCircularBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressbarCircularBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.progressbar_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressbarCircularBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rootView1 = (RelativeLayout) rootView;

    return new ProgressbarCircularBinding((RelativeLayout) rootView, rootView1);
  }
}
