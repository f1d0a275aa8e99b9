/*
 * Holds direct references to the views of the fragment_filter_event_type layout: a done button, a
 * search field, a card wrapping a swipe-to-refresh list, and an empty-state container with title
 * and message texts. The structure matches the tag filter binding in this package, except that
 * btnDone is a MaterialButton. inflate creates the layout and passes its root to bind, which
 * resolves the eight views in order and throws as soon as one is missing. A built instance
 * therefore has every field set.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilterEventTypeBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the passed view to ConstraintLayout, so a different root
   * type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final MaterialButton btnDone;

  public final LinearLayout containerEmptyState;

  public final EditText etSearch;

  public final CardView layoutContent;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView textEmptyStateMsg;

  public final AppCompatTextView textEmptyStateTitle;

  private FragmentFilterEventTypeBinding(ConstraintLayout rootView, MaterialButton btnDone,
      LinearLayout containerEmptyState, EditText etSearch, CardView layoutContent,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      AppCompatTextView textEmptyStateMsg, AppCompatTextView textEmptyStateTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.containerEmptyState = containerEmptyState;
    this.etSearch = etSearch;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Neither uses a parent nor attaches, so the caller adds getRoot() to its hierarchy later.
   */
  public static FragmentFilterEventTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilterEventTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that suit
    // parent; a null parent with attachToParent true throws NullPointerException on addView.
    View root = inflater.inflate(R.layout.fragment_filter_event_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterEventTypeBinding bind(View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the ID of the view that
    // was not found; lookups after the first failure are skipped.
    missingId: {
      id = R.id.btn_done;
      // Throws ClassCastException rather than NullPointerException if btn_done exists but is not a
      // MaterialButton.
      MaterialButton btnDone = (MaterialButton) rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      LinearLayout containerEmptyState = (LinearLayout) rootView.findViewById(id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_content;
      CardView layoutContent = (CardView) rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_empty_state_msg;
      AppCompatTextView textEmptyStateMsg = (AppCompatTextView) rootView.findViewById(id);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      AppCompatTextView textEmptyStateTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      // Only reached once every lookup above returned a view.
      return new FragmentFilterEventTypeBinding((ConstraintLayout) rootView, btnDone,
          containerEmptyState, etSearch, layoutContent, recyclerView, swipeRefreshLayout,
          textEmptyStateMsg, textEmptyStateTitle);
    }
    // Reports the resource name instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
