/*
 * Binds the six child views of the container_event_compact_loading layout, whose root must be a
 * ConstraintLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds each child by ID in order and throws as soon as one is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

/**
 * Immutable: every field is set once, in the private constructor that bind calls.
 */
public final class ContainerEventCompactLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AppCompat and CardView field types must match the classes in the layout, or bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final CardView cardEventIcon;

  @NonNull
  public final AppCompatImageView imgEventIcon;

  @NonNull
  public final AppCompatTextView txtEventDate;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventVenue;

  @NonNull
  public final AppCompatTextView txtOrgName;

  private ContainerEventCompactLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEventIcon, @NonNull AppCompatImageView imgEventIcon,
      @NonNull AppCompatTextView txtEventDate, @NonNull AppCompatTextView txtEventName,
      @NonNull AppCompatTextView txtEventVenue, @NonNull AppCompatTextView txtOrgName) {
    this.rootView = rootView;
    this.cardEventIcon = cardEventIcon;
    this.imgEventIcon = imgEventIcon;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtEventVenue = txtEventVenue;
    this.txtOrgName = txtOrgName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEventCompactLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEventCompactLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false even when a parent is given, so that the inflated root is returned, and
    // it is added by hand below if asked.
    View root = inflater.inflate(R.layout.container_event_compact_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEventCompactLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, and id still holds the ID that was not found.
    missingId: {
      // Lookups run in field order, so for example if txt_event_date and txt_org_name are both
      // absent, the message names only txt_event_date.
      id = R.id.card_event_icon;
      CardView cardEventIcon = rootView.findViewById(id);
      if (cardEventIcon == null) {
        break missingId;
      }

      id = R.id.img_event_icon;
      AppCompatImageView imgEventIcon = rootView.findViewById(id);
      if (imgEventIcon == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      AppCompatTextView txtEventDate = rootView.findViewById(id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      AppCompatTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_venue;
      AppCompatTextView txtEventVenue = rootView.findViewById(id);
      if (txtEventVenue == null) {
        break missingId;
      }

      id = R.id.txt_org_name;
      AppCompatTextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContainerEventCompactLoadingBinding((ConstraintLayout) rootView, cardEventIcon,
          imgEventIcon, txtEventDate, txtEventName, txtEventVenue, txtOrgName);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
