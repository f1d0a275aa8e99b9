/*
 * Binds the demo_edittext layout and exposes only its NestedScrollView root, since it declares no
 * child fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class DemoEdittextBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private DemoEdittextBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for layout parameters but not attached, so bind
    // always receives the scroll view itself.
    View root = inflater.inflate(R.layout.demo_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child views to find, bind only rejects null and casts; a root that is not a
   * NestedScrollView throws ClassCastException.
   */
  @NonNull
  public static DemoEdittextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DemoEdittextBinding((NestedScrollView) rootView);
  }
}
