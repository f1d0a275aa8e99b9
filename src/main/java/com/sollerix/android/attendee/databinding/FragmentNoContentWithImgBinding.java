/*
 * Exposes a LinearLayout root and three of its children as typed fields, so callers never repeat
 * view lookups. Both inflate overloads build the view tree and pass it to bind, which checks that
 * each required child exists before it constructs the immutable holder.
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

public final class FragmentNoContentWithImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final LinearLayout containerNoContent;

  @NonNull
  public final ImageView imgNoContent;

  @NonNull
  public final TextView txtNoContentLine1;

  @NonNull
  public final TextView txtNoContentLine2;

  private FragmentNoContentWithImgBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNoContentWithImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoContentWithImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params, and attaching happens below so
    // that root stays the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_no_content_with_img, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoContentWithImgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout containerNoContent = (LinearLayout) rootView;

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

      return new FragmentNoContentWithImgBinding((LinearLayout) rootView, containerNoContent,
          imgNoContent, txtNoContentLine1, txtNoContentLine2);
    }
    // This is reached only through a break. For example, if img_no_content is found but
    // txt_no_content_line_1 is not, id still holds the second id, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
