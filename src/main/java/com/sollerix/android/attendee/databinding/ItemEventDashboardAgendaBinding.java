/*
 * Binds the item_event_dashboard_agenda layout, a LinearLayout root with eight children: a dot and
 * a favourite icon, a speaker row, three TextViews for room, session and time, and two plain Views
 * above and below. inflate creates the tree and passes it to bind, which checks all eight ids in
 * turn; the binding is returned only when all are present, otherwise a NullPointerException names
 * the first missing id.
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

public final class ItemEventDashboardAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final LinearLayout rowSpeaker;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView txtSessionName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  /**
   * Takes the eight views in the order bind found them; nothing here checks for null, so it relies
   * on bind having done so.
   */
  private ItemEventDashboardAgendaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDot,
      @NonNull ImageView ivFavorite, @NonNull LinearLayout rowSpeaker,
      @NonNull TextView txtRoomName, @NonNull TextView txtSessionName, @NonNull TextView txtTime,
      @NonNull View viewBottomLine, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.imgDot = imgDot;
    this.ivFavorite = ivFavorite;
    this.rowSpeaker = rowSpeaker;
    this.txtRoomName = txtRoomName;
    this.txtSessionName = txtSessionName;
    this.txtTime = txtTime;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventDashboardAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventDashboardAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false the inflater returns the LinearLayout root, which is what bind
    // and the cast inside it expect.
    View root = inflater.inflate(R.layout.item_event_dashboard_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventDashboardAgendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_dot;
      ImageView imgDot = rootView.findViewById(id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.iv_favorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.row_speaker;
      // Typed as LinearLayout, so the view with id row_speaker must be a LinearLayout or a
      // subclass; any other type throws ClassCastException on this assignment.
      LinearLayout rowSpeaker = rootView.findViewById(id);
      if (rowSpeaker == null) {
        break missingId;
      }

      id = R.id.txt_room_name;
      TextView txtRoomName = rootView.findViewById(id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.txt_session_name;
      TextView txtSessionName = rootView.findViewById(id);
      if (txtSessionName == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // viewBottomLine and viewTopLine are typed as plain View, so these two lookups accept any
      // widget and fail only when the id is absent.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = rootView.findViewById(id);
      if (viewTopLine == null) {
        break missingId;
      }

      return new ItemEventDashboardAgendaBinding((LinearLayout) rootView, imgDot, ivFavorite,
          rowSpeaker, txtRoomName, txtSessionName, txtTime, viewBottomLine, viewTopLine);
    }
    // If, for instance, only view_top_line is missing, all seven earlier lookups succeed and this
    // message names view_top_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
