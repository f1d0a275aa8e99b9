/*
 * Holds typed references to the six child views of the item_document_list layout, whose root must
 * be a LinearLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already inflated view straight to bind. bind looks up each
 * child by id, and the private constructor runs only after every lookup has succeeded, so every
 * public field is non-null once a binding exists.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemDocumentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Reached only from bind after all six lookups succeed; the fields are final, so a binding's
   * view references never change afterwards.
   */
  private ItemDocumentListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnOpen, @NonNull ImageView imgFileIcon, @NonNull ProgressBar progressbar,
      @NonNull TextView txtFileName, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnOpen = btnOpen;
    this.imgFileIcon = imgFileIcon;
    this.progressbar = progressbar;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false in every case so the returned view is the layout root
    // itself; passing parent still lets its layout params be applied.
    View root = inflater.inflate(R.layout.item_document_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in a fixed order; the first one that returns null leaves this block with id
    // still holding the id that failed, and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.img_file_icon;
      ImageView imgFileIcon = rootView.findViewById(id);
      if (imgFileIcon == null) {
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

      return new ItemDocumentListBinding((LinearLayout) rootView, btnDownload, btnOpen,
          imgFileIcon, progressbar, txtFileName, txtFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
