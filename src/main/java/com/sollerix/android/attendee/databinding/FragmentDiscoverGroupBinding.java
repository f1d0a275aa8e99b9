/*
 * Wraps the inflated fragment_discover_group layout and exposes its named child views as final
 * fields, so callers reach them without repeated lookups. Either inflate overload builds the view
 * tree and hands it to bind. bind finds each required child by id and throws on the first one that
 * is absent. Only when every lookup succeeds does it call the private constructor. The instance
 * holds nothing but these view references, so it is tied to the one view tree it was bound to.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sollerix.android.attendee.R;

public final class FragmentDiscoverGroupBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final AppCompatButton btnSeeAllMostActive;

  public final AppCompatButton btnSeeAllNewly;

  public final ConstraintLayout containerMostActive;

  public final ConstraintLayout containerNewlyCreated;

  public final LinearLayout layoutEmptyState;

  public final RecyclerView rvMostActiveGroups;

  public final RecyclerView rvNewlyGroups;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child, so
   * refresh handling set up here acts on the view returned by getRoot.
   */
  public final SwipeRefreshLayout swipeRefreshLayout;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView txtTitleMostActive;

  /**
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null once
   * an instance exists.
   */
  private FragmentDiscoverGroupBinding(SwipeRefreshLayout rootView,
      AppCompatButton btnSeeAllMostActive, AppCompatButton btnSeeAllNewly,
      ConstraintLayout containerMostActive, ConstraintLayout containerNewlyCreated,
      LinearLayout layoutEmptyState, RecyclerView rvMostActiveGroups, RecyclerView rvNewlyGroups,
      SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView txtTitle,
      AppCompatTextView txtTitleMostActive) {
    this.rootView = rootView;
    this.btnSeeAllMostActive = btnSeeAllMostActive;
    this.btnSeeAllNewly = btnSeeAllNewly;
    this.containerMostActive = containerMostActive;
    this.containerNewlyCreated = containerNewlyCreated;
    this.layoutEmptyState = layoutEmptyState;
    this.rvMostActiveGroups = rvMostActiveGroups;
    this.rvNewlyGroups = rvNewlyGroups;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
    this.txtTitleMostActive = txtTitleMostActive;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static FragmentDiscoverGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDiscoverGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that parent still supplies layout
    // params while the inflater returns the layout's own root rather than the parent, which is
    // what bind needs. The addView below performs the attach, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_discover_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDiscoverGroupBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view not
    // found. For example, a layout lacking btn_see_all_newly exits with id set to that resource,
    // and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_see_all_most_active;
      AppCompatButton btnSeeAllMostActive = rootView.findViewById(id);
      if (btnSeeAllMostActive == null) {
        break missingId;
      }

      id = R.id.btn_see_all_newly;
      AppCompatButton btnSeeAllNewly = rootView.findViewById(id);
      if (btnSeeAllNewly == null) {
        break missingId;
      }

      id = R.id.container_most_active;
      ConstraintLayout containerMostActive = rootView.findViewById(id);
      if (containerMostActive == null) {
        break missingId;
      }

      id = R.id.container_newly_created;
      ConstraintLayout containerNewlyCreated = rootView.findViewById(id);
      if (containerNewlyCreated == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      LinearLayout layoutEmptyState = rootView.findViewById(id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_most_active_groups;
      RecyclerView rvMostActiveGroups = rootView.findViewById(id);
      if (rvMostActiveGroups == null) {
        break missingId;
      }

      id = R.id.rv_newly_groups;
      RecyclerView rvNewlyGroups = rootView.findViewById(id);
      if (rvNewlyGroups == null) {
        break missingId;
      }

      // The root itself is the refresh container, so it is cast rather than looked up. A root of
      // any other type throws ClassCastException here instead of the missing-view error below.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_title_most_active;
      AppCompatTextView txtTitleMostActive = rootView.findViewById(id);
      if (txtTitleMostActive == null) {
        break missingId;
      }

      return new FragmentDiscoverGroupBinding((SwipeRefreshLayout) rootView, btnSeeAllMostActive,
          btnSeeAllNewly, containerMostActive, containerNewlyCreated, layoutEmptyState,
          rvMostActiveGroups, rvNewlyGroups, swipeRefreshLayout, txtTitle, txtTitleMostActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
