/*
 * Binds a view tree inflated from R.layout.item_event_speaker with a LinearLayout root and five
 * children: a CircleImageView, a RelativeLayout container and three TextViews. The inflate
 * overloads build the tree and delegate to bind. bind resolves each child by id and constructs the
 * binding only when every lookup succeeds; otherwise it throws with the missing id's name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEventSpeakerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView imgSpeakerIcon;

  public final RelativeLayout rowSpeakerNameInitial;

  public final TextView txtSpeakerName;

  public final TextView txtSpeakerNameInitial;

  public final TextView txtSpeakerPositionCompany;

  private ItemEventSpeakerBinding(LinearLayout rootView, CircleImageView imgSpeakerIcon,
      RelativeLayout rowSpeakerNameInitial, TextView txtSpeakerName, TextView txtSpeakerNameInitial,
      TextView txtSpeakerPositionCompany) {
    this.rootView = rootView;
    this.imgSpeakerIcon = imgSpeakerIcon;
    this.rowSpeakerNameInitial = rowSpeakerNameInitial;
    this.txtSpeakerName = txtSpeakerName;
    this.txtSpeakerNameInitial = txtSpeakerNameInitial;
    this.txtSpeakerPositionCompany = txtSpeakerPositionCompany;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEventSpeakerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEventSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating under parent but with attachToParent false returns the layout's root rather than
    // parent, and bind needs that root. When a parent is given, it only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_event_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventSpeakerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in order: image, row, name, initial, then position text. On the first null,
    // control leaves the block with id naming that view.
    missingId: {
      id = R.id.img_speaker_icon;
      CircleImageView imgSpeakerIcon = rootView.findViewById(id);
      if (imgSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.row_speaker_name_initial;
      RelativeLayout rowSpeakerNameInitial = rootView.findViewById(id);
      if (rowSpeakerNameInitial == null) {
        break missingId;
      }

      id = R.id.txt_speaker_name;
      TextView txtSpeakerName = rootView.findViewById(id);
      if (txtSpeakerName == null) {
        break missingId;
      }

      id = R.id.txt_speaker_name_initial;
      TextView txtSpeakerNameInitial = rootView.findViewById(id);
      if (txtSpeakerNameInitial == null) {
        break missingId;
      }

      id = R.id.txt_speaker_position_company;
      TextView txtSpeakerPositionCompany = rootView.findViewById(id);
      if (txtSpeakerPositionCompany == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemEventSpeakerBinding((LinearLayout) rootView, imgSpeakerIcon,
          rowSpeakerNameInitial, txtSpeakerName, txtSpeakerNameInitial, txtSpeakerPositionCompany);
    }
    // Example: if row_speaker_name_initial is absent, only the icon lookup has passed, so the
    // message names R.id.row_speaker_name_initial and no later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
