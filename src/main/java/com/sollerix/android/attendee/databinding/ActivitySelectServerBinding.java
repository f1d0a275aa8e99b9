/*
 * Binds the activity_select_server layout, exposing two LinearLayout children, server_item and
 * server_item2, besides the LinearLayout root. Callers inflate through either inflate method or
 * pass an existing root to bind, which finds both children or throws naming the first one it
 * cannot find.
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

public final class ActivitySelectServerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout serverItem;

  public final LinearLayout serverItem2;

  private ActivitySelectServerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serverItem, @NonNull LinearLayout serverItem2) {
    this.rootView = rootView;
    this.serverItem = serverItem;
    this.serverItem2 = serverItem2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, not to the inflater, so bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_select_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // server_item is checked first, so if both are missing the message names server_item and
    // server_item2 is never looked up; if only server_item2 is missing, id has been reassigned to
    // it before the break.
    missingId: {
      id = R.id.server_item;
      LinearLayout serverItem = rootView.findViewById(id);
      if (serverItem == null) {
        break missingId;
      }

      id = R.id.server_item2;
      LinearLayout serverItem2 = rootView.findViewById(id);
      if (serverItem2 == null) {
        break missingId;
      }

      return new ActivitySelectServerBinding((LinearLayout) rootView, serverItem, serverItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
