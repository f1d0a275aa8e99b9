/*
 * Binds the section_video_user_speaking layout, a lone ImageView that serves as both the root and
 * imageBorder, so bind only checks for null and casts.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionVideoUserSpeakingBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageBorder;

  private SectionVideoUserSpeakingBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageBorder) {
    this.rootView = rootView;
    this.imageBorder = imageBorder;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVideoUserSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVideoUserSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned unattached unless attachToParent is set, in which case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.section_video_user_speaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVideoUserSpeakingBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so this check is what makes bind fail fast on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView fails here with ClassCastException.
    ImageView imageBorder = (ImageView) rootView;

    return new SectionVideoUserSpeakingBinding((ImageView) rootView, imageBorder);
  }
}
