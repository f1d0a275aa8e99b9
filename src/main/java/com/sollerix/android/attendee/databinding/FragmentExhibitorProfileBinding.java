/*
 * Gives typed access to the seven required views of the fragment_exhibitor_profile layout, whose
 * root is a ScrollView. inflate builds the hierarchy and passes it to bind. bind looks up each id
 * from cardview_exhibitor_empty to txt_speaker_summary and creates an instance only once all of
 * them are found. The first absent id ends the lookups with a NullPointerException naming that
 * resource.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentExhibitorProfileBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower ScrollView type, which bind secures by casting the
   * passed view.
   */
  private final ScrollView rootView;

  public final CardView cardviewExhibitorEmpty;

  public final CardView cardviewExhibitorSummary;

  public final RoundedImageView imgExhibitorIcon;

  public final LinearLayout profileLin;

  public final TextView txtExhibitorName;

  public final TextView txtExhibitorNote;

  public final TextView txtSpeakerSummary;

  /**
   * Private, so a bind call that finds every view is the only way to build one.
   */
  private FragmentExhibitorProfileBinding(ScrollView rootView, CardView cardviewExhibitorEmpty,
      CardView cardviewExhibitorSummary, RoundedImageView imgExhibitorIcon,
      LinearLayout profileLin, TextView txtExhibitorName, TextView txtExhibitorNote,
      TextView txtSpeakerSummary) {
    this.rootView = rootView;
    this.cardviewExhibitorEmpty = cardviewExhibitorEmpty;
    this.cardviewExhibitorSummary = cardviewExhibitorSummary;
    this.imgExhibitorIcon = imgExhibitorIcon;
    this.profileLin = profileLin;
    this.txtExhibitorName = txtExhibitorName;
    this.txtExhibitorNote = txtExhibitorNote;
    this.txtSpeakerSummary = txtSpeakerSummary;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentExhibitorProfileBinding inflate(LayoutInflater inflater) {
    // No parent and false: the root is inflated without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentExhibitorProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given; that parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_exhibitor_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExhibitorProfileBinding bind(View rootView) {
    // Any missing required view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.cardview_exhibitor_empty;
      CardView cardviewExhibitorEmpty = rootView.findViewById(id);
      if (cardviewExhibitorEmpty == null) {
        break missingId;
      }

      id = R.id.cardview_exhibitor_summary;
      CardView cardviewExhibitorSummary = rootView.findViewById(id);
      if (cardviewExhibitorSummary == null) {
        break missingId;
      }

      id = R.id.img_exhibitor_icon;
      // The view with this id must be a RoundedImageView or a subclass, or the assignment throws
      // ClassCastException.
      RoundedImageView imgExhibitorIcon = rootView.findViewById(id);
      if (imgExhibitorIcon == null) {
        break missingId;
      }

      id = R.id.profile_lin;
      LinearLayout profileLin = rootView.findViewById(id);
      if (profileLin == null) {
        break missingId;
      }

      id = R.id.txt_exhibitor_name;
      TextView txtExhibitorName = rootView.findViewById(id);
      if (txtExhibitorName == null) {
        break missingId;
      }

      id = R.id.txt_exhibitor_note;
      TextView txtExhibitorNote = rootView.findViewById(id);
      if (txtExhibitorNote == null) {
        break missingId;
      }

      id = R.id.txt_speaker_summary;
      TextView txtSpeakerSummary = rootView.findViewById(id);
      if (txtSpeakerSummary == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a ScrollView.
      return new FragmentExhibitorProfileBinding((ScrollView) rootView, cardviewExhibitorEmpty,
          cardviewExhibitorSummary, imgExhibitorIcon, profileLin, txtExhibitorName, txtExhibitorNote,
          txtSpeakerSummary);
    }
    // id is left at the failed lookup; if only txt_speaker_summary is missing, every other check
    // passes and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
