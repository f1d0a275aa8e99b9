/*
 * Binds the event feed list layout: a RecyclerView of events inside a SmartRefreshLayout with a
 * ClassicsFooter, a ShimmerFrameLayout placeholder, and an empty-state block with an image, a
 * title, a message and a create button. inflate builds the layout and hands its root to bind,
 * which finds each of the nine child views by id and only then calls the private constructor. The
 * root is a FrameLayout rather than the CoordinatorLayout used by the sibling home bindings, and
 * bind casts to that type.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentHomeEventListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to FrameLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCreateEvent;

  @NonNull
  public final LinearLayout containerEmptyStateEventFeeds;

  @NonNull
  public final ClassicsFooter containerFooter;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  @NonNull
  public final RecyclerView recyclerViewFeedEvents;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView textEmptyStateMsg;

  @NonNull
  public final AppCompatTextView textEmptyStateTitle;

  private FragmentHomeEventListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCreateEvent,
      @NonNull LinearLayout containerEmptyStateEventFeeds, @NonNull ClassicsFooter containerFooter,
      @NonNull AppCompatImageView imgEmptyState, @NonNull RecyclerView recyclerViewFeedEvents,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView textEmptyStateMsg,
      @NonNull AppCompatTextView textEmptyStateTitle) {
    this.rootView = rootView;
    this.btnCreateEvent = btnCreateEvent;
    this.containerEmptyStateEventFeeds = containerEmptyStateEventFeeds;
    this.containerFooter = containerFooter;
    this.imgEmptyState = imgEmptyState;
    this.recyclerViewFeedEvents = recyclerViewFeedEvents;
    this.refreshLayout = refreshLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container's layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching is left to the addView
    // below, which runs once when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEventListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      // Lookups follow this order, so when several views are missing the message names the first
      // one here.
      id = R.id.btn_create_event;
      MaterialButton btnCreateEvent = rootView.findViewById(id);
      if (btnCreateEvent == null) {
        break missingId;
      }

      id = R.id.container_empty_state_event_feeds;
      LinearLayout containerEmptyStateEventFeeds = rootView.findViewById(id);
      if (containerEmptyStateEventFeeds == null) {
        break missingId;
      }

      id = R.id.container_footer;
      // Each lookup is typed to its field's class, so a view found under this id but of another
      // type throws ClassCastException at the assignment.
      ClassicsFooter containerFooter = rootView.findViewById(id);
      if (containerFooter == null) {
        break missingId;
      }

      id = R.id.img_empty_state;
      AppCompatImageView imgEmptyState = rootView.findViewById(id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.recycler_view_feed_events;
      RecyclerView recyclerViewFeedEvents = rootView.findViewById(id);
      if (recyclerViewFeedEvents == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The refresh layout and footer come from a third-party library but are found and
      // null-checked the same way as platform views.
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

      // Reached only when all nine lookups succeeded, so every field is non-null.
      return new FragmentHomeEventListBinding((FrameLayout) rootView, btnCreateEvent,
          containerEmptyStateEventFeeds, containerFooter, imgEmptyState, recyclerViewFeedEvents,
          refreshLayout, shimmerViewContainer, textEmptyStateMsg, textEmptyStateTitle);
    }
    // Converts the first missing view's numeric id into its resource name for a readable
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
