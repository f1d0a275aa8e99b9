/*
 * Binds the speed-networking layout: a CoordinatorLayout root with an AppBarLayout and toolbar,
 * two CardViews, two AppCompatTextViews and a LinearLayout with id container_fragment_host. Both
 * inflate overloads inflate activity_speed_networking detached and hand the root to bind,
 * attaching it to the parent afterwards only on request. bind resolves seven ids in order and
 * either returns a filled instance or throws, naming the first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySpeedNetworkingBinding implements ViewBinding {
  /**
   * Private and typed as CoordinatorLayout; getRoot returns it with that type, so callers get
   * CoordinatorLayout members without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView containerAttendees;

  @NonNull
  public final LinearLayout containerFragmentHost;

  @NonNull
  public final CardView countDownContainer;

  @NonNull
  public final AppCompatTextView textAttendeeCount;

  @NonNull
  public final AppCompatTextView textCountDown;

  /**
   * This is the AppCompat Toolbar from androidx, not android.widget.Toolbar, which matters for
   * code that passes it to AppCompat action-bar APIs.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivitySpeedNetworkingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CardView containerAttendees,
      @NonNull LinearLayout containerFragmentHost, @NonNull CardView countDownContainer,
      @NonNull AppCompatTextView textAttendeeCount, @NonNull AppCompatTextView textCountDown,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.containerAttendees = containerAttendees;
    this.containerFragmentHost = containerFragmentHost;
    this.countDownContainer = countDownContainer;
    this.textAttendeeCount = textAttendeeCount;
    this.textCountDown = textCountDown;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that creates the hierarchy with no parent and attaches it nowhere, leaving
   * placement to the caller.
   */
  @NonNull
  public static ActivitySpeedNetworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedNetworkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when a parent is given; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_speed_networking, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedNetworkingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in declaration order. If text_count_down is missing, the first five views
    // are found, id is set to R.id.text_count_down, the block exits, and toolbar is never looked
    // up.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.container_attendees;
      CardView containerAttendees = rootView.findViewById(id);
      if (containerAttendees == null) {
        break missingId;
      }

      id = R.id.container_fragment_host;
      LinearLayout containerFragmentHost = rootView.findViewById(id);
      if (containerFragmentHost == null) {
        break missingId;
      }

      id = R.id.count_down_container;
      CardView countDownContainer = rootView.findViewById(id);
      if (countDownContainer == null) {
        break missingId;
      }

      id = R.id.text_attendee_count;
      AppCompatTextView textAttendeeCount = rootView.findViewById(id);
      if (textAttendeeCount == null) {
        break missingId;
      }

      id = R.id.text_count_down;
      AppCompatTextView textCountDown = rootView.findViewById(id);
      if (textCountDown == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached with all seven views present; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      return new ActivitySpeedNetworkingBinding((CoordinatorLayout) rootView, appBarLayout,
          containerAttendees, containerFragmentHost, countDownContainer, textAttendeeCount,
          textCountDown, toolbar);
    }
    // The exception message carries the resource name of the id held when the block was left, so
    // it identifies the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
