/*
 * Holds typed references into the item_community layout: a LinearLayout root with a name TextView
 * and two Space views. inflate inflates without attaching, adds the root to the parent only on
 * request, and then calls bind. bind looks each child up by id and builds the binding only when
 * all three exist.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCommunityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textViewName;

  /**
   * The code here only stores the two Space references, yet bind still requires both ids to be
   * present in the layout.
   */
  public final Space viewSpaceEnd;

  public final Space viewSpaceStart;

  private ItemCommunityBinding(LinearLayout rootView, TextView textViewName, Space viewSpaceEnd,
      Space viewSpaceStart) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.viewSpaceEnd = viewSpaceEnd;
    this.viewSpaceStart = viewSpaceStart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCommunityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommunityBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.text_view_name;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.view_space_end;
      Space viewSpaceEnd = rootView.findViewById(id);
      if (viewSpaceEnd == null) {
        break missingId;
      }

      id = R.id.view_space_start;
      Space viewSpaceStart = rootView.findViewById(id);
      if (viewSpaceStart == null) {
        break missingId;
      }

      return new ItemCommunityBinding((LinearLayout) rootView, textViewName, viewSpaceEnd,
          viewSpaceStart);
    }
    // This point is reached only through a break. id still holds the last id tried, which is the
    // one that returned null, and getResourceName turns it into a readable package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
