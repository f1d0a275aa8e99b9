/*
 * Binds the item_custom_field layout, rooted at a LinearLayout, to a content FrameLayout, a View
 * with id line, and a title TextView. Unlike the other children, containerCustomField is not
 * looked up. bind assigns the root view itself to it, so the field and getRoot refer to the same
 * object. Creation goes through inflate or directly through bind, which reports the first missing
 * id.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCustomFieldBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout containerCustomContent;

  public final LinearLayout containerCustomField;

  /**
   * This field is typed as plain View, so any view class used in the layout for this id satisfies
   * it.
   */
  public final View line;

  public final TextView txtCustomTitle;

  private ItemCustomFieldBinding(LinearLayout rootView, FrameLayout containerCustomContent,
      LinearLayout containerCustomField, View line, TextView txtCustomTitle) {
    this.rootView = rootView;
    this.containerCustomContent = containerCustomContent;
    this.containerCustomField = containerCustomField;
    this.line = line;
    this.txtCustomTitle = txtCustomTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCustomFieldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCustomFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomFieldBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.container_custom_content;
      FrameLayout containerCustomContent = rootView.findViewById(id);
      if (containerCustomContent == null) {
        break missingId;
      }

      // The root is reused here instead of a findViewById call, so this step has no null check to
      // fail. It throws ClassCastException at once if the root is not a LinearLayout, before line
      // and txt_custom_title are looked up.
      LinearLayout containerCustomField = (LinearLayout) rootView;

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txt_custom_title;
      TextView txtCustomTitle = rootView.findViewById(id);
      if (txtCustomTitle == null) {
        break missingId;
      }

      return new ItemCustomFieldBinding((LinearLayout) rootView, containerCustomContent,
          containerCustomField, line, txtCustomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
