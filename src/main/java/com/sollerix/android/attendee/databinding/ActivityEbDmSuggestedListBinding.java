/*
 * Connects the views of the activity_eb_dm_suggested_list layout to typed fields so callers reach
 * them without looking them up by id. Either inflate overload builds the layout from resources and
 * hands its root to bind, which finds each child by id in a fixed order and builds the holder only
 * when all twelve lookups succeed. The first absent id stops the search and is reported by name in
 * a NullPointerException, so the holder is never built half-filled. The root must be a
 * CoordinatorLayout, and it is stored twice: as the root and as the coordinatorLayout field.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;

/**
 * Holds one reference per view; every field is final and set only by the private constructor,
 * which only bind calls.
 */
public final class ActivityEbDmSuggestedListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnJoinEvent;

  @NonNull
  public final LinearLayout containerEmptyState;

  @NonNull
  public final LinearLayout containerSearch;

  /**
   * Same object as the root, obtained by cast in bind rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final TextView textEmptyStateMsg;

  @NonNull
  public final TextView textEmptyStateTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textViewHeader;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEbDmSuggestedListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnJoinEvent,
      @NonNull LinearLayout containerEmptyState, @NonNull LinearLayout containerSearch,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchField,
      @NonNull TextView textEmptyStateMsg, @NonNull TextView textEmptyStateTitle,
      @NonNull TextView textName, @NonNull TextView textViewHeader, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJoinEvent = btnJoinEvent;
    this.containerEmptyState = containerEmptyState;
    this.containerSearch = containerSearch;
    this.coordinatorLayout = coordinatorLayout;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.searchField = searchField;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.textName = textName;
    this.textViewHeader = textViewHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbDmSuggestedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and its XML layout attributes are not
    // turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbDmSuggestedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_eb_dm_suggested_list, parent, false);
    // Attaching happens before bind, so the root is already inside parent when the lookups run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbDmSuggestedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block with id still holding the failed id. For
    // example, if text_name is absent, the first nine lookups succeed, id is left at
    // R.id.text_name and the exception names that resource; text_view_header and toolbar are then
    // never checked, so only the first missing id is reported.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_join_event;
      TextView btnJoinEvent = rootView.findViewById(id);
      if (btnJoinEvent == null) {
        break missingId;
      }

      id = R.id.container_empty_state;
      LinearLayout containerEmptyState = rootView.findViewById(id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.container_search;
      LinearLayout containerSearch = rootView.findViewById(id);
      if (containerSearch == null) {
        break missingId;
      }

      // The cast sets no id, so a root that is not a CoordinatorLayout throws ClassCastException
      // here rather than going through the missing-id path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_field;
      EditText searchField = rootView.findViewById(id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.text_empty_state_msg;
      TextView textEmptyStateMsg = rootView.findViewById(id);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      TextView textEmptyStateTitle = rootView.findViewById(id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = rootView.findViewById(id);
      if (textViewHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field receives a non-null
      // reference.
      return new ActivityEbDmSuggestedListBinding((CoordinatorLayout) rootView, btnBack,
          btnJoinEvent, containerEmptyState, containerSearch, coordinatorLayout, divider,
          recyclerView, searchField, textEmptyStateMsg, textEmptyStateTitle, textName,
          textViewHeader, toolbar);
    }
    // findViewById searched the root and all its descendants, so the view is absent from the whole
    // inflated tree; getResourceName turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
