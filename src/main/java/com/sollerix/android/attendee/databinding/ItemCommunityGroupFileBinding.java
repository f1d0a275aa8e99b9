/*
 * Maps the item_community_group_file layout, a ConstraintLayout root, onto four typed children: a
 * plain ImageView plus AppCompat image and text views. Either inflate overload creates the root
 * detached, attaches it only on request, and passes it to bind. bind checks every child id in turn
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCommunityGroupFileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imgDownloadDocument;

  /**
   * This field is declared as AppCompatImageView, while the download icon is a plain ImageView.
   * The generic result of findViewById is cast to each declared type, so the layout must use
   * matching classes or a ClassCastException follows.
   */
  public final AppCompatImageView imgFileIcon;

  public final AppCompatTextView txtFileAddedOn;

  public final AppCompatTextView txtFileName;

  private ItemCommunityGroupFileBinding(ConstraintLayout rootView, ImageView imgDownloadDocument,
      AppCompatImageView imgFileIcon, AppCompatTextView txtFileAddedOn,
      AppCompatTextView txtFileName) {
    this.rootView = rootView;
    this.imgDownloadDocument = imgDownloadDocument;
    this.imgFileIcon = imgFileIcon;
    this.txtFileAddedOn = txtFileAddedOn;
    this.txtFileName = txtFileName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCommunityGroupFileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommunityGroupFileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community_group_file, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch. The one-argument inflate never reaches it, because
      // it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommunityGroupFileBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.img_download_document;
      ImageView imgDownloadDocument = rootView.findViewById(id);
      if (imgDownloadDocument == null) {
        break missingId;
      }

      id = R.id.img_file_icon;
      AppCompatImageView imgFileIcon = rootView.findViewById(id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.txt_file_added_on;
      AppCompatTextView txtFileAddedOn = rootView.findViewById(id);
      if (txtFileAddedOn == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      AppCompatTextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      return new ItemCommunityGroupFileBinding((ConstraintLayout) rootView, imgDownloadDocument,
          imgFileIcon, txtFileAddedOn, txtFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
