/*
 * Binds a view tree inflated from R.layout.item_exhibitors_profile with a LinearLayout root and
 * four children: an ImageView, a plain View and two TextViews. inflate builds the tree and hands
 * it to bind. bind finds each child by id in order and returns the binding only when none is
 * missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemExhibitorsProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrowImg;

  /**
   * Typed as a plain View, so a view of any class carrying the line id satisfies the lookup.
   */
  public final View line;

  public final TextView txtTitle;

  public final TextView txtValue;

  private ItemExhibitorsProfileBinding(LinearLayout rootView, ImageView arrowImg, View line,
      TextView txtTitle, TextView txtValue) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.line = line;
    this.txtTitle = txtTitle;
    this.txtValue = txtValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExhibitorsProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExhibitorsProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exhibitors_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExhibitorsProfileBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run arrow_img, line, txt_title, then txt_value. A null at any step breaks out with
      // id set to that step's id.
      id = R.id.arrow_img;
      ImageView arrowImg = rootView.findViewById(id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      return new ItemExhibitorsProfileBinding((LinearLayout) rootView, arrowImg, line, txtTitle,
          txtValue);
    }
    // Example: if txt_value is the only absent view, three lookups pass and the message carries
    // the full name of R.id.txt_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
