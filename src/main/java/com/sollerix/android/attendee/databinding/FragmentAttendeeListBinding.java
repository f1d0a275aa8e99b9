/*
 * Holds references to the attendee list layout: a StatefulLayout root, a QuickIndexBar, a
 * RecyclerView and a SmartRefreshLayout. bind looks up the three children by id in that order and
 * throws NullPointerException naming the first missing one. The root needs no lookup because it is
 * the view passed in, so the stateful field and getRoot return the same object.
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
import com.sollerix.android.attendee.utils.QuickIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentAttendeeListBinding implements ViewBinding {
  /**
   * Same object as stateful; both come from casting the view passed to bind.
   */
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final QuickIndexBar quickIndexBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Exposed under its own name but never searched for: bind fills it by casting the root.
   */
  @NonNull
  public final StatefulLayout stateful;

  private FragmentAttendeeListBinding(@NonNull StatefulLayout rootView,
      @NonNull QuickIndexBar quickIndexBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.quickIndexBar = quickIndexBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateful = stateful;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; the addView below does it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_attendee_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendeeListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.quick_index_bar;
      QuickIndexBar quickIndexBar = rootView.findViewById(id);
      if (quickIndexBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // If the root is not a StatefulLayout, this cast throws ClassCastException rather than the
      // missing-view NullPointerException. It runs only after all three lookups succeed.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new FragmentAttendeeListBinding((StatefulLayout) rootView, quickIndexBar, recyclerView,
          refreshLayout, stateful);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
