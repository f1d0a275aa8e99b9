/*
 * Wraps the item_custom_image_view layout: a LinearLayout root holding a RoundedImageView, a plain
 * View, a TextView and an inner LinearLayout, each found by id and exposed as a field. inflate
 * builds the tree and delegates to bind. bind either returns a binding with all four children set
 * or throws a NullPointerException naming the first id that did not resolve.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCustomImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivEditMembershipImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView photoTxt;

  @NonNull
  public final LinearLayout rowImageMembership;

  private ItemCustomImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivEditMembershipImage, @NonNull View line,
      @NonNull TextView photoTxt, @NonNull LinearLayout rowImageMembership) {
    this.rootView = rootView;
    this.ivEditMembershipImage = ivEditMembershipImage;
    this.line = line;
    this.photoTxt = photoTxt;
    this.rowImageMembership = rowImageMembership;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false this returns the layout's own LinearLayout root rather than the
    // parent, which bind then searches and casts. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomImageViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the error.
    int id;
    // Ids are checked in field order, iv_edit_membership_image, line, photo_txt,
    // row_image_membership. A break leaves id on the failing one, so a tree missing only photo_txt
    // throws with the name for R.id.photo_txt.
    missingId: {
      id = R.id.iv_edit_membership_image;
      RoundedImageView ivEditMembershipImage = rootView.findViewById(id);
      if (ivEditMembershipImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.photo_txt;
      TextView photoTxt = rootView.findViewById(id);
      if (photoTxt == null) {
        break missingId;
      }

      // rowImageMembership is a LinearLayout nested in the tree, not the root, although both have
      // the same type.
      id = R.id.row_image_membership;
      LinearLayout rowImageMembership = rootView.findViewById(id);
      if (rowImageMembership == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with a ClassCastException.
      return new ItemCustomImageViewBinding((LinearLayout) rootView, ivEditMembershipImage, line,
          photoTxt, rowImageMembership);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
