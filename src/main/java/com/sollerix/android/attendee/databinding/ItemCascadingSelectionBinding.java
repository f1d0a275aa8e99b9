/*
 * Wraps the item_cascading_selection layout, whose root must be a ScrollView, and keeps direct
 * references to its LinearLayout and EditText children. Callers can use either inflate overload,
 * and both end in bind, or they can pass a root view they already hold straight to bind. bind
 * looks up each required child by id and either returns a filled binding or throws naming the
 * first id it could not find.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class ItemCascadingSelectionBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout linFirstOption;

  public final EditText otherEdit;

  private ItemCascadingSelectionBinding(ScrollView rootView, LinearLayout linFirstOption,
      EditText otherEdit) {
    this.rootView = rootView;
    this.linFirstOption = linFirstOption;
    this.otherEdit = otherEdit;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ItemCascadingSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCascadingSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attach set to false even when the caller asked to attach, so the
    // parent only supplies layout params here. Attaching happens in the explicit addView below,
    // before bind runs.
    View root = inflater.inflate(R.layout.item_cascading_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCascadingSelectionBinding bind(View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.lin_first_option;
      LinearLayout linFirstOption = rootView.findViewById(id);
      if (linFirstOption == null) {
        break missingId;
      }

      id = R.id.other_edit;
      EditText otherEdit = rootView.findViewById(id);
      if (otherEdit == null) {
        break missingId;
      }

      return new ItemCascadingSelectionBinding((ScrollView) rootView, linFirstOption, otherEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
