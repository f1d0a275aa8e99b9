/*
 * Binds the item_agenda_topic layout, a LinearLayout item, to eighteen typed child references.
 * These are text views for start and end time, room, topic title and description, plus a favorite
 * icon and a speaker container. They also cover two document slots, each with an icon, a title and
 * its own container, a document container, a "more" text, and a dot with a line above and below
 * it. inflate creates the tree and hands its root to bind. bind resolves every child by ID in a
 * fixed order and stops at the first one absent, throwing a NullPointerException with that ID's
 * name. Every field is required, so a layout lacking any of these IDs cannot be bound at all.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemAgendaTopicBinding implements ViewBinding {
  /**
   * Root item view; getRoot returns it to callers that need the whole item rather than one child.
   */
  private final LinearLayout rootView;

  public final ImageView imgDot;

  public final ImageView ivDocumentIcon1;

  public final ImageView ivDocumentIcon2;

  public final ImageView ivFavorite;

  public final LinearLayout layoutDocument;

  public final LinearLayout layoutSessionDocument1;

  public final LinearLayout layoutSessionDocument2;

  /**
   * lineAboveDot and lineBottomDot are typed as plain View, so bind accepts any view class at
   * those IDs and only checks that they exist.
   */
  public final View lineAboveDot;

  public final View lineBottomDot;

  public final LinearLayout rowSpeaker;

  public final TextView tvDocumentTitle1;

  public final TextView tvDocumentTitle2;

  public final TextView tvSessionDocumentMore;

  public final TextView txtEndTime;

  public final TextView txtRoomName;

  public final TextView txtStartTime;

  public final TextView txtTopicDesc;

  public final TextView txtTopicTitle;

  /**
   * Private: instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private ItemAgendaTopicBinding(LinearLayout rootView, ImageView imgDot, ImageView ivDocumentIcon1,
      ImageView ivDocumentIcon2, ImageView ivFavorite, LinearLayout layoutDocument,
      LinearLayout layoutSessionDocument1, LinearLayout layoutSessionDocument2, View lineAboveDot,
      View lineBottomDot, LinearLayout rowSpeaker, TextView tvDocumentTitle1,
      TextView tvDocumentTitle2, TextView tvSessionDocumentMore, TextView txtEndTime,
      TextView txtRoomName, TextView txtStartTime, TextView txtTopicDesc, TextView txtTopicTitle) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.ivDocumentIcon1 = ivDocumentIcon1;
    this.ivDocumentIcon2 = ivDocumentIcon2;
    this.ivFavorite = ivFavorite;
    this.layoutDocument = layoutDocument;
    this.layoutSessionDocument1 = layoutSessionDocument1;
    this.layoutSessionDocument2 = layoutSessionDocument2;
    this.lineAboveDot = lineAboveDot;
    this.lineBottomDot = lineBottomDot;
    this.rowSpeaker = rowSpeaker;
    this.tvDocumentTitle1 = tvDocumentTitle1;
    this.tvDocumentTitle2 = tvDocumentTitle2;
    this.tvSessionDocumentMore = tvSessionDocumentMore;
    this.txtEndTime = txtEndTime;
    this.txtRoomName = txtRoomName;
    this.txtStartTime = txtStartTime;
    this.txtTopicDesc = txtTopicDesc;
    this.txtTopicTitle = txtTopicTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAgendaTopicBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attach, and no container layout
    // parameters on the root.
    return inflate(inflater, null, false);
  }

  public static ItemAgendaTopicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, if requested, happens after
    // inflation. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_agenda_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAgendaTopicBinding bind(View rootView) {
    int id;
    // Each lookup sets id before calling findViewById, so at a break id names the failed view. For
    // example, if txt_room_name is absent, the first fourteen lookups succeed and the fifteenth
    // returns null. The exception then names txt_room_name, and the three later IDs are never
    // searched.
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.iv_document_icon1;
      ImageView ivDocumentIcon1 = rootView.findViewById(id);
      if (ivDocumentIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_document_icon2;
      ImageView ivDocumentIcon2 = rootView.findViewById(id);
      if (ivDocumentIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.layout_document;
      LinearLayout layoutDocument = rootView.findViewById(id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layout_session_document1;
      LinearLayout layoutSessionDocument1 = rootView.findViewById(id);
      if (layoutSessionDocument1 == null) {
        break missingId;
      }

      id = R.id.layout_session_document2;
      LinearLayout layoutSessionDocument2 = rootView.findViewById(id);
      if (layoutSessionDocument2 == null) {
        break missingId;
      }

      id = R.id.line_above_dot;
      View lineAboveDot = rootView.findViewById(id);
      if (lineAboveDot == null) {
        break missingId;
      }

      id = R.id.line_bottom_dot;
      View lineBottomDot = rootView.findViewById(id);
      if (lineBottomDot == null) {
        break missingId;
      }

      id = R.id.row_speaker;
      LinearLayout rowSpeaker = rootView.findViewById(id);
      if (rowSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_document_title1;
      TextView tvDocumentTitle1 = rootView.findViewById(id);
      if (tvDocumentTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_document_title2;
      TextView tvDocumentTitle2 = rootView.findViewById(id);
      if (tvDocumentTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_session_document_more;
      TextView tvSessionDocumentMore = rootView.findViewById(id);
      if (tvSessionDocumentMore == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_room_name;
      TextView txtRoomName = rootView.findViewById(id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_topic_desc;
      TextView txtTopicDesc = rootView.findViewById(id);
      if (txtTopicDesc == null) {
        break missingId;
      }

      id = R.id.txt_topic_title;
      TextView txtTopicTitle = rootView.findViewById(id);
      if (txtTopicTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Neighbouring parameters share types
      // (four ImageViews, then LinearLayouts, two Views and eight TextViews in a row), so a swap
      // would still compile but wire the wrong view to a field.
      return new ItemAgendaTopicBinding((LinearLayout) rootView, imgDot, ivDocumentIcon1,
          ivDocumentIcon2, ivFavorite, layoutDocument, layoutSessionDocument1, layoutSessionDocument2,
          lineAboveDot, lineBottomDot, rowSpeaker, tvDocumentTitle1, tvDocumentTitle2,
          tvSessionDocumentMore, txtEndTime, txtRoomName, txtStartTime, txtTopicDesc, txtTopicTitle);
    }
    // Reached only through a break; a successful bind has already returned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
