/*
 * Holds typed references to the views of the content_received_meeting layout so callers reach them
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which checks each required child in a fixed order and only then calls the private
 * constructor. bind can also wrap a tree inflated elsewhere. The binding keeps no state beyond
 * these final references, so it lives as long as the views it wraps, and each call yields a new
 * instance.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContentReceivedMeetingBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, since bind casts it. It stays private and is read through
   * getRoot, which narrows the ViewBinding return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is set once by the constructor and is non-null, because bind returns only
   * after every lookup has found its view.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final Button btnEditAccept;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Typed as CircleImageView from the hdodenhof library, so the layout must declare that class
   * under image_avatar or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView imageAvatar;

  @NonNull
  public final TextView textMeetingAccepted;

  @NonNull
  public final TextView textMeetingDateTime;

  @NonNull
  public final TextView textMeetingDeclined;

  @NonNull
  public final TextView textMeetingSubtitle;

  @NonNull
  public final TextView textMeetingSummary;

  @NonNull
  public final TextView textMeetingTitle;

  @NonNull
  public final TextView textMeetingUrl;

  @NonNull
  public final TextView textMeetingWaiting;

  @NonNull
  public final TextView textSenderFullName;

  @NonNull
  public final TextView textSenderPosition;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null;
   * it stores references and does no other work.
   */
  private ContentReceivedMeetingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnDecline, @NonNull Button btnEditAccept,
      @NonNull LinearLayout containerBottom, @NonNull View dividerTop,
      @NonNull CircleImageView imageAvatar, @NonNull TextView textMeetingAccepted,
      @NonNull TextView textMeetingDateTime, @NonNull TextView textMeetingDeclined,
      @NonNull TextView textMeetingSubtitle, @NonNull TextView textMeetingSummary,
      @NonNull TextView textMeetingTitle, @NonNull TextView textMeetingUrl,
      @NonNull TextView textMeetingWaiting, @NonNull TextView textSenderFullName,
      @NonNull TextView textSenderPosition) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.btnEditAccept = btnEditAccept;
    this.containerBottom = containerBottom;
    this.dividerTop = dividerTop;
    this.imageAvatar = imageAvatar;
    this.textMeetingAccepted = textMeetingAccepted;
    this.textMeetingDateTime = textMeetingDateTime;
    this.textMeetingDeclined = textMeetingDeclined;
    this.textMeetingSubtitle = textMeetingSubtitle;
    this.textMeetingSummary = textMeetingSummary;
    this.textMeetingTitle = textMeetingTitle;
    this.textMeetingUrl = textMeetingUrl;
    this.textMeetingWaiting = textMeetingWaiting;
    this.textSenderFullName = textSenderFullName;
    this.textSenderPosition = textSenderPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets default layout parameters and is not attached to any
   * view.
   */
  @NonNull
  public static ContentReceivedMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceivedMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from the
    // parent while still returning the inflated root itself, which bind needs; inflating with true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.content_received_meeting, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding the sixteen ids below; findViewById
   * searches the root and its descendants.
   */
  @NonNull
  public static ContentReceivedMeetingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The labeled block lets any failed lookup leave with a single break. This skips the return,
    // so control falls to the error path with id still set to the view that was missing.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.btn_edit_accept;
      Button btnEditAccept = rootView.findViewById(id);
      if (btnEditAccept == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = rootView.findViewById(id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.image_avatar;
      CircleImageView imageAvatar = rootView.findViewById(id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.text_meeting_accepted;
      TextView textMeetingAccepted = rootView.findViewById(id);
      if (textMeetingAccepted == null) {
        break missingId;
      }

      id = R.id.text_meeting_date_time;
      TextView textMeetingDateTime = rootView.findViewById(id);
      if (textMeetingDateTime == null) {
        break missingId;
      }

      id = R.id.text_meeting_declined;
      TextView textMeetingDeclined = rootView.findViewById(id);
      if (textMeetingDeclined == null) {
        break missingId;
      }

      id = R.id.text_meeting_subtitle;
      TextView textMeetingSubtitle = rootView.findViewById(id);
      if (textMeetingSubtitle == null) {
        break missingId;
      }

      id = R.id.text_meeting_summary;
      TextView textMeetingSummary = rootView.findViewById(id);
      if (textMeetingSummary == null) {
        break missingId;
      }

      id = R.id.text_meeting_title;
      TextView textMeetingTitle = rootView.findViewById(id);
      if (textMeetingTitle == null) {
        break missingId;
      }

      id = R.id.text_meeting_url;
      TextView textMeetingUrl = rootView.findViewById(id);
      if (textMeetingUrl == null) {
        break missingId;
      }

      id = R.id.text_meeting_waiting;
      TextView textMeetingWaiting = rootView.findViewById(id);
      if (textMeetingWaiting == null) {
        break missingId;
      }

      id = R.id.text_sender_full_name;
      TextView textSenderFullName = rootView.findViewById(id);
      if (textSenderFullName == null) {
        break missingId;
      }

      id = R.id.text_sender_position;
      TextView textSenderPosition = rootView.findViewById(id);
      if (textSenderPosition == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new ContentReceivedMeetingBinding((RelativeLayout) rootView, btnAccept, btnDecline,
          btnEditAccept, containerBottom, dividerTop, imageAvatar, textMeetingAccepted,
          textMeetingDateTime, textMeetingDeclined, textMeetingSubtitle, textMeetingSummary,
          textMeetingTitle, textMeetingUrl, textMeetingWaiting, textSenderFullName,
          textSenderPosition);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // btn_accept is found but btn_decline is not, id still holds R.id.btn_decline and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, which is what lets every
    // field above be marked NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
