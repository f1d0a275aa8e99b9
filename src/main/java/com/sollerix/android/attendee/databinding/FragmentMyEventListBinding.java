/*
 * Binds fragment_my_event_list, whose root is a StatefulLayout, to a holder exposing two recycler
 * views for current and past lists and a SmartRefreshLayout. The root is exposed twice, through
 * getRoot and through the stateful field, and both refer to the same object. bind checks the three
 * child IDs in order and throws a NullPointerException naming the first missing one; otherwise it
 * casts the root and builds the binding.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentMyEventListBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewCurrent;

  @NonNull
  public final RecyclerView recyclerViewPast;

  @NonNull
  public final SmartRefreshLayout refreshLayoutEventList;

  /**
   * This is the same instance that getRoot returns, not a separate child view found by ID.
   */
  @NonNull
  public final StatefulLayout stateful;

  private FragmentMyEventListBinding(@NonNull StatefulLayout rootView,
      @NonNull RecyclerView recyclerViewCurrent, @NonNull RecyclerView recyclerViewPast,
      @NonNull SmartRefreshLayout refreshLayoutEventList, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.recyclerViewCurrent = recyclerViewCurrent;
    this.recyclerViewPast = recyclerViewPast;
    this.refreshLayoutEventList = refreshLayoutEventList;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyEventListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      // Checks run current, then past, then the refresh layout; if both recycler views are
      // missing, the exception names only recycler_view_current.
      RecyclerView recyclerViewCurrent =
          rootView.findViewById(R.id.recycler_view_current);
      if (recyclerViewCurrent == null) {
        missingId = rootView.getResources()
            .getResourceName(R.id.recycler_view_current);
        break missingId;
      }
      RecyclerView recyclerViewPast =
          rootView.findViewById(R.id.recycler_view_past);
      if (recyclerViewPast == null) {
        missingId = rootView.getResources()
            .getResourceName(R.id.recycler_view_past);
        break missingId;
      }
      SmartRefreshLayout refreshLayoutEventList =
          rootView.findViewById(R.id.refresh_layout_event_list);
      if (refreshLayoutEventList == null) {
        missingId = rootView.getResources()
            .getResourceName(R.id.refresh_layout_event_list);
        break missingId;
      }
      // The root itself serves as the stateful view. This cast throws ClassCastException when the
      // inflated root is not a StatefulLayout, and it runs only after all three lookups pass.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new FragmentMyEventListBinding((StatefulLayout) rootView, recyclerViewCurrent,
          recyclerViewPast, refreshLayoutEventList, stateful);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
