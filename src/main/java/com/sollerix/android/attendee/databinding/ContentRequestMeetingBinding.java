/*
 * Gives typed access to the views of the content_request_meeting layout, whose root is a
 * NestedScrollView. Inflating goes through bind, which looks up ten required ids in order and
 * throws on the first one absent; otherwise the private constructor stores the references. Three
 * of the fields are RelativeLayouts, and the input fields mix TextInputEditText with one plain
 * EditText. Callers use these views directly through the public final fields.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ContentRequestMeetingBinding implements ViewBinding {
  /**
   * bind casts the root to NestedScrollView, so a layout with another root type cannot be bound
   * here.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The layout entries under btn_start_date, btn_start_time and btn_time_duration must be
   * RelativeLayouts or subclasses of it; these field types fix that, not the id names.
   */
  @NonNull
  public final RelativeLayout btnStartDate;

  @NonNull
  public final RelativeLayout btnStartTime;

  @NonNull
  public final RelativeLayout btnTimeDuration;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextInputEditText textInputLocation;

  @NonNull
  public final TextInputEditText textInputMeetingSummary;

  @NonNull
  public final TextInputEditText textInputUrl;

  @NonNull
  public final TextView textTime;

  /**
   * Declared as plain EditText, so a TextInputEditText in the layout would also fit here, as it
   * extends EditText.
   */
  @NonNull
  public final EditText txtInputMeetingTitle;

  private ContentRequestMeetingBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout btnStartDate, @NonNull RelativeLayout btnStartTime,
      @NonNull RelativeLayout btnTimeDuration, @NonNull TextView textDate,
      @NonNull TextView textDuration, @NonNull TextInputEditText textInputLocation,
      @NonNull TextInputEditText textInputMeetingSummary, @NonNull TextInputEditText textInputUrl,
      @NonNull TextView textTime, @NonNull EditText txtInputMeetingTitle) {
    this.rootView = rootView;
    this.btnStartDate = btnStartDate;
    this.btnStartTime = btnStartTime;
    this.btnTimeDuration = btnTimeDuration;
    this.textDate = textDate;
    this.textDuration = textDuration;
    this.textInputLocation = textInputLocation;
    this.textInputMeetingSummary = textInputMeetingSummary;
    this.textInputUrl = textInputUrl;
    this.textTime = textTime;
    this.txtInputMeetingTitle = txtInputMeetingTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRequestMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRequestMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent; the parent
    // only supplies layout parameters here.
    View root = inflater.inflate(R.layout.content_request_meeting, parent, false);
    // A true flag with a null parent would fail on addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id first, so when one comes back null the code after the labeled block
   * can name exactly that view.
   */
  @NonNull
  public static ContentRequestMeetingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_start_date;
      RelativeLayout btnStartDate = rootView.findViewById(id);
      if (btnStartDate == null) {
        break missingId;
      }

      id = R.id.btn_start_time;
      RelativeLayout btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      id = R.id.btn_time_duration;
      RelativeLayout btnTimeDuration = rootView.findViewById(id);
      if (btnTimeDuration == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = rootView.findViewById(id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = rootView.findViewById(id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_input_location;
      TextInputEditText textInputLocation = rootView.findViewById(id);
      if (textInputLocation == null) {
        break missingId;
      }

      id = R.id.text_input_meeting_summary;
      TextInputEditText textInputMeetingSummary = rootView.findViewById(id);
      if (textInputMeetingSummary == null) {
        break missingId;
      }

      id = R.id.text_input_url;
      TextInputEditText textInputUrl = rootView.findViewById(id);
      if (textInputUrl == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.txt_input_meeting_title;
      EditText txtInputMeetingTitle = rootView.findViewById(id);
      if (txtInputMeetingTitle == null) {
        break missingId;
      }

      // All ten views were found and only the root cast remains; it throws ClassCastException for
      // a root that is not a NestedScrollView.
      return new ContentRequestMeetingBinding((NestedScrollView) rootView, btnStartDate,
          btnStartTime, btnTimeDuration, textDate, textDuration, textInputLocation,
          textInputMeetingSummary, textInputUrl, textTime, txtInputMeetingTitle);
    }
    // Example: if text_date is missing, the three earlier lookups passed and the exception message
    // names the text_date resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
