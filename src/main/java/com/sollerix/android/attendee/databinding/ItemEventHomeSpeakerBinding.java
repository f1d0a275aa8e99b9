/*
 * Holds a view tree inflated from R.layout.item_event_home_speaker and five of its child views as
 * final fields, so callers can reach the children without repeated lookups. Both inflate overloads
 * build the tree and pass it to bind, which finds each child by id and calls the private
 * constructor. A returned binding therefore holds non-null views; if any child is missing, bind
 * throws instead.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEventHomeSpeakerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView imgSpeakerIcon;

  public final TextView txtSpeakerCompany;

  public final TextView txtSpeakerName;

  public final TextView txtSpeakerNameInitial;

  public final TextView txtSpeakerPosition;

  private ItemEventHomeSpeakerBinding(LinearLayout rootView, CircleImageView imgSpeakerIcon,
      TextView txtSpeakerCompany, TextView txtSpeakerName, TextView txtSpeakerNameInitial,
      TextView txtSpeakerPosition) {
    this.rootView = rootView;
    this.imgSpeakerIcon = imgSpeakerIcon;
    this.txtSpeakerCompany = txtSpeakerCompany;
    this.txtSpeakerName = txtSpeakerName;
    this.txtSpeakerNameInitial = txtSpeakerNameInitial;
    this.txtSpeakerPosition = txtSpeakerPosition;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEventHomeSpeakerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEventHomeSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from the parent without adding it. The root is added below only on request, and then parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_event_home_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventHomeSpeakerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw below with id still set to the id that failed. Lookups
    // run in a fixed order, so only the first missing view is named.
    missingId: {
      id = R.id.img_speaker_icon;
      CircleImageView imgSpeakerIcon = rootView.findViewById(id);
      if (imgSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.txt_speaker_company;
      TextView txtSpeakerCompany = rootView.findViewById(id);
      if (txtSpeakerCompany == null) {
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

      id = R.id.txt_speaker_position;
      TextView txtSpeakerPosition = rootView.findViewById(id);
      if (txtSpeakerPosition == null) {
        break missingId;
      }

      return new ItemEventHomeSpeakerBinding((LinearLayout) rootView, imgSpeakerIcon,
          txtSpeakerCompany, txtSpeakerName, txtSpeakerNameInitial, txtSpeakerPosition);
    }
    // Example: if txt_speaker_name is absent, the first two lookups pass, id equals
    // R.id.txt_speaker_name, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
