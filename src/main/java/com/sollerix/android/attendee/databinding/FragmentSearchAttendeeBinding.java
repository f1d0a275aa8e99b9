/*
 * Binds the attendee search layout, a LinearLayout root that holds a RecyclerView and a
 * StatefulLayout found by id. inflate passes the inflated root to bind. bind checks
 * recycler_view_search_attendee and then stateful, throwing a NullPointerException with the name
 * of the first id that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class FragmentSearchAttendeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSearchAttendee;

  /**
   * Unlike the registration binding, which fills stateful by casting the root, this binding finds
   * it by looking up R.id.stateful. The layout must therefore give that id to a StatefulLayout.
   */
  @NonNull
  public final StatefulLayout stateful;

  private FragmentSearchAttendeeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSearchAttendee, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.recyclerViewSearchAttendee = recyclerViewSearchAttendee;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAttendeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_attendee, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAttendeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_search_attendee;
      RecyclerView recyclerViewSearchAttendee = rootView.findViewById(id);
      if (recyclerViewSearchAttendee == null) {
        break missingId;
      }

      id = R.id.stateful;
      StatefulLayout stateful = rootView.findViewById(id);
      if (stateful == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. What remains is the LinearLayout cast of the
      // root, which throws ClassCastException for any other root type.
      return new FragmentSearchAttendeeBinding((LinearLayout) rootView, recyclerViewSearchAttendee,
          stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
