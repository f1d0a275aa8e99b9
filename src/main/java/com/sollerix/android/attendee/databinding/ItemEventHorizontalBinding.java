/*
 * Wraps a view tree inflated from R.layout.item_event_horizontal and keeps its LinearLayout root
 * and three children, a RecyclerView and two AppCompatTextViews, as final fields. The inflate
 * overloads build the tree and delegate to bind, which looks up each child by id and throws naming
 * the first one missing.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class ItemEventHorizontalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView btnViewAll;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtTitle;

  private ItemEventHorizontalBinding(LinearLayout rootView, AppCompatTextView btnViewAll,
      RecyclerView recyclerView, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemEventHorizontalBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static ItemEventHorizontalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEventHorizontalBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go btn_view_all, then recycler_view, then txt_title. A null at any step jumps past
    // the return to the throw.
    missingId: {
      id = R.id.btn_view_all;
      AppCompatTextView btnViewAll = rootView.findViewById(id);
      if (btnViewAll == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemEventHorizontalBinding((LinearLayout) rootView, btnViewAll, recyclerView,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
