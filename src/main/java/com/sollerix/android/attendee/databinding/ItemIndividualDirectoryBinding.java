/*
 * Binds the individual-directory row, whose ConstraintLayout root is also exposed as
 * clIndividualInfo. It also holds two rounded image views, for the head image and the online
 * indicator, and two text views, for position and name. inflate builds item_individual_directory
 * and delegates to bind. bind casts the root, checks the four children in order and builds the
 * holder.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemIndividualDirectoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both fields from the root. Changes
   * made through either field reach the same view.
   */
  public final ConstraintLayout clIndividualInfo;

  public final RoundedImageView ivDirectoryHead;

  public final RoundedImageView ivOnlineIndicator;

  public final TextView txtDirectoryPosition;

  public final TextView txtIndividualName;

  private ItemIndividualDirectoryBinding(ConstraintLayout rootView,
      ConstraintLayout clIndividualInfo, RoundedImageView ivDirectoryHead,
      RoundedImageView ivOnlineIndicator, TextView txtDirectoryPosition,
      TextView txtIndividualName) {
    this.rootView = rootView;
    this.clIndividualInfo = clIndividualInfo;
    this.ivDirectoryHead = ivDirectoryHead;
    this.ivOnlineIndicator = ivOnlineIndicator;
    this.txtDirectoryPosition = txtDirectoryPosition;
    this.txtIndividualName = txtIndividualName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIndividualDirectoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIndividualDirectoryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_individual_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIndividualDirectoryBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing id is reported. A null rootView passes the cast and fails at the first
      // findViewById.
      ConstraintLayout clIndividualInfo = (ConstraintLayout) rootView;

      id = R.id.iv_directory_head;
      RoundedImageView ivDirectoryHead = rootView.findViewById(id);
      if (ivDirectoryHead == null) {
        break missingId;
      }

      id = R.id.iv_online_indicator;
      // The head image is checked before the online indicator. A layout missing both reports
      // iv_directory_head.
      RoundedImageView ivOnlineIndicator = rootView.findViewById(id);
      if (ivOnlineIndicator == null) {
        break missingId;
      }

      id = R.id.txt_directory_position;
      TextView txtDirectoryPosition = rootView.findViewById(id);
      if (txtDirectoryPosition == null) {
        break missingId;
      }

      id = R.id.txt_individual_name;
      // The name is the last lookup. Reaching it means the three earlier views exist, so a failure
      // here always names txt_individual_name.
      TextView txtIndividualName = rootView.findViewById(id);
      if (txtIndividualName == null) {
        break missingId;
      }

      // The root is cast again here, and this second cast cannot fail because the one at the top
      // of the block already succeeded.
      return new ItemIndividualDirectoryBinding((ConstraintLayout) rootView, clIndividualInfo,
          ivDirectoryHead, ivOnlineIndicator, txtDirectoryPosition, txtIndividualName);
    }
    // This line is reached only after a break, with id holding the failed lookup's value, which
    // getResourceName then turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
