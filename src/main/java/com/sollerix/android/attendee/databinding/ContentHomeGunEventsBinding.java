/*
 * Exposes the twenty-one views of the content_home_gun_events layout as typed final fields under a
 * LinearLayout root. The fields form four parallel sets plus one FrameLayout; each set holds a
 * MaterialButton, a ConstraintLayout, a ShimmerFrameLayout, a RecyclerView and an
 * AppCompatTextView. Both inflate overloads inflate the layout and call bind. bind looks up every
 * id in a fixed order and either builds an instance holding all of them or throws a
 * NullPointerException naming the first id not found. Instances exist only through bind and the
 * private constructor, so no field is ever null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class ContentHomeGunEventsBinding implements ViewBinding {
  /**
   * The LinearLayout that bind cast; every other field was found by searching from it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnViewAllHostedEvents;

  @NonNull
  public final MaterialButton btnViewAllPopularEvents;

  @NonNull
  public final MaterialButton btnViewAllRegisteredEvents;

  @NonNull
  public final MaterialButton btnViewAllUpcomingEvents;

  /**
   * The one view with no counterpart in the four parallel sets; it is typed as FrameLayout, so the
   * view under card_upcoming_events must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout cardUpcomingEvents;

  @NonNull
  public final ConstraintLayout contentHostedEvents;

  @NonNull
  public final ConstraintLayout contentPopularEvents;

  @NonNull
  public final ConstraintLayout contentRegisteredEvents;

  @NonNull
  public final ConstraintLayout contentUpcomingEvents;

  /**
   * Fetched alongside the matching container and list, but bind only looks these views up and
   * changes no state on them.
   */
  @NonNull
  public final ShimmerFrameLayout loadingViewHostedEvents;

  @NonNull
  public final ShimmerFrameLayout loadingViewPopularEvents;

  @NonNull
  public final ShimmerFrameLayout loadingViewRegisteredEvents;

  @NonNull
  public final ShimmerFrameLayout loadingViewUpcomingEvents;

  @NonNull
  public final RecyclerView recyclerViewHostedEvents;

  @NonNull
  public final RecyclerView recyclerViewPopularEvents;

  @NonNull
  public final RecyclerView recyclerViewRegisteredEvents;

  @NonNull
  public final RecyclerView recyclerViewUpcomingEvents;

  @NonNull
  public final AppCompatTextView txtTitleHostedEvents;

  @NonNull
  public final AppCompatTextView txtTitlePopularEvents;

  @NonNull
  public final AppCompatTextView txtTitleRegisteredEvents;

  @NonNull
  public final AppCompatTextView txtTitleUpcomingEvents;

  /**
   * Private, and it stores its parameters without checks; bind passes them positionally and many
   * share a type, so a swapped pair of arguments would still compile.
   */
  private ContentHomeGunEventsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnViewAllHostedEvents,
      @NonNull MaterialButton btnViewAllPopularEvents,
      @NonNull MaterialButton btnViewAllRegisteredEvents,
      @NonNull MaterialButton btnViewAllUpcomingEvents, @NonNull FrameLayout cardUpcomingEvents,
      @NonNull ConstraintLayout contentHostedEvents,
      @NonNull ConstraintLayout contentPopularEvents,
      @NonNull ConstraintLayout contentRegisteredEvents,
      @NonNull ConstraintLayout contentUpcomingEvents,
      @NonNull ShimmerFrameLayout loadingViewHostedEvents,
      @NonNull ShimmerFrameLayout loadingViewPopularEvents,
      @NonNull ShimmerFrameLayout loadingViewRegisteredEvents,
      @NonNull ShimmerFrameLayout loadingViewUpcomingEvents,
      @NonNull RecyclerView recyclerViewHostedEvents,
      @NonNull RecyclerView recyclerViewPopularEvents,
      @NonNull RecyclerView recyclerViewRegisteredEvents,
      @NonNull RecyclerView recyclerViewUpcomingEvents,
      @NonNull AppCompatTextView txtTitleHostedEvents,
      @NonNull AppCompatTextView txtTitlePopularEvents,
      @NonNull AppCompatTextView txtTitleRegisteredEvents,
      @NonNull AppCompatTextView txtTitleUpcomingEvents) {
    this.rootView = rootView;
    this.btnViewAllHostedEvents = btnViewAllHostedEvents;
    this.btnViewAllPopularEvents = btnViewAllPopularEvents;
    this.btnViewAllRegisteredEvents = btnViewAllRegisteredEvents;
    this.btnViewAllUpcomingEvents = btnViewAllUpcomingEvents;
    this.cardUpcomingEvents = cardUpcomingEvents;
    this.contentHostedEvents = contentHostedEvents;
    this.contentPopularEvents = contentPopularEvents;
    this.contentRegisteredEvents = contentRegisteredEvents;
    this.contentUpcomingEvents = contentUpcomingEvents;
    this.loadingViewHostedEvents = loadingViewHostedEvents;
    this.loadingViewPopularEvents = loadingViewPopularEvents;
    this.loadingViewRegisteredEvents = loadingViewRegisteredEvents;
    this.loadingViewUpcomingEvents = loadingViewUpcomingEvents;
    this.recyclerViewHostedEvents = recyclerViewHostedEvents;
    this.recyclerViewPopularEvents = recyclerViewPopularEvents;
    this.recyclerViewRegisteredEvents = recyclerViewRegisteredEvents;
    this.recyclerViewUpcomingEvents = recyclerViewUpcomingEvents;
    this.txtTitleHostedEvents = txtTitleHostedEvents;
    this.txtTitlePopularEvents = txtTitlePopularEvents;
    this.txtTitleRegisteredEvents = txtTitleRegisteredEvents;
    this.txtTitleUpcomingEvents = txtTitleUpcomingEvents;
  }

  /**
   * Returns the LinearLayout type rather than a plain View, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the caller places the returned root itself, and the root gets no
   * parent-based LayoutParams.
   */
  @NonNull
  public static ContentHomeGunEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeGunEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams can be built for the root; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.content_home_gun_events, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContentHomeGunEventsBinding bind(@NonNull View rootView) {
    // Leaving the labelled block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Lookups run by group (buttons, the frame, containers, loading views, lists, then titles),
      // and within each group in the order hosted, popular, registered, upcoming. That order
      // decides which id is reported when several are missing.
      id = R.id.btn_view_all_hosted_events;
      // findViewById casts to the declared local type, so a view present under this id but not a
      // MaterialButton throws ClassCastException rather than taking the break.
      MaterialButton btnViewAllHostedEvents = rootView.findViewById(id);
      if (btnViewAllHostedEvents == null) {
        break missingId;
      }

      id = R.id.btn_view_all_popular_events;
      MaterialButton btnViewAllPopularEvents = rootView.findViewById(id);
      if (btnViewAllPopularEvents == null) {
        break missingId;
      }

      id = R.id.btn_view_all_registered_events;
      MaterialButton btnViewAllRegisteredEvents = rootView.findViewById(id);
      if (btnViewAllRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.btn_view_all_upcoming_events;
      MaterialButton btnViewAllUpcomingEvents = rootView.findViewById(id);
      if (btnViewAllUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.card_upcoming_events;
      FrameLayout cardUpcomingEvents = rootView.findViewById(id);
      if (cardUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.content_hosted_events;
      ConstraintLayout contentHostedEvents = rootView.findViewById(id);
      if (contentHostedEvents == null) {
        break missingId;
      }

      id = R.id.content_popular_events;
      ConstraintLayout contentPopularEvents = rootView.findViewById(id);
      if (contentPopularEvents == null) {
        break missingId;
      }

      id = R.id.content_registered_events;
      ConstraintLayout contentRegisteredEvents = rootView.findViewById(id);
      if (contentRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.content_upcoming_events;
      ConstraintLayout contentUpcomingEvents = rootView.findViewById(id);
      if (contentUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.loading_view_hosted_events;
      ShimmerFrameLayout loadingViewHostedEvents = rootView.findViewById(id);
      if (loadingViewHostedEvents == null) {
        break missingId;
      }

      // If loading_view_popular_events and recycler_view_hosted_events are both absent, the break
      // happens here because this id is checked earlier, and the message names
      // loading_view_popular_events.
      id = R.id.loading_view_popular_events;
      ShimmerFrameLayout loadingViewPopularEvents = rootView.findViewById(id);
      if (loadingViewPopularEvents == null) {
        break missingId;
      }

      id = R.id.loading_view_registered_events;
      ShimmerFrameLayout loadingViewRegisteredEvents = rootView.findViewById(id);
      if (loadingViewRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.loading_view_upcoming_events;
      ShimmerFrameLayout loadingViewUpcomingEvents = rootView.findViewById(id);
      if (loadingViewUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.recycler_view_hosted_events;
      RecyclerView recyclerViewHostedEvents = rootView.findViewById(id);
      if (recyclerViewHostedEvents == null) {
        break missingId;
      }

      id = R.id.recycler_view_popular_events;
      RecyclerView recyclerViewPopularEvents = rootView.findViewById(id);
      if (recyclerViewPopularEvents == null) {
        break missingId;
      }

      id = R.id.recycler_view_registered_events;
      RecyclerView recyclerViewRegisteredEvents = rootView.findViewById(id);
      if (recyclerViewRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.recycler_view_upcoming_events;
      RecyclerView recyclerViewUpcomingEvents = rootView.findViewById(id);
      if (recyclerViewUpcomingEvents == null) {
        break missingId;
      }

      id = R.id.txt_title_hosted_events;
      AppCompatTextView txtTitleHostedEvents = rootView.findViewById(id);
      if (txtTitleHostedEvents == null) {
        break missingId;
      }

      id = R.id.txt_title_popular_events;
      AppCompatTextView txtTitlePopularEvents = rootView.findViewById(id);
      if (txtTitlePopularEvents == null) {
        break missingId;
      }

      id = R.id.txt_title_registered_events;
      AppCompatTextView txtTitleRegisteredEvents = rootView.findViewById(id);
      if (txtTitleRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.txt_title_upcoming_events;
      AppCompatTextView txtTitleUpcomingEvents = rootView.findViewById(id);
      if (txtTitleUpcomingEvents == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the LinearLayout cast still throws
      // ClassCastException if bind received a root of another type.
      return new ContentHomeGunEventsBinding((LinearLayout) rootView, btnViewAllHostedEvents,
          btnViewAllPopularEvents, btnViewAllRegisteredEvents, btnViewAllUpcomingEvents,
          cardUpcomingEvents, contentHostedEvents, contentPopularEvents, contentRegisteredEvents,
          contentUpcomingEvents, loadingViewHostedEvents, loadingViewPopularEvents,
          loadingViewRegisteredEvents, loadingViewUpcomingEvents, recyclerViewHostedEvents,
          recyclerViewPopularEvents, recyclerViewRegisteredEvents, recyclerViewUpcomingEvents,
          txtTitleHostedEvents, txtTitlePopularEvents, txtTitleRegisteredEvents,
          txtTitleUpcomingEvents);
    }
    // id still holds the failed lookup, so getResourceName yields its full package:type/entry
    // name, such as one ending in id/loading_view_popular_events.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw leaves before any instance exists, so views found before the failure are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
