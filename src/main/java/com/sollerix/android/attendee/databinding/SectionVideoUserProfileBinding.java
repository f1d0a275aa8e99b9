/*
 * Binds the section_video_user_profile layout, which is a single CircleImageView, so both the root
 * and imageAvatar refer to that one view and no ID lookup is needed.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SectionVideoUserProfileBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView imageAvatar;

  private SectionVideoUserProfileBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView imageAvatar) {
    this.rootView = rootView;
    this.imageAvatar = imageAvatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVideoUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVideoUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent for the add below.
    View root = inflater.inflate(R.layout.section_video_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVideoUserProfileBinding bind(@NonNull View rootView) {
    // Checked by hand because the casts below would let a null through and store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated or supplied root is not a CircleImageView.
    CircleImageView imageAvatar = (CircleImageView) rootView;

    return new SectionVideoUserProfileBinding((CircleImageView) rootView,
        imageAvatar);
  }
}
