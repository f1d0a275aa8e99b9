/*
 * Binds the index-header row, which holds a header text view and a header-star text view under a
 * LinearLayout root. inflate builds the tree from item_index_header and then calls bind. bind
 * resolves both children by id and fails with the missing view's resource name if either is
 * absent.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemIndexHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView txtHeader;

  public final TextView txtHeaderStar;

  private ItemIndexHeaderBinding(LinearLayout rootView, TextView txtHeader, TextView txtHeaderStar) {
    this.rootView = rootView;
    this.txtHeader = txtHeader;
    this.txtHeaderStar = txtHeaderStar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so no layout params come from a container.
   */
  public static ItemIndexHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIndexHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIndexHeaderBinding bind(View rootView) {
    int id;
    // txt_header is searched first, so it is named in the error whenever it is missing, even if
    // txt_header_star is also absent.
    missingId: {
      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_header_star;
      TextView txtHeaderStar = rootView.findViewById(id);
      if (txtHeaderStar == null) {
        break missingId;
      }

      // Non-LinearLayout roots fail here with ClassCastException once both lookups succeed.
      return new ItemIndexHeaderBinding((LinearLayout) rootView, txtHeader, txtHeaderStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
