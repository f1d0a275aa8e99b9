/*
 * Binds a view tree inflated from R.layout.item_event_vertical whose root is a ConstraintLayout,
 * holding a RecyclerView and an AppCompatTextView child as final fields. inflate delegates to
 * bind, which resolves both by id and throws naming the first absent one.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class ItemEventVerticalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtTitle;

  private ItemEventVerticalBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEventVerticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEventVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the view passed to bind is always the
    // inflated root, never the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_event_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventVerticalBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // recycler_view is checked first. If it is missing, txt_title is never looked up and only
    // recycler_view is named.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemEventVerticalBinding((ConstraintLayout) rootView, recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
