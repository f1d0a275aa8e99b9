/*
 * Binds the vertical event-feed item: a ConstraintLayout root holding a CardView, a RecyclerView
 * and a title text view. The inflate overloads produce the tree from
 * item_home_feed_event_vertical. bind resolves the three children by id, in that order, before
 * building the holder. A missing child stops construction with a NullPointerException that names
 * its resource.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;

public final class ItemHomeFeedEventVerticalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView layoutContent;

  public final RecyclerView recyclerView;

  public final AppCompatTextView txtTitle;

  private ItemHomeFeedEventVerticalBinding(ConstraintLayout rootView, CardView layoutContent,
      RecyclerView recyclerView, AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with attach false, which it needs because addView would fail
   * on the null parent.
   */
  public static ItemHomeFeedEventVerticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeFeedEventVerticalBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_feed_event_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeFeedEventVerticalBinding bind(View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each child only has to exist
      // somewhere in the tree. For example, the RecyclerView may sit inside the CardView or beside
      // it.
      id = R.id.layout_content;
      CardView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // If the view with this id is not an AppCompatTextView, the typed assignment throws
      // ClassCastException instead of reporting a missing view.
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemHomeFeedEventVerticalBinding((ConstraintLayout) rootView, layoutContent,
          recyclerView, txtTitle);
    }
    // This point is reached only through a break, so id always holds a real lookup target here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
