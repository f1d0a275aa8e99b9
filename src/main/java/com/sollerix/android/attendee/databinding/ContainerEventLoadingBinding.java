/*
 * Binds the container_event_loading layout, which exposes no child views, so the binding holds
 * only its LinearLayout root.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContainerEventLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContainerEventLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEventLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEventLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that the inflated root, not the parent, is returned. It is added
    // to the parent afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.container_event_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up no children, so the only failures are a null rootView or a root that is not a
   * LinearLayout.
   */
  @NonNull
  public static ContainerEventLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view type.
    return new ContainerEventLoadingBinding((LinearLayout) rootView);
  }
}
