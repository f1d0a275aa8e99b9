/*
 * Binds the item_choose_document layout, rooted at a LinearLayout, to five typed child references:
 * two ImageViews, a ProgressBar and two TextViews. Both inflate overloads lead into bind, which
 * resolves the children by id in a fixed order. The first id that yields null stops the search,
 * and its resource name goes into a NullPointerException message. A layout missing several views
 * therefore reports only the earliest one in that order.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemChooseDocumentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgFileIcon;

  public final ImageView ivDeleteFile;

  public final ProgressBar progressbar;

  public final TextView txtFileName;

  public final TextView txtFileSize;

  private ItemChooseDocumentBinding(LinearLayout rootView, ImageView imgFileIcon,
      ImageView ivDeleteFile, ProgressBar progressbar, TextView txtFileName, TextView txtFileSize) {
    this.rootView = rootView;
    this.imgFileIcon = imgFileIcon;
    this.ivDeleteFile = ivDeleteFile;
    this.progressbar = progressbar;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChooseDocumentBinding inflate(LayoutInflater inflater) {
    // With a null parent there is no parent to build layout params from, so the root's layout_
    // attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemChooseDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choose_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChooseDocumentBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.img_file_icon;
      ImageView imgFileIcon = rootView.findViewById(id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_delete_file;
      ImageView ivDeleteFile = rootView.findViewById(id);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = rootView.findViewById(id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_file_size;
      TextView txtFileSize = rootView.findViewById(id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root of another type therefore fails
      // with ClassCastException rather than with the missing-id message.
      return new ItemChooseDocumentBinding((LinearLayout) rootView, imgFileIcon, ivDeleteFile,
          progressbar, txtFileName, txtFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
