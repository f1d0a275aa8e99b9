/*
 * Binds the six child views of the container_event_midsize_loading layout, whose root must be a
 * ConstraintLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds each child by ID in order and throws, naming the first ID that is missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

/**
 * Immutable: every field is assigned once, by the private constructor that only bind calls.
 */
public final class ContainerEventMidsizeLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton. If the view under this ID is of another class, bind throws
   * ClassCastException instead of the missing-ID exception.
   */
  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatImageView imgEventBanner;

  @NonNull
  public final AppCompatImageView imgOrgLogo;

  @NonNull
  public final AppCompatTextView txtEventDatetime;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtEventOnline;

  private ContainerEventMidsizeLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatImageView imgEventBanner,
      @NonNull AppCompatImageView imgOrgLogo, @NonNull AppCompatTextView txtEventDatetime,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtEventOnline) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.imgEventBanner = imgEventBanner;
    this.imgOrgLogo = imgOrgLogo;
    this.txtEventDatetime = txtEventDatetime;
    this.txtEventName = txtEventName;
    this.txtEventOnline = txtEventOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerEventMidsizeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerEventMidsizeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is false so that the inflated root is what
    // gets bound.
    View root = inflater.inflate(R.layout.container_event_midsize_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerEventMidsizeLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw, and id still holds the ID that was not found.
    missingId: {
      // Lookups run in field order, so for example if img_org_logo is the first missing ID,
      // btn_register and img_event_banner have been found and the message names img_org_logo.
      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.img_event_banner;
      AppCompatImageView imgEventBanner = rootView.findViewById(id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.img_org_logo;
      AppCompatImageView imgOrgLogo = rootView.findViewById(id);
      if (imgOrgLogo == null) {
        break missingId;
      }

      id = R.id.txt_event_datetime;
      AppCompatTextView txtEventDatetime = rootView.findViewById(id);
      if (txtEventDatetime == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      AppCompatTextView txtEventName = rootView.findViewById(id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_online;
      AppCompatTextView txtEventOnline = rootView.findViewById(id);
      if (txtEventOnline == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContainerEventMidsizeLoadingBinding((ConstraintLayout) rootView, btnRegister,
          imgEventBanner, imgOrgLogo, txtEventDatetime, txtEventName, txtEventOnline);
    }
    // Turns the numeric ID into its resource name, in the form package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
