/*
 * Wraps the activity_received_meeting layout, whose LinearLayout root is the only view it binds.
 * inflate builds the tree and passes it to bind, which checks the root for null and casts it.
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

import java.util.Objects;

public final class ActivityReceivedMeetingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReceivedMeetingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_received_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedMeetingBinding bind(@NonNull View rootView) {
    // With no IDs to look up, this is the only check: a null rootView would otherwise pass the
    // cast and be stored, so this throws NullPointerException with the message rootView instead.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityReceivedMeetingBinding((LinearLayout) rootView);
  }
}
