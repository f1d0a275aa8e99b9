/*
 * Binds the section_event_home_speaker layout, a LinearLayout root holding a speaker container, a
 * progress bar and a title text. Whichever inflate is used creates the tree and passes it to bind.
 * bind looks the three children up in that order and throws naming the first absent id, so the
 * fields of a returned binding are never null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionEventHomeSpeakerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout containerSpeaker;

  public final ProgressBar progressBar;

  public final TextView txtSpeakerTitle;

  private SectionEventHomeSpeakerBinding(LinearLayout rootView, LinearLayout containerSpeaker,
      ProgressBar progressBar, TextView txtSpeakerTitle) {
    this.rootView = rootView;
    this.containerSpeaker = containerSpeaker;
    this.progressBar = progressBar;
    this.txtSpeakerTitle = txtSpeakerTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SectionEventHomeSpeakerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SectionEventHomeSpeakerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_event_home_speaker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root even when it was just added to parent, so its lookups never reach
    // parent's other children.
    return bind(root);
  }

  public static SectionEventHomeSpeakerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_speaker;
      LinearLayout containerSpeaker = rootView.findViewById(id);
      if (containerSpeaker == null) {
        break missingId;
      }

      // progress_bar is the same id the agenda section binds. Each binding resolves it only within
      // its own rootView, so the two bars stay distinct even if both sections share a parent.
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_speaker_title;
      TextView txtSpeakerTitle = rootView.findViewById(id);
      if (txtSpeakerTitle == null) {
        break missingId;
      }

      return new SectionEventHomeSpeakerBinding((LinearLayout) rootView, containerSpeaker, progressBar, txtSpeakerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
