/*
 * Holds the StatefulLayout root of the base recycler-view layout and the RecyclerView inside it.
 * bind needs a single lookup, recycler_view, and throws NullPointerException naming it if it is
 * absent. The stateful field is the root itself, cast, so it and getRoot return the same object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

public final class FragmentBaseRecyclerViewBinding implements ViewBinding {
  /**
   * Same object as stateful; set from the view passed to bind.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  private FragmentBaseRecyclerViewBinding(@NonNull StatefulLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the root is added to parent below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseRecyclerViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here. A root that is not a StatefulLayout fails at this cast with
      // ClassCastException, after the RecyclerView has been found.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new FragmentBaseRecyclerViewBinding((StatefulLayout) rootView, recyclerView,
          stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
