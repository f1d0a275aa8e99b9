/*
 * Binds activity_event, whose root is a DrawerLayout holding a RecyclerView for the drawer and a
 * FrameLayout for fragments. inflate creates the layout and passes the root to bind, which casts
 * the root first and then looks up the two children, throwing a NullPointerException that names
 * the first id not found.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as the private root, exposed under this name; it is never looked up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView drawerRecyclerView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityEventBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView drawerRecyclerView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.drawerRecyclerView = drawerRecyclerView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If drawer_recycler_view is missing, id still equals it at the break and fragment_container
    // is never searched; if only fragment_container is missing, the message names
    // fragment_container.
    missingId: {
      // The cast comes first and sets no id, so a root that is not a DrawerLayout throws
      // ClassCastException before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.drawer_recycler_view;
      RecyclerView drawerRecyclerView = rootView.findViewById(id);
      if (drawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as drawerLayout, after both children
      // were found.
      return new ActivityEventBinding((DrawerLayout) rootView, drawerLayout, drawerRecyclerView,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
