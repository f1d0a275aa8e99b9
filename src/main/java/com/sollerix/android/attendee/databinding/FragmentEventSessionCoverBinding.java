/*
 * Gives typed access to the eight views bound from the fragment_event_session_cover layout, under
 * a ConstraintLayout root. inflate creates the hierarchy without attaching it through the
 * inflater. bind then looks up each required id from add_event_cover_lbl to linearLayout4 and
 * stops at the first missing one with an exception naming it. Only a complete set of views reaches
 * the private constructor, whose fields never change afterwards.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentEventSessionCoverBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView addEventCoverLbl;

  public final FrameLayout btnBack;

  public final MaterialButton btnNext;

  public final CardView containerImageCover;

  public final AppCompatImageView imageCoverImage;

  public final ImageView imgIcon;

  public final LinearLayout layoutHeader;

  public final LinearLayout linearLayout4;

  /**
   * Only bind calls this, after checking each view argument; every field is final and set once.
   */
  private FragmentEventSessionCoverBinding(ConstraintLayout rootView, TextView addEventCoverLbl,
      FrameLayout btnBack, MaterialButton btnNext, CardView containerImageCover,
      AppCompatImageView imageCoverImage, ImageView imgIcon, LinearLayout layoutHeader,
      LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.addEventCoverLbl = addEventCoverLbl;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.containerImageCover = containerImageCover;
    this.imageCoverImage = imageCoverImage;
    this.imgIcon = imgIcon;
    this.layoutHeader = layoutHeader;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentEventSessionCoverBinding inflate(LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentEventSessionCoverBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below, so the returned root is always the inflated layout's
    // root, never the parent that inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_event_session_cover, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEventSessionCoverBinding bind(View rootView) {
    // Any missing required view breaks out to the error path below with its id.
    int id;
    missingId: {
      id = R.id.add_event_cover_lbl;
      TextView addEventCoverLbl = rootView.findViewById(id);
      if (addEventCoverLbl == null) {
        break missingId;
      }

      id = R.id.btn_back;
      FrameLayout btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Declared as CardView, so the view with this id must be a CardView or a subclass; otherwise
      // the assignment from findViewById throws ClassCastException.
      id = R.id.container_image_cover;
      CardView containerImageCover = rootView.findViewById(id);
      if (containerImageCover == null) {
        break missingId;
      }

      id = R.id.image_cover_image;
      AppCompatImageView imageCoverImage = rootView.findViewById(id);
      if (imageCoverImage == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The cast needs the passed view to be a ConstraintLayout, or this throws ClassCastException
      // after all lookups pass.
      return new FragmentEventSessionCoverBinding((ConstraintLayout) rootView, addEventCoverLbl,
          btnBack, btnNext, containerImageCover, imageCoverImage, imgIcon, layoutHeader,
          linearLayout4);
    }
    // id holds the last id tried; if img_icon is the first view not found, the message carries
    // img_icon's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
