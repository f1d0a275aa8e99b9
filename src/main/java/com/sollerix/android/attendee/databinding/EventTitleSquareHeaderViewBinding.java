/*
 * Gives typed, final access to the banner image and the three text views of the
 * event_title_square_header_view layout, so callers reach them without repeating lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind finds each child by ID and
 * constructs the binding only when all four exist; otherwise it throws. getRoot returns the same
 * view bind received, so the layout's top element must be a LinearLayout or the cast in bind
 * fails.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class EventTitleSquareHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventBanner;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private EventTitleSquareHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventBanner, @NonNull TextView eventDate,
      @NonNull TextView eventLocation, @NonNull TextView eventTitle) {
    this.rootView = rootView;
    this.eventBanner = eventBanner;
    this.eventDate = eventDate;
    this.eventLocation = eventLocation;
    this.eventTitle = eventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventTitleSquareHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventTitleSquareHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to that parent, while the actual add happens below under the caller's flag.
    View root = inflater.inflate(R.layout.event_title_square_header_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventTitleSquareHeaderViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.event_banner;
      ImageView eventBanner = (ImageView) rootView.findViewById(id);
      if (eventBanner == null) {
        break missingId;
      }

      id = R.id.event_date;
      TextView eventDate = (TextView) rootView.findViewById(id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_location;
      TextView eventLocation = (TextView) rootView.findViewById(id);
      if (eventLocation == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = (TextView) rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      return new EventTitleSquareHeaderViewBinding((LinearLayout) rootView, eventBanner, eventDate,
          eventLocation, eventTitle);
    }
    // id still holds the ID whose lookup failed; if only event_date were absent, the banner lookup
    // succeeds, id becomes R.id.event_date, and the message carries that resource's full name, of
    // the form package:id/event_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
