/*
 * Binds the speaker profile layout, a ScrollView root with six required children: a CardView, a
 * CircleImageView from the hdodenhof library and four TextViews. inflate builds
 * R.layout.fragment_speaker_profile and passes the root to bind. bind locates each child by id in
 * field order and throws an error naming the first id it cannot find. The private constructor just
 * stores what bind found.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSpeakerProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CardView cardviewSpeakerSummary;

  @NonNull
  public final CircleImageView imgSpeakerIcon;

  @NonNull
  public final TextView txtSpeakerName;

  @NonNull
  public final TextView txtSpeakerOrg;

  @NonNull
  public final TextView txtSpeakerPosition;

  @NonNull
  public final TextView txtSpeakerSummary;

  private FragmentSpeakerProfileBinding(@NonNull ScrollView rootView,
      @NonNull CardView cardviewSpeakerSummary, @NonNull CircleImageView imgSpeakerIcon,
      @NonNull TextView txtSpeakerName, @NonNull TextView txtSpeakerOrg,
      @NonNull TextView txtSpeakerPosition, @NonNull TextView txtSpeakerSummary) {
    this.rootView = rootView;
    this.cardviewSpeakerSummary = cardviewSpeakerSummary;
    this.imgSpeakerIcon = imgSpeakerIcon;
    this.txtSpeakerName = txtSpeakerName;
    this.txtSpeakerOrg = txtSpeakerOrg;
    this.txtSpeakerPosition = txtSpeakerPosition;
    this.txtSpeakerSummary = txtSpeakerSummary;
  }

  /**
   * The return type is ScrollView, which matches the cast bind applies before construction.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this step; the optional addView attaches the root
    // afterwards, so bind always gets the root itself.
    View root = inflater.inflate(R.layout.fragment_speaker_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakerProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The lookup order (card, icon, name, org, position, summary) decides which id is reported.
    // For example, with both txt_speaker_org and txt_speaker_summary missing, the message names
    // txt_speaker_org.
    missingId: {
      id = R.id.cardview_speaker_summary;
      CardView cardviewSpeakerSummary = rootView.findViewById(id);
      if (cardviewSpeakerSummary == null) {
        break missingId;
      }

      id = R.id.img_speaker_icon;
      // findViewById's generic return is cast on assignment, so a view under img_speaker_icon that
      // is not a CircleImageView throws ClassCastException here rather than giving a missing-view
      // error.
      CircleImageView imgSpeakerIcon = rootView.findViewById(id);
      if (imgSpeakerIcon == null) {
        break missingId;
      }

      id = R.id.txt_speaker_name;
      TextView txtSpeakerName = rootView.findViewById(id);
      if (txtSpeakerName == null) {
        break missingId;
      }

      id = R.id.txt_speaker_org;
      TextView txtSpeakerOrg = rootView.findViewById(id);
      if (txtSpeakerOrg == null) {
        break missingId;
      }

      id = R.id.txt_speaker_position;
      TextView txtSpeakerPosition = rootView.findViewById(id);
      if (txtSpeakerPosition == null) {
        break missingId;
      }

      id = R.id.txt_speaker_summary;
      TextView txtSpeakerSummary = rootView.findViewById(id);
      if (txtSpeakerSummary == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded. The root must be a ScrollView for
      // the cast to succeed.
      return new FragmentSpeakerProfileBinding((ScrollView) rootView, cardviewSpeakerSummary,
          imgSpeakerIcon, txtSpeakerName, txtSpeakerOrg, txtSpeakerPosition, txtSpeakerSummary);
    }
    // getResourceName yields the full name, so the error text is the fixed prefix followed by a
    // name ending in id/ and the failing entry, such as txt_speaker_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
