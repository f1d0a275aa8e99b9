/*
 * Binds the membership directory layout, whose CoordinatorLayout root is the only view referenced.
 * No children are looked up, so bind can fail only on a null root or a root of the wrong type.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityMembershipDirectoryV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityMembershipDirectoryV2Binding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipDirectoryV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipDirectoryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added to
    // parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_membership_directory_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipDirectoryV2Binding bind(@NonNull View rootView) {
    // bind makes no findViewById call, so nothing else would dereference rootView, and a null
    // would be cast and stored without complaint. This check rejects it, using the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMembershipDirectoryV2Binding((CoordinatorLayout) rootView);
  }
}
