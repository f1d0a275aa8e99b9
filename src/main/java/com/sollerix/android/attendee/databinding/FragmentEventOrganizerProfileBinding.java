/*
 * Gives typed, final references to seven views of the fragment_event_organizer_profile layout and
 * to its ConstraintLayout root. Either inflate overload leads to bind. bind looks up each id in
 * order and calls the private constructor only when all seven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All seven public fields are non-null once built, since bind checks each one before calling the
 * constructor.
 */
public final class FragmentEventOrganizerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addPhotoLabel;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CircleImageView imageOrgProfile;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Private so bind is the only caller. Arguments must follow the field order, and adding a view
   * needs a field, parameter, assignment, lookup and argument in matching positions.
   */
  private FragmentEventOrganizerProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addPhotoLabel, @NonNull FrameLayout btnBack,
      @NonNull MaterialButton btnNext, @NonNull CircleImageView imageOrgProfile,
      @NonNull ImageView imgIcon, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.addPhotoLabel = addPhotoLabel;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imageOrgProfile = imageOrgProfile;
    this.imgIcon = imgIcon;
    this.layoutHeader = layoutHeader;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventOrganizerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventOrganizerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_event_organizer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the constructor call throws
   * ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragmentEventOrganizerProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.add_photo_label;
      TextView addPhotoLabel = rootView.findViewById(id);
      if (addPhotoLabel == null) {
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

      id = R.id.image_org_profile;
      CircleImageView imageOrgProfile = rootView.findViewById(id);
      if (imageOrgProfile == null) {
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

      // R.id.linearLayout4 must keep this exact spelling in the layout; renaming it there breaks
      // this reference at compile time.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      return new FragmentEventOrganizerProfileBinding((ConstraintLayout) rootView, addPhotoLabel,
          btnBack, btnNext, imageOrgProfile, imgIcon, layoutHeader, linearLayout4);
    }
    // Reached only after a break; id still holds the failing lookup's id, which is turned into its
    // text name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
