/*
 * Holds typed references to the seven child views of the fragment_event_datetime layout, built by
 * inflate or by bind on an existing tree. bind looks each id up under a ConstraintLayout root and
 * throws, naming the first one that is absent. Otherwise it hands all seven to the private
 * constructor.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.widget.CustomEditText;
import com.google.android.material.button.MaterialButton;

public final class FragmentEventDatetimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * Both date-time inputs use the CustomEditText type, so the layout must declare that class for
   * these ids or the typed assignment in bind fails.
   */
  @NonNull
  public final CustomEditText eventEndTime;

  @NonNull
  public final CustomEditText eventStartDateTime;

  @NonNull
  public final ImageView icTimezone;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final AppCompatSpinner spinnerTimezone;

  /**
   * Private and reached only from bind after every lookup succeeds. eventEndTime and
   * eventStartDateTime share a type, so swapping them in the call would compile yet bind each
   * field to the other view.
   */
  private FragmentEventDatetimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull MaterialButton btnNext,
      @NonNull CustomEditText eventEndTime, @NonNull CustomEditText eventStartDateTime,
      @NonNull ImageView icTimezone, @NonNull LinearLayout layoutHeader,
      @NonNull AppCompatSpinner spinnerTimezone) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.eventEndTime = eventEndTime;
    this.eventStartDateTime = eventStartDateTime;
    this.icTimezone = icTimezone;
    this.layoutHeader = layoutHeader;
    this.spinnerTimezone = spinnerTimezone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives this layout's own
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_event_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDatetimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null lookup breaks out with id still set to the failing id. The seven lookups run in
    // declaration order, so if both btn_back and spinner_timezone were missing, only btn_back
    // would be reported.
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

      id = R.id.event_end_time;
      CustomEditText eventEndTime = rootView.findViewById(id);
      if (eventEndTime == null) {
        break missingId;
      }

      id = R.id.event_start_date_time;
      CustomEditText eventStartDateTime = rootView.findViewById(id);
      if (eventStartDateTime == null) {
        break missingId;
      }

      id = R.id.ic_timezone;
      ImageView icTimezone = rootView.findViewById(id);
      if (icTimezone == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.spinner_timezone;
      AppCompatSpinner spinnerTimezone = rootView.findViewById(id);
      if (spinnerTimezone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another layout class, even when every
      // child was found.
      return new FragmentEventDatetimeBinding((ConstraintLayout) rootView, btnBack, btnNext,
          eventEndTime, eventStartDateTime, icTimezone, layoutHeader, spinnerTimezone);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
