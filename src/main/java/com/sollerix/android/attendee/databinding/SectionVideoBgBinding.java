/*
 * Binds the section_video_bg layout, whose root is a plain View and which has no children looked
 * up by ID, so containerBg is that same root view.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class SectionVideoBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View containerBg;

  private SectionVideoBgBinding(@NonNull View rootView, @NonNull View containerBg) {
    this.rootView = rootView;
    this.containerBg = containerBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionVideoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionVideoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_video_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionVideoBgBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored with no error, because no lookup or cast
    // touches it here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerBg and getRoot() return the same object, so a change made through either affects
    // the one view.
    View containerBg = rootView;

    return new SectionVideoBgBinding(rootView, containerBg);
  }
}
