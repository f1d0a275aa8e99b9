/*
 * Gives typed access to the views of the fragment_event_tickets layout under a ConstraintLayout
 * root: three CustomEditText fields, a RadioGroup, three RadioButtons, and header and navigation
 * views. inflate builds the hierarchy and passes its root to bind. bind finds eleven ids one by
 * one and builds an instance only when all of them are present. The first id not found stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.CustomEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentEventTicketsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout btnBack;

  public final MaterialButton btnNext;

  public final CustomEditText eventAvailableTickets;

  public final CustomEditText eventTicketEndDateTime;

  public final CustomEditText eventTicketStartDateTime;

  public final LinearLayout layoutHeader;

  public final LinearLayout linearLayout4;

  public final RadioButton rbDisable;

  public final RadioButton rbPublishEvent;

  public final RadioButton rbSpecificDate;

  /**
   * Held separately from the three RadioButton fields, which bind looks up from the root, not from
   * this group.
   */
  public final RadioGroup rgRegistrationSettings;

  /**
   * Reached only from bind once all eleven views are found, so no field here is null.
   */
  private FragmentEventTicketsBinding(ConstraintLayout rootView, FrameLayout btnBack,
      MaterialButton btnNext, CustomEditText eventAvailableTickets,
      CustomEditText eventTicketEndDateTime, CustomEditText eventTicketStartDateTime,
      LinearLayout layoutHeader, LinearLayout linearLayout4, RadioButton rbDisable,
      RadioButton rbPublishEvent, RadioButton rbSpecificDate, RadioGroup rgRegistrationSettings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.eventAvailableTickets = eventAvailableTickets;
    this.eventTicketEndDateTime = eventTicketEndDateTime;
    this.eventTicketStartDateTime = eventTicketStartDateTime;
    this.layoutHeader = layoutHeader;
    this.linearLayout4 = linearLayout4;
    this.rbDisable = rbDisable;
    this.rbPublishEvent = rbPublishEvent;
    this.rbSpecificDate = rbSpecificDate;
    this.rgRegistrationSettings = rgRegistrationSettings;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEventTicketsBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and false, leaving the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static FragmentEventTicketsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Never attaches through the inflater, so root is the layout's own top view; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.fragment_event_tickets, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEventTicketsBinding bind(View rootView) {
    // Any missing required view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.event_available_tickets;
      // Typed as CustomEditText, so the view with this id must be of that class, or the assignment
      // throws ClassCastException.
      CustomEditText eventAvailableTickets = rootView.findViewById(id);
      if (eventAvailableTickets == null) {
        break missingId;
      }

      id = R.id.event_ticket_end_date_time;
      CustomEditText eventTicketEndDateTime = rootView.findViewById(id);
      if (eventTicketEndDateTime == null) {
        break missingId;
      }

      id = R.id.event_ticket_start_date_time;
      CustomEditText eventTicketStartDateTime = rootView.findViewById(id);
      if (eventTicketStartDateTime == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The three RadioButton lookups run before the group's own lookup, so a missing button is
      // reported even if the group is missing too.
      id = R.id.rb_disable;
      RadioButton rbDisable = rootView.findViewById(id);
      if (rbDisable == null) {
        break missingId;
      }

      id = R.id.rb_publish_event;
      RadioButton rbPublishEvent = rootView.findViewById(id);
      if (rbPublishEvent == null) {
        break missingId;
      }

      id = R.id.rb_specific_date;
      RadioButton rbSpecificDate = rootView.findViewById(id);
      if (rbSpecificDate == null) {
        break missingId;
      }

      id = R.id.rg_registration_settings;
      RadioGroup rgRegistrationSettings = rootView.findViewById(id);
      if (rgRegistrationSettings == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other type fails this cast with ClassCastException.
      return new FragmentEventTicketsBinding((ConstraintLayout) rootView, btnBack, btnNext,
          eventAvailableTickets, eventTicketEndDateTime, eventTicketStartDateTime, layoutHeader,
          linearLayout4, rbDisable, rbPublishEvent, rbSpecificDate, rgRegistrationSettings);
    }
    // id names the first missing view in order, so if btn_back and btn_next exist but
    // event_available_tickets does not, the message carries event_available_tickets' full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
