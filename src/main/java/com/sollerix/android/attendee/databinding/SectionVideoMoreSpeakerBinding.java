/*
 * Holds typed references to the section_video_more_speaker layout: its ConstraintLayout root, an
 * image and a count text. The three-argument inflate inflates the layout and hands it to bind,
 * which finds the two children by ID and throws naming the first one that is absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionVideoMoreSpeakerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerMoreSpeaker;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final AppCompatTextView textSpeakerMoreCount;

  private SectionVideoMoreSpeakerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerMoreSpeaker, @NonNull ImageView imageView2,
      @NonNull AppCompatTextView textSpeakerMoreCount) {
    this.rootView = rootView;
    this.containerMoreSpeaker = containerMoreSpeaker;
    this.imageView2 = imageView2;
    this.textSpeakerMoreCount = textSpeakerMoreCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVideoMoreSpeakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVideoMoreSpeakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_video_more_speaker, parent, false);
    // Adding here instead of inside inflate keeps a single path that always ends in bind; a true
    // flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVideoMoreSpeakerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    ConstraintLayout containerMoreSpeaker = (ConstraintLayout) rootView;

    // The root has already been cast to ConstraintLayout above, so a root of another type fails
    // with ClassCastException before any lookup, and containerMoreSpeaker and the root are one
    // object.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.text_speaker_more_count;
      AppCompatTextView textSpeakerMoreCount = rootView.findViewById(id);
      if (textSpeakerMoreCount == null) {
        break missingId;
      }

      return new SectionVideoMoreSpeakerBinding((ConstraintLayout) rootView,
          containerMoreSpeaker, imageView2, textSpeakerMoreCount);
    }
    // Reached only by a break; if imageView2 was found and text_speaker_more_count was not, id
    // names the latter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
