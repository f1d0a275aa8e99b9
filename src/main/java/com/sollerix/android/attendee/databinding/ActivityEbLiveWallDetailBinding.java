/*
 * Wraps the activity_eb_live_wall_detail layout, whose root is a LinearLayout that is also exposed
 * as containerMainDetail. inflate builds the layout and passes its root to bind, which makes no
 * child lookups: it only checks the root for null and casts it, so both references in the holder
 * point to the same view.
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

public final class ActivityEbLiveWallDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerMainDetail;

  private ActivityEbLiveWallDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerMainDetail) {
    this.rootView = rootView;
    this.containerMainDetail = containerMainDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbLiveWallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbLiveWallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eb_live_wall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbLiveWallDetailBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would produce a
    // holder whose @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout containerMainDetail = (LinearLayout) rootView;

    return new ActivityEbLiveWallDetailBinding((LinearLayout) rootView, containerMainDetail);
  }
}
