/*
 * Binds the child views of the fragment_select_membership layout, whose root is a StatefulLayout,
 * to typed fields so callers need no repeated lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by ID in a fixed order and builds
 * the binding only when every one is found. The root is exposed twice, through getRoot and the
 * stateful field. The loading view is wrapped in its own nested binding instead of being kept as a
 * plain view.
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

public final class FragmentSelectMembershipBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final ProgressbarCircularDarkBinding loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatefulLayout stateful;

  private FragmentSelectMembershipBinding(@NonNull StatefulLayout rootView,
      @NonNull ProgressbarCircularDarkBinding loadingView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StatefulLayout stateful) {
    this.rootView = rootView;
    this.loadingView = loadingView;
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
  public static FragmentSelectMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
    // view is then added by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_select_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectMembershipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the one shared throw below, and id
    // still holds the ID that failed.
    missingId: {
      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      // The found include root is handed to its own binding class, so callers reach its children
      // through loadingView.
      ProgressbarCircularDarkBinding _loadingView = ProgressbarCircularDarkBinding.bind(loadingView);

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

      // This is a cast, not a lookup, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new FragmentSelectMembershipBinding((StatefulLayout) rootView, _loadingView,
          recyclerView, refreshLayout, stateful);
    }
    // Turns the failing int ID into its full resource name so the exception message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
