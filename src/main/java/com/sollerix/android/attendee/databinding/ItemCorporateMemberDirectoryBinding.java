/*
 * Wraps the item_corporate_member_directory layout: a ConstraintLayout root with two
 * CircleImageViews and a member-name AppCompatTextView. inflate produces the root detached from
 * the parent, adds it only when attachToParent is true, and then calls bind. bind is the single
 * place that resolves children, so both ways of creating the binding enforce the same required
 * ids.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCorporateMemberDirectoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * img_featured is resolved before img_member, so if both ids are absent the exception names
   * img_featured.
   */
  public final CircleImageView imgFeatured;

  public final CircleImageView imgMember;

  public final AppCompatTextView txtMemberName;

  private ItemCorporateMemberDirectoryBinding(ConstraintLayout rootView,
      CircleImageView imgFeatured, CircleImageView imgMember, AppCompatTextView txtMemberName) {
    this.rootView = rootView;
    this.imgFeatured = imgFeatured;
    this.imgMember = imgMember;
    this.txtMemberName = txtMemberName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCorporateMemberDirectoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent supplies layout params during inflation and also
   * receives the root through addView. When it is false, the parent only supplies the params.
   */
  public static ItemCorporateMemberDirectoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_corporate_member_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCorporateMemberDirectoryBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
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

      id = R.id.txt_member_name;
      AppCompatTextView txtMemberName = rootView.findViewById(id);
      if (txtMemberName == null) {
        break missingId;
      }

      return new ItemCorporateMemberDirectoryBinding((ConstraintLayout) rootView, imgFeatured,
          imgMember, txtMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
