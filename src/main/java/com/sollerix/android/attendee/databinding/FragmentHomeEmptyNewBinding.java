/*
 * Wraps a layout whose only bound view is its root LinearLayout, exposing it both through getRoot
 * and as homeEmpty.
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

public final class FragmentHomeEmptyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind uses the root itself for this field.
   */
  @NonNull
  public final LinearLayout homeEmpty;

  private FragmentHomeEmptyNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeEmpty) {
    this.rootView = rootView;
    this.homeEmpty = homeEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEmptyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEmptyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_empty_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEmptyNewBinding bind(@NonNull View rootView) {
    // Checked at runtime because the NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup happens: the root itself is cast, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout homeEmpty = (LinearLayout) rootView;

    return new FragmentHomeEmptyNewBinding((LinearLayout) rootView, homeEmpty);
  }
}
