/*
 * Binds the section_event_home_community layout, whose LinearLayout root holds an attendee
 * container and a view-attendees text. bind looks both up by id, container first, and throws
 * naming whichever is missing first. inflate always ends in bind, so the same check runs whether
 * the tree is freshly inflated or supplied by the caller.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionEventHomeCommunityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerAttendee;

  public final TextView txtViewAttendees;

  private SectionEventHomeCommunityBinding(LinearLayout rootView, LinearLayout containerAttendee,
      TextView txtViewAttendees) {
    this.rootView = rootView;
    this.containerAttendee = containerAttendee;
    this.txtViewAttendees = txtViewAttendees;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates the layout detached, leaving the caller to add getRoot to a
   * parent.
   */
  public static SectionEventHomeCommunityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionEventHomeCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_event_home_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SectionEventHomeCommunityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_attendee;
      LinearLayout containerAttendee = rootView.findViewById(id);
      if (containerAttendee == null) {
        break missingId;
      }

      id = R.id.txt_view_attendees;
      TextView txtViewAttendees = rootView.findViewById(id);
      if (txtViewAttendees == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a view whose class is not LinearLayout fails
      // here with ClassCastException even after both children were found.
      return new SectionEventHomeCommunityBinding((LinearLayout) rootView, containerAttendee,
          txtViewAttendees);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
