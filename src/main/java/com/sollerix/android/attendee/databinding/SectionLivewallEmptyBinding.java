/*
 * Wraps the section_livewall_empty layout, whose root LinearLayout is also the only exposed child,
 * so containerEmptyState and getRoot return the same view. The inflate methods build the tree and
 * call bind. bind needs no id lookups; it only checks for null and casts.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionLivewallEmptyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerEmptyState;

  private SectionLivewallEmptyBinding(LinearLayout rootView, LinearLayout containerEmptyState) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionLivewallEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionLivewallEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_livewall_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionLivewallEmptyBinding bind(View rootView) {
    // The explicit check is needed because no findViewById call would otherwise hit the null, and
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView1 = (LinearLayout) rootView;

    return new SectionLivewallEmptyBinding((LinearLayout) rootView, rootView1);
  }
}
