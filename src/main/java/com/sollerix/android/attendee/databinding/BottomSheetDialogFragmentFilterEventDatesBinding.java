/*
 * Holds typed references to the views of the event-date filter bottom sheet layout: a close image,
 * a done button, a card and a frame container, thirteen radio buttons, three radio groups and two
 * text bars. Callers get an instance from one of the inflate overloads, which inflate the layout
 * and pass its root to bind, or they call bind directly on a view tree they already have. bind
 * looks up every view by id under the root and constructs the object only once all of them are
 * found; the first missing one aborts with an exception naming its resource. The fields are final
 * and nothing in the class queries the view tree again after construction.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetDialogFragmentFilterEventDatesBinding implements ViewBinding {
   /**
    * Root of the inflated layout, exposed through getRoot; bind casts the passed view to
    * ConstraintLayout to fill it, so a root of any other type fails with ClassCastException.
    */
   private final ConstraintLayout rootView;

   public final ImageView btnClose;

   public final MaterialButton btnDone;

   public final MaterialCardView layoutDateSelection;

   public final FrameLayout layoutEventDates;

   public final RadioButton rbLast30Days;

   public final RadioButton rbLast365Days;

   public final RadioButton rbLast7Days;

   public final RadioButton rbLast90Days;

   public final RadioButton rbNext30Days;

   public final RadioButton rbNext365Days;

   public final RadioButton rbNext7Days;

   public final RadioButton rbNext90Days;

   public final RadioButton rbOngoing;

   public final RadioButton rbPast;

   public final RadioButton rbPastAnytime;

   public final RadioButton rbUpcoming;

   public final RadioButton rbUpcomingAnytime;

   /**
    * The three RadioGroup fields are looked up on their own, apart from the radio buttons; which
    * buttons sit in which group is set by the layout, and this class neither checks nor changes
    * it.
    */
   public final RadioGroup rgEventDatePast;

   public final RadioGroup rgEventDateUpcoming;

   public final RadioGroup rgEventStage;

   public final AppCompatTextView subtitleBar;

   public final AppCompatTextView titleBar;

   /**
    * Reached only from bind after every lookup succeeded, so no argument is null; it stores each
    * reference without further checks.
    */
   private BottomSheetDialogFragmentFilterEventDatesBinding(ConstraintLayout rootView,
       ImageView btnClose, MaterialButton btnDone, MaterialCardView layoutDateSelection,
       FrameLayout layoutEventDates, RadioButton rbLast30Days, RadioButton rbLast365Days,
       RadioButton rbLast7Days, RadioButton rbLast90Days, RadioButton rbNext30Days,
       RadioButton rbNext365Days, RadioButton rbNext7Days, RadioButton rbNext90Days,
       RadioButton rbOngoing, RadioButton rbPast, RadioButton rbPastAnytime, RadioButton rbUpcoming,
       RadioButton rbUpcomingAnytime, RadioGroup rgEventDatePast, RadioGroup rgEventDateUpcoming,
       RadioGroup rgEventStage, AppCompatTextView subtitleBar, AppCompatTextView titleBar) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.btnDone = btnDone;
      this.layoutDateSelection = layoutDateSelection;
      this.layoutEventDates = layoutEventDates;
      this.rbLast30Days = rbLast30Days;
      this.rbLast365Days = rbLast365Days;
      this.rbLast7Days = rbLast7Days;
      this.rbLast90Days = rbLast90Days;
      this.rbNext30Days = rbNext30Days;
      this.rbNext365Days = rbNext365Days;
      this.rbNext7Days = rbNext7Days;
      this.rbNext90Days = rbNext90Days;
      this.rbOngoing = rbOngoing;
      this.rbPast = rbPast;
      this.rbPastAnytime = rbPastAnytime;
      this.rbUpcoming = rbUpcoming;
      this.rbUpcomingAnytime = rbUpcomingAnytime;
      this.rgEventDatePast = rgEventDatePast;
      this.rgEventDateUpcoming = rgEventDateUpcoming;
      this.rgEventStage = rgEventStage;
      this.subtitleBar = subtitleBar;
      this.titleBar = titleBar;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Passes no parent, so layout params declared on the layout's root are not resolved against any
    * container, and the root is left detached for the caller to attach.
    */
   public static BottomSheetDialogFragmentFilterEventDatesBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomSheetDialogFragmentFilterEventDatesBinding inflate(LayoutInflater inflater,
       ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so LayoutInflater can build the root's layout params for it;
      // attachment is forced to false here so the returned view is the layout's own root, which
      // bind needs, rather than the parent.
      View root = inflater.inflate(R.layout.bottom_sheet_dialog_fragment_filter_event_dates, parent, false);
      if (attachToParent) {
         // Needs a non-null parent when attachToParent is true, otherwise addView throws
         // NullPointerException; the one-argument overload never reaches this branch because it
         // passes false.
         parent.addView(root);
      }
      return bind(root);
   }

   /**
    * Resolves the views in the fixed order below, keeping the id of the current lookup in id so
    * that the code after the block can turn it into a resource name. A null rootView fails with
    * NullPointerException at the first findViewById call. Example: if rb_ongoing were absent but
    * every earlier view present, the sequence stops at that step and the message names rb_ongoing,
    * even if later views are missing too.
    */
   public static BottomSheetDialogFragmentFilterEventDatesBinding bind(View rootView) {
      // Any view that is not found breaks out of the block to report its id.
      int id;
      missingId: {
         // id is assigned before each lookup, not after, so at a break it still holds the id that
         // failed.
         id = R.id.btn_close;
         ImageView btnClose = rootView.findViewById(id);
         if (btnClose == null) {
            break missingId;
         }

         id = R.id.btn_done;
         MaterialButton btnDone = rootView.findViewById(id);
         if (btnDone == null) {
            break missingId;
         }

         id = R.id.layout_date_selection;
         MaterialCardView layoutDateSelection = rootView.findViewById(id);
         if (layoutDateSelection == null) {
            break missingId;
         }

         id = R.id.layout_event_dates;
         FrameLayout layoutEventDates = rootView.findViewById(id);
         if (layoutEventDates == null) {
            break missingId;
         }

         // findViewById searches rootView and all its descendants, so these radio buttons are
         // found whether or not they sit inside one of the radio groups.
         id = R.id.rb_last_30_days;
         RadioButton rbLast30Days = rootView.findViewById(id);
         if (rbLast30Days == null) {
            break missingId;
         }

         id = R.id.rb_last_365_days;
         RadioButton rbLast365Days = rootView.findViewById(id);
         if (rbLast365Days == null) {
            break missingId;
         }

         id = R.id.rb_last_7_days;
         RadioButton rbLast7Days = rootView.findViewById(id);
         if (rbLast7Days == null) {
            break missingId;
         }

         id = R.id.rb_last_90_days;
         RadioButton rbLast90Days = rootView.findViewById(id);
         if (rbLast90Days == null) {
            break missingId;
         }

         id = R.id.rb_next_30_days;
         RadioButton rbNext30Days = rootView.findViewById(id);
         if (rbNext30Days == null) {
            break missingId;
         }

         id = R.id.rb_next_365_days;
         RadioButton rbNext365Days = rootView.findViewById(id);
         if (rbNext365Days == null) {
            break missingId;
         }

         id = R.id.rb_next_7_days;
         RadioButton rbNext7Days = rootView.findViewById(id);
         if (rbNext7Days == null) {
            break missingId;
         }

         id = R.id.rb_next_90_days;
         RadioButton rbNext90Days = rootView.findViewById(id);
         if (rbNext90Days == null) {
            break missingId;
         }

         id = R.id.rb_ongoing;
         RadioButton rbOngoing = rootView.findViewById(id);
         if (rbOngoing == null) {
            break missingId;
         }

         id = R.id.rb_past;
         RadioButton rbPast = rootView.findViewById(id);
         if (rbPast == null) {
            break missingId;
         }

         id = R.id.rb_past_anytime;
         RadioButton rbPastAnytime = rootView.findViewById(id);
         if (rbPastAnytime == null) {
            break missingId;
         }

         id = R.id.rb_upcoming;
         RadioButton rbUpcoming = rootView.findViewById(id);
         if (rbUpcoming == null) {
            break missingId;
         }

         id = R.id.rb_upcoming_anytime;
         RadioButton rbUpcomingAnytime = rootView.findViewById(id);
         if (rbUpcomingAnytime == null) {
            break missingId;
         }

         id = R.id.rg_event_date_past;
         RadioGroup rgEventDatePast = rootView.findViewById(id);
         if (rgEventDatePast == null) {
            break missingId;
         }

         id = R.id.rg_event_date_upcoming;
         RadioGroup rgEventDateUpcoming = rootView.findViewById(id);
         if (rgEventDateUpcoming == null) {
            break missingId;
         }

         id = R.id.rg_event_stage;
         RadioGroup rgEventStage = rootView.findViewById(id);
         if (rgEventStage == null) {
            break missingId;
         }

         id = R.id.subtitle_bar;
         AppCompatTextView subtitleBar = rootView.findViewById(id);
         if (subtitleBar == null) {
            break missingId;
         }

         id = R.id.title_bar;
         AppCompatTextView titleBar = rootView.findViewById(id);
         if (titleBar == null) {
            break missingId;
         }

         // Reached only when all twenty-two lookups succeeded; the cast to ConstraintLayout
         // happens here, so a wrong root type shows up as ClassCastException only after every view
         // was found.
         return new BottomSheetDialogFragmentFilterEventDatesBinding((ConstraintLayout) rootView,
             btnClose, btnDone, layoutDateSelection, layoutEventDates, rbLast30Days, rbLast365Days,
             rbLast7Days, rbLast90Days, rbNext30Days, rbNext365Days, rbNext7Days, rbNext90Days,
             rbOngoing, rbPast, rbPastAnytime, rbUpcoming, rbUpcomingAnytime, rgEventDatePast,
             rgEventDateUpcoming, rgEventStage, subtitleBar, titleBar);
      }
      // Reached only through a break; getResourceName turns the numeric id into its full
      // package:type/entry name and throws Resources.NotFoundException itself if the id is unknown
      // to these resources.
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the fixed prefix followed by the resource name, so a log shows exactly
      // which layout entry is missing.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
