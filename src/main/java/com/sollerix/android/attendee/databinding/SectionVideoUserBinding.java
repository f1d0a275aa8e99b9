/*
 * Maps the section_video_user layout, a RelativeLayout with a LinearLayout container, two status
 * icons and a name text, onto a holder with one final field for each. inflate builds the view tree
 * and calls bind, and bind looks the four children up in a fixed order, stopping at the first
 * absent one and throwing with its resource name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionVideoUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icMicOff;

  @NonNull
  public final ImageView icNetworkStatus;

  @NonNull
  public final AppCompatTextView textOrganizerName;

  private SectionVideoUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icMicOff,
      @NonNull ImageView icNetworkStatus, @NonNull AppCompatTextView textOrganizerName) {
    this.rootView = rootView;
    this.container = container;
    this.icMicOff = icMicOff;
    this.icNetworkStatus = icNetworkStatus;
    this.textOrganizerName = textOrganizerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVideoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVideoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params;
    // attaching is left to the flag below, and a true flag requires parent to be non-null.
    View root = inflater.inflate(R.layout.section_video_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVideoUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for the message: container, mic, network and name are tried in that
    // order, so with both icons missing the error names ic_mic_off.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ic_mic_off;
      ImageView icMicOff = rootView.findViewById(id);
      if (icMicOff == null) {
        break missingId;
      }

      id = R.id.ic_network_status;
      ImageView icNetworkStatus = rootView.findViewById(id);
      if (icNetworkStatus == null) {
        break missingId;
      }

      id = R.id.text_organizer_name;
      AppCompatTextView textOrganizerName = rootView.findViewById(id);
      if (textOrganizerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new SectionVideoUserBinding((RelativeLayout) rootView, container, icMicOff,
          icNetworkStatus, textOrganizerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
