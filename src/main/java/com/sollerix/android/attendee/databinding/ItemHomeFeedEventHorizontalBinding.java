/*
 * Binds the horizontal event-feed item and exposes its title text view and its RecyclerView as
 * final fields. inflate builds the tree from item_home_feed_event_horizontal, adds it to a parent
 * only when asked, then delegates to bind. bind checks that both children exist before
 * constructing the holder, and getRoot returns the ConstraintLayout root.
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

public final class ItemHomeFeedEventHorizontalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtTitle;

  private ItemHomeFeedEventHorizontalBinding(ConstraintLayout rootView, RecyclerView recyclerView,
      AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemHomeFeedEventHorizontalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeFeedEventHorizontalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand means the parent still supplies layout
    // params. bind therefore always receives the item's own root, never the parent.
    View root = inflater.inflate(R.layout.item_home_feed_event_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeFeedEventHorizontalBinding bind(View rootView) {
    int id;
    // The recycler view is looked up first, so if both ids are absent the error names
    // recycler_view. The title is never searched in that case.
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

      // A non-ConstraintLayout root fails here with ClassCastException, after both lookups have
      // succeeded.
      return new ItemHomeFeedEventHorizontalBinding((ConstraintLayout) rootView, recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
