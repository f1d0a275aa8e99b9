/*
 * Binds fragment_my_subscribe to a holder exposing its StatefulLayout root, a recycler_view list
 * and the subscribe_top_line view. Both inflate overloads end in bind, which checks recycler_view
 * and then subscribe_top_line and throws a NullPointerException naming the first one missing.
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

public final class FragmentMySubscribeBinding implements ViewBinding {
  @NonNull
  private final StatefulLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatefulLayout stateful;

  /**
   * Held as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View subscribeTopLine;

  private FragmentMySubscribeBinding(@NonNull StatefulLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull StatefulLayout stateful,
      @NonNull View subscribeTopLine) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
    this.subscribeTopLine = subscribeTopLine;
  }

  @Override
  @NonNull
  public StatefulLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_subscribe, parent, false);
    // The root is added only when attachToParent is true, which then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySubscribeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId = "";
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = rootView.getResources().getResourceName(R.id.recycler_view);
        break missingId;
      }
      // This cast runs before subscribe_top_line is checked, so a root that is not a
      // StatefulLayout throws ClassCastException even if that view is also missing; stateful is
      // the root object itself.
      StatefulLayout stateful = (StatefulLayout) rootView;
      View subscribeTopLine = rootView.findViewById(R.id.subscribe_top_line);
      if (subscribeTopLine == null) {
        missingId = rootView.getResources().getResourceName(R.id.subscribe_top_line);
        break missingId;
      }
      return new FragmentMySubscribeBinding((StatefulLayout) rootView, recyclerView, stateful,
          subscribeTopLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
