/*
 * Holds direct references to the views of the fragment_filter_event_tag layout: a done button, a
 * search field, a card with a swipe-to-refresh list, and an empty-state block with a title and a
 * message. Callers either inflate the layout through one of the inflate methods, which end in
 * bind, or hand an already inflated view to bind. bind looks each view up by ID in a fixed order
 * and builds the object only when all eight are found, so no public field is null after
 * construction.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

public final class FragmentFilterEventTagBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout there; getRoot returns it
   * unchanged.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnDone;

  public final LinearLayout containerEmptyState;

  public final EditText etSearch;

  public final CardView layoutContent;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView textEmptyStateMsg;

  public final AppCompatTextView textEmptyStateTitle;

  private FragmentFilterEventTagBinding(ConstraintLayout rootView, AppCompatButton btnDone,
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
   * With no parent, the root gets no layout params from a container and stays detached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  public static FragmentFilterEventTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFilterEventTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // without adding the view, which is then added explicitly below; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_filter_event_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentFilterEventTagBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the first
    // missing view; for example, if btn_done is found but container_empty_state is not, the
    // message names container_empty_state and the later views are never searched.
    missingId: {
      id = R.id.btn_done;
      // findViewById searches rootView and its descendants; the cast throws ClassCastException if
      // a view with this ID exists but is not an AppCompatButton.
      AppCompatButton btnDone = (AppCompatButton) rootView.findViewById(id);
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

      // Reached only when all eight lookups succeed.
      return new FragmentFilterEventTagBinding((ConstraintLayout) rootView, btnDone,
          containerEmptyState, etSearch, layoutContent, recyclerView, swipeRefreshLayout,
          textEmptyStateMsg, textEmptyStateTitle);
    }
    // Turns the numeric ID into its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
