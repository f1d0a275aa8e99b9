/*
 * Binds an account selection row, with two circular images, a selection marker and two text views
 * inside a ConstraintLayout root, to typed fields. Both inflate methods inflate
 * item_select_account with attach set to false, optionally add the root to the parent, and then
 * call bind. bind looks up the five children in a fixed order and builds the binding only when all
 * are present. A missing child causes a NullPointerException whose message carries that child's
 * resource name.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set only by the private constructor, which bind calls once every view has
 * been found.
 */
public final class ItemSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView imgFeatured;

  @NonNull
  public final CircleImageView imgMember;

  @NonNull
  public final AppCompatImageView imgSelected;

  @NonNull
  public final AppCompatTextView txtMemberDesc;

  @NonNull
  public final AppCompatTextView txtMemberName;

  private ItemSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imgFeatured, @NonNull CircleImageView imgMember,
      @NonNull AppCompatImageView imgSelected, @NonNull AppCompatTextView txtMemberDesc,
      @NonNull AppCompatTextView txtMemberName) {
    this.rootView = rootView;
    this.imgFeatured = imgFeatured;
    this.imgMember = imgMember;
    this.imgSelected = imgSelected;
    this.txtMemberDesc = txtMemberDesc;
    this.txtMemberName = txtMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only contributes layout params; the optional addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing child throws while the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view being checked, so a break
      // reports, for example, img_member when img_featured was found but img_member was not.
      id = R.id.img_featured;
      CircleImageView imgFeatured = rootView.findViewById(id);
      if (imgFeatured == null) {
        break missingId;
      }

      id = R.id.img_member;
      CircleImageView imgMember = rootView.findViewById(id);
      if (imgMember == null) {
        break missingId;
      }

      id = R.id.img_selected;
      AppCompatImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.txt_member_desc;
      AppCompatTextView txtMemberDesc = rootView.findViewById(id);
      if (txtMemberDesc == null) {
        break missingId;
      }

      id = R.id.txt_member_name;
      AppCompatTextView txtMemberName = rootView.findViewById(id);
      if (txtMemberName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemSelectAccountBinding((ConstraintLayout) rootView, imgFeatured, imgMember,
          imgSelected, txtMemberDesc, txtMemberName);
    }
    // Maps the stored numeric ID to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
