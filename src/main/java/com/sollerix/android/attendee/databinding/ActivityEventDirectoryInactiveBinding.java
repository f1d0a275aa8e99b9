/*
 * Binds activity_event_directory_inactive, a LinearLayout root with a single StatefulLayout child.
 * inflate creates the layout and passes the root to bind, which needs only one lookup, so it
 * throws at once instead of breaking out of a labelled block.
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
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class ActivityEventDirectoryInactiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulLayout stateful;

  private ActivityEventDirectoryInactiveBinding(@NonNull LinearLayout rootView,
      @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDirectoryInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDirectoryInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event_directory_inactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDirectoryInactiveBinding bind(@NonNull View rootView) {
    // findViewById searches the root and its descendants; a view of another class under this id
    // fails with ClassCastException at this assignment.
    int id = R.id.stateful;
    StatefulLayout stateful = rootView.findViewById(id);
    if (stateful == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast follows the lookup, so a missing stateful view is reported before a wrong root type
    // would be detected.
    return new ActivityEventDirectoryInactiveBinding((LinearLayout) rootView, stateful);
  }
}
