/*
 * Binds the empty-result layout for directory search, whose LinearLayout root is itself the
 * no-content container holding an image and two text lines. inflate hands the root to bind, which
 * casts the root before any lookup. bind then checks img_no_content, txt_no_content_line_1 and
 * txt_no_content_line_2 in that order and throws a NullPointerException naming the first missing
 * id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentSearchDirectoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout containerNoContent;

  @NonNull
  public final ImageView imgNoContent;

  @NonNull
  public final TextView txtNoContentLine1;

  @NonNull
  public final TextView txtNoContentLine2;

  private FragmentSearchDirectoryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerNoContent, @NonNull ImageView imgNoContent,
      @NonNull TextView txtNoContentLine1, @NonNull TextView txtNoContentLine2) {
    this.rootView = rootView;
    this.containerNoContent = containerNoContent;
    this.imgNoContent = imgNoContent;
    this.txtNoContentLine1 = txtNoContentLine1;
    this.txtNoContentLine2 = txtNoContentLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDirectoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDirectoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_directory_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDirectoryEmptyBinding bind(@NonNull View rootView) {
    // Cast outside the labelled block and without an id lookup. A root that is not a LinearLayout
    // fails here with ClassCastException before any missing-id error can be reported.
    LinearLayout containerNoContent = (LinearLayout) rootView;

    // Updated before each lookup, so after a break it names the failed view. For example, if only
    // the second text line is absent, id ends as R.id.txt_no_content_line_2.
    int id;
    missingId: {
      id = R.id.img_no_content;
      ImageView imgNoContent = rootView.findViewById(id);
      if (imgNoContent == null) {
        break missingId;
      }

      id = R.id.txt_no_content_line_1;
      TextView txtNoContentLine1 = rootView.findViewById(id);
      if (txtNoContentLine1 == null) {
        break missingId;
      }

      id = R.id.txt_no_content_line_2;
      TextView txtNoContentLine2 = rootView.findViewById(id);
      if (txtNoContentLine2 == null) {
        break missingId;
      }

      // The root is cast again for rootView. This cast cannot fail, because the same cast already
      // succeeded for containerNoContent.
      return new FragmentSearchDirectoryEmptyBinding((LinearLayout) rootView, containerNoContent,
          imgNoContent, txtNoContentLine1, txtNoContentLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
