/*
 * Gives typed access to the seventeen views of the item_my_agenda_topic layout through final
 * fields under a LinearLayout root. inflate inflates the layout and passes its root to bind, or
 * bind can be called directly on an inflated view. bind looks up the ids one after another and
 * throws a NullPointerException naming the first missing id, so a returned binding holds only
 * non-null views. Every field, including the LinearLayout ones, is found by id, so no field
 * aliases the root.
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

/**
 * Only bind builds instances, through the private constructor. The fields are final, so they stay
 * tied to the view tree given to bind.
 */
public final class ItemMyAgendaTopicBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is not exposed as any other field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDotMyAgenda;

  @NonNull
  public final ImageView ivDeleteSession;

  /**
   * The fields ending in 1 and 2 are separate views, each found under its own id, such as
   * iv_document_icon1 and iv_document_icon2. A layout missing either one fails bind.
   */
  @NonNull
  public final ImageView ivDocumentIcon1;

  @NonNull
  public final ImageView ivDocumentIcon2;

  /**
   * Found by its own id like every other field. It is a child of the root and never the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutSessionDocument1;

  @NonNull
  public final LinearLayout layoutSessionDocument2;

  @NonNull
  public final LinearLayout rowSpeaker;

  @NonNull
  public final TextView tvDocumentTitle1;

  @NonNull
  public final TextView tvDocumentTitle2;

  @NonNull
  public final TextView tvMyAgendaDate;

  @NonNull
  public final TextView tvSessionDocumentMore;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTopicDesc;

  @NonNull
  public final TextView txtTopicTitle;

  /**
   * Only bind calls this, after all seventeen lookups have returned non-null, so nothing stored
   * here is null.
   */
  private ItemMyAgendaTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDotMyAgenda, @NonNull ImageView ivDeleteSession,
      @NonNull ImageView ivDocumentIcon1, @NonNull ImageView ivDocumentIcon2,
      @NonNull LinearLayout layoutDocument, @NonNull LinearLayout layoutSessionDocument1,
      @NonNull LinearLayout layoutSessionDocument2, @NonNull LinearLayout rowSpeaker,
      @NonNull TextView tvDocumentTitle1, @NonNull TextView tvDocumentTitle2,
      @NonNull TextView tvMyAgendaDate, @NonNull TextView tvSessionDocumentMore,
      @NonNull TextView txtEndTime, @NonNull TextView txtRoomName, @NonNull TextView txtStartTime,
      @NonNull TextView txtTopicDesc, @NonNull TextView txtTopicTitle) {
    this.rootView = rootView;
    this.imgDotMyAgenda = imgDotMyAgenda;
    this.ivDeleteSession = ivDeleteSession;
    this.ivDocumentIcon1 = ivDocumentIcon1;
    this.ivDocumentIcon2 = ivDocumentIcon2;
    this.layoutDocument = layoutDocument;
    this.layoutSessionDocument1 = layoutSessionDocument1;
    this.layoutSessionDocument2 = layoutSessionDocument2;
    this.rowSpeaker = rowSpeaker;
    this.tvDocumentTitle1 = tvDocumentTitle1;
    this.tvDocumentTitle2 = tvDocumentTitle2;
    this.tvMyAgendaDate = tvMyAgendaDate;
    this.tvSessionDocumentMore = tvSessionDocumentMore;
    this.txtEndTime = txtEndTime;
    this.txtRoomName = txtRoomName;
    this.txtStartTime = txtStartTime;
    this.txtTopicDesc = txtTopicDesc;
    this.txtTopicTitle = txtTopicTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAgendaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAgendaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so bind gets the layout root rather than the parent. A
    // parent passed here still determines the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_my_agenda_topic, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAgendaTopicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Order matters only for the error: with ten ids missing, the message still names just the
    // first one checked below. For example, if tv_document_title2 and txt_room_name are both
    // missing, the message names tv_document_title2.
    missingId: {
      id = R.id.img_dot_my_agenda;
      // findViewById searches the root and its descendants, and the assignment casts the result. A
      // view with the right id but the wrong class throws ClassCastException, not the missing-id
      // error.
      ImageView imgDotMyAgenda = rootView.findViewById(id);
      if (imgDotMyAgenda == null) {
        break missingId;
      }

      id = R.id.iv_delete_session;
      ImageView ivDeleteSession = rootView.findViewById(id);
      if (ivDeleteSession == null) {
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

      id = R.id.layout_document;
      // The LinearLayout fields are checked against their class in the same way. A different
      // ViewGroup carrying this id fails with ClassCastException.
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

      id = R.id.tv_my_agenda_date;
      TextView tvMyAgendaDate = rootView.findViewById(id);
      if (tvMyAgendaDate == null) {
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

      // Reached only after all seventeen ids are found. The root cast then requires a LinearLayout
      // and throws ClassCastException otherwise.
      return new ItemMyAgendaTopicBinding((LinearLayout) rootView, imgDotMyAgenda, ivDeleteSession,
          ivDocumentIcon1, ivDocumentIcon2, layoutDocument, layoutSessionDocument1,
          layoutSessionDocument2, rowSpeaker, tvDocumentTitle1, tvDocumentTitle2, tvMyAgendaDate,
          tvSessionDocumentMore, txtEndTime, txtRoomName, txtStartTime, txtTopicDesc, txtTopicTitle);
    }
    // The id still holds the value of the lookup that failed, and getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
