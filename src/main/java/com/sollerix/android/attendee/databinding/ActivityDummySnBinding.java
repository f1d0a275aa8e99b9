/*
 * Binds seven views of the activity_dummy_sn layout to final fields under a CoordinatorLayout
 * root. The views are an AppBarLayout, a Toolbar, two CardViews, two text views and a
 * LinearLayout. inflate builds the tree and hands its root to bind. bind finds each id and
 * constructs the instance only when all are present; otherwise it throws a NullPointerException
 * that names the first id missing.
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

public final class ActivityDummySnBinding implements ViewBinding {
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

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so every instance comes from bind with all seven views already checked against null.
   */
  private ActivityDummySnBinding(@NonNull CoordinatorLayout rootView,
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

  @NonNull
  public static ActivityDummySnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDummySnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root, and the optional parent only
    // shapes layout params. Attaching is left to the addView below, which throws if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.activity_dummy_sn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDummySnBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null leaves this block with id naming that view.
    // For example, if only toolbar were missing, six lookups would succeed before the break and
    // the error would name toolbar.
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

      // The cast fails with ClassCastException if the root is not a CoordinatorLayout, even after
      // every child was found.
      return new ActivityDummySnBinding((CoordinatorLayout) rootView, appBarLayout, containerAttendees, containerFragmentHost, countDownContainer, textAttendeeCount, textCountDown, toolbar);
    }
    // getResourceName renders the failing id as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
