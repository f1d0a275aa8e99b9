/*
 * Binds the item_cascading_checkbox layout, a LinearLayout holding a check box and a title text
 * view. inflate creates the tree and calls bind. bind finds both children by ID, check box first,
 * and throws a NullPointerException naming whichever ID is missing first.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCascadingCheckboxBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * findViewById's generic result is assigned to CheckBox in bind, so a different view class at
   * R.id.checkbox throws ClassCastException rather than binding.
   */
  public final CheckBox checkbox;

  public final TextView txtTitle;

  private ItemCascadingCheckboxBinding(LinearLayout rootView, CheckBox checkbox, TextView txtTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemCascadingCheckboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCascadingCheckboxBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, addView appends the item after the parent's existing children; a
    // null parent then throws.
    View root = inflater.inflate(R.layout.item_cascading_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCascadingCheckboxBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemCascadingCheckboxBinding((LinearLayout) rootView, checkbox, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
