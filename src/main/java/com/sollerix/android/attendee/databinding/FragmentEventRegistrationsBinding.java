/*
 * Gives typed access to the thirteen required views of the fragment_event_registrations layout,
 * whose root is a CoordinatorLayout. The inflate overloads create the hierarchy and hand its root
 * to bind. bind resolves each id from btn_sort through toolbar in a fixed order and calls the
 * private constructor only when every lookup succeeds, so a finished instance never holds a
 * missing view. A missing id stops the sequence at that point, the remaining ids are not looked
 * up, and the id is reported by resource name through a NullPointerException.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentEventRegistrationsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower CoordinatorLayout type, which bind enforces
   * by casting the passed view.
   */
  private final CoordinatorLayout rootView;

  public final AppCompatImageView btnSort;

  public final ClassicsFooter containerFooter;

  public final NestedScrollView content;

  public final LinearLayout emptyState;

  public final AppCompatImageView imgEmptyState;

  public final RecyclerView recyclerViewAttendees;

  public final SmartRefreshLayout refreshLayout;

  public final ShimmerFrameLayout shimmerViewContainer;

  public final AppCompatTextView textEmptyStateMsg;

  public final AppCompatTextView textEmptyStateTitle;

  public final EditText textSearch;

  public final AppCompatTextView textTitle;

  public final Toolbar toolbar;

  /**
   * Each argument is stored as given; bind has already checked every view argument for null before
   * calling.
   */
  private FragmentEventRegistrationsBinding(CoordinatorLayout rootView, AppCompatImageView btnSort,
      ClassicsFooter containerFooter, NestedScrollView content, LinearLayout emptyState,
      AppCompatImageView imgEmptyState, RecyclerView recyclerViewAttendees,
      SmartRefreshLayout refreshLayout, ShimmerFrameLayout shimmerViewContainer,
      AppCompatTextView textEmptyStateMsg, AppCompatTextView textEmptyStateTitle,
      EditText textSearch, AppCompatTextView textTitle, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.containerFooter = containerFooter;
    this.content = content;
    this.emptyState = emptyState;
    this.imgEmptyState = imgEmptyState;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.textSearch = textSearch;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentEventRegistrationsBinding inflate(LayoutInflater inflater) {
    // Passes no parent and false, so the root is created without parent layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentEventRegistrationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always the layout's top view; attaching happens
    // in the next step, and only when asked.
    View root = inflater.inflate(R.layout.fragment_event_registrations, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEventRegistrationsBinding bind(View rootView) {
    // Any missing required view breaks out to the error path below with its id.
    int id;
    // Lookups run in the listed order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.btn_sort;
      AppCompatImageView btnSort = rootView.findViewById(id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.container_footer;
      ClassicsFooter containerFooter = rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.img_empty_state;
      AppCompatImageView imgEmptyState = rootView.findViewById(id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view_attendees;
      RecyclerView recyclerViewAttendees = rootView.findViewById(id);
      if (recyclerViewAttendees == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.text_empty_state_msg;
      AppCompatTextView textEmptyStateMsg = rootView.findViewById(id);
      if (textEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.text_empty_state_title;
      AppCompatTextView textEmptyStateTitle = rootView.findViewById(id);
      if (textEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.text_search;
      EditText textSearch = rootView.findViewById(id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CoordinatorLayout; a root of another type passes
      // all lookups and then fails here with ClassCastException.
      return new FragmentEventRegistrationsBinding((CoordinatorLayout) rootView, btnSort,
          containerFooter, content, emptyState, imgEmptyState, recyclerViewAttendees, refreshLayout,
          shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle, textSearch, textTitle,
          toolbar);
    }
    // If every view through text_title is found but toolbar is not, id still holds R.id.toolbar
    // and the message ends with its full resource name, one ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
