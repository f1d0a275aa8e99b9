/*
 * Binds fragment_my_org_list to a holder with its StatefulLayout root and a single recycler_view
 * list, created by inflating that layout or by binding a view inflated elsewhere; bind throws a
 * NullPointerException naming recycler_view when the list is absent.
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

public final class FragmentMyOrgListBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the root itself, the same object getRoot returns, not to a child found by ID.
   */
  @NonNull
  public final StatefulLayout stateful;

  private FragmentMyOrgListBinding(@NonNull StatefulLayout rootView,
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
  public static FragmentMyOrgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // through addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_my_org_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrgListBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.recycler_view);
        break missingId;
      }
      // The cast comes after the lookup, so a root that is not a StatefulLayout fails with
      // ClassCastException only once recycler_view has been found.
      StatefulLayout stateful = (StatefulLayout) rootView;

      return new FragmentMyOrgListBinding((StatefulLayout) rootView, recyclerView, stateful);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
