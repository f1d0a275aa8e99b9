/*
 * Gives typed access to the two views of the content_eb_main layout, a FrameLayout and an
 * ImageView under a LinearLayout root. Both inflate overloads inflate the layout and pass it to
 * bind. bind looks up both views by id and either builds the instance or throws, naming the first
 * view that is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ContentEbMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFragmentContainer;

  @NonNull
  public final ImageView toolbarShadow;

  /**
   * Reached only from bind, which has already confirmed both views are non-null, so no checks are
   * repeated here.
   */
  private ContentEbMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFragmentContainer, @NonNull ImageView toolbarShadow) {
    this.rootView = rootView;
    this.contentFragmentContainer = contentFragmentContainer;
    this.toolbarShadow = toolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_eb_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEbMainBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first view that was not found.
    int id;
    missingId: {
      // content_fragment_container is checked before toolbar_shadow, so if both are absent the
      // exception names content_fragment_container.
      id = R.id.content_fragment_container;
      FrameLayout contentFragmentContainer = rootView.findViewById(id);
      if (contentFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_shadow;
      ImageView toolbarShadow = rootView.findViewById(id);
      if (toolbarShadow == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; a root of another type
      // throws ClassCastException here, after both lookups have succeeded.
      return new ContentEbMainBinding((LinearLayout) rootView, contentFragmentContainer,
          toolbarShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
