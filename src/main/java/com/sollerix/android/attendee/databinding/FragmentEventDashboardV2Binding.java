/*
 * Holds typed references to the views of the fragment_event_dashboard_v2 layout, so callers reach
 * each child view through a field rather than an id lookup. Control enters through inflate, which
 * builds the view tree from the layout resource and hands its root to bind. It can also enter
 * straight through bind when a view tree already exists. bind finds every required child under the
 * root and throws with the resource name of the first one that is absent. Otherwise it passes all
 * of them to the private constructor, and the instance keeps only these final references, set
 * once.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Marked final and built only through the private constructor, so an instance can only be obtained
 * via bind, directly or through inflate. That makes every field below non-null for any instance
 * that exists.
 */
public final class FragmentEventDashboardV2Binding implements ViewBinding {
  /**
   * The layout's root, typed as CoordinatorLayout because bind casts the supplied root to that
   * class; getRoot exposes it as the ViewBinding root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the child view bind found for the matching id, here
   * btn_capacity_view_all. The generic findViewById result is assigned to the declared type, so a
   * layout that uses a different widget class for an id fails in bind with a ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCapacityViewAll;

  @NonNull
  public final FrameLayout btnCopy;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final MaterialButton btnEditDescription;

  @NonNull
  public final MaterialButton btnEditInfo;

  @NonNull
  public final TextView btnHostWeb;

  @NonNull
  public final MaterialButton btnRegistrationViewAll;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnUnpublished;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final ConstraintLayout containerLatest;

  @NonNull
  public final MaterialCardView containerReminder;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MaterialCardView contentDescription;

  @NonNull
  public final LinearLayout contentInsideImage;

  @NonNull
  public final LinearLayout contentOfflineEvent;

  @NonNull
  public final LinearLayout contentOnlineEvent;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final ConstraintLayout headerDescription;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  @NonNull
  public final AppCompatImageView imgEventBanner;

  @NonNull
  public final CircleImageView imgOrg;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  /**
   * The attendee list is bound as a plain RecyclerView; this class sets neither its adapter nor
   * its layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewAttendees;

  @NonNull
  public final AppCompatTextView textEmptyStateMsg;

  @NonNull
  public final AppCompatTextView textEmptyStateTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAttendeeFilled;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventDescription;

  @NonNull
  public final TextView txtEventQualityLbl;

  @NonNull
  public final TextView txtEventTickets;

  @NonNull
  public final TextView txtEventTicketsLeft;

  @NonNull
  public final TextView txtEventTime;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtEventUrl;

  @NonNull
  public final TextView txtEventUrlLbl;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final AppCompatTextView txtRegisteredAttendeeCount;

  @NonNull
  public final AppCompatTextView txtRegisteredPercent;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final AppCompatTextView txtTotalAttendeeCount;

  /**
   * Private and called only from bind after every lookup has succeeded, so it performs no checks
   * of its own. The argument order must match the call in bind exactly: many neighbouring
   * parameters share a type, so a swap would compile but wire the wrong view to a field.
   */
  private FragmentEventDashboardV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnCapacityViewAll, @NonNull FrameLayout btnCopy,
      @NonNull AppCompatImageView btnEdit, @NonNull MaterialButton btnEditDescription,
      @NonNull MaterialButton btnEditInfo, @NonNull TextView btnHostWeb,
      @NonNull MaterialButton btnRegistrationViewAll, @NonNull MaterialButton btnShare,
      @NonNull MaterialButton btnUnpublished, @NonNull MaterialCardView cardBanner,
      @NonNull ConstraintLayout containerLatest, @NonNull MaterialCardView containerReminder,
      @NonNull NestedScrollView content, @NonNull MaterialCardView contentDescription,
      @NonNull LinearLayout contentInsideImage, @NonNull LinearLayout contentOfflineEvent,
      @NonNull LinearLayout contentOnlineEvent, @NonNull LinearLayout emptyState,
      @NonNull ConstraintLayout headerDescription, @NonNull AppCompatImageView imgEmptyState,
      @NonNull AppCompatImageView imgEventBanner, @NonNull CircleImageView imgOrg,
      @NonNull ProgressBar progressCircular, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull RecyclerView recyclerViewAttendees, @NonNull AppCompatTextView textEmptyStateMsg,
      @NonNull AppCompatTextView textEmptyStateTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtAttendeeFilled, @NonNull TextView txtEventDate,
      @NonNull TextView txtEventDescription, @NonNull TextView txtEventQualityLbl,
      @NonNull TextView txtEventTickets, @NonNull TextView txtEventTicketsLeft,
      @NonNull TextView txtEventTime, @NonNull TextView txtEventTitle,
      @NonNull TextView txtEventUrl, @NonNull TextView txtEventUrlLbl,
      @NonNull TextView txtOldPrice, @NonNull TextView txtPrice, @NonNull TextView txtPublish,
      @NonNull AppCompatTextView txtRegisteredAttendeeCount,
      @NonNull AppCompatTextView txtRegisteredPercent, @NonNull TextView txtStartDate,
      @NonNull AppCompatTextView txtTotalAttendeeCount) {
    this.rootView = rootView;
    this.btnCapacityViewAll = btnCapacityViewAll;
    this.btnCopy = btnCopy;
    this.btnEdit = btnEdit;
    this.btnEditDescription = btnEditDescription;
    this.btnEditInfo = btnEditInfo;
    this.btnHostWeb = btnHostWeb;
    this.btnRegistrationViewAll = btnRegistrationViewAll;
    this.btnShare = btnShare;
    this.btnUnpublished = btnUnpublished;
    this.cardBanner = cardBanner;
    this.containerLatest = containerLatest;
    this.containerReminder = containerReminder;
    this.content = content;
    this.contentDescription = contentDescription;
    this.contentInsideImage = contentInsideImage;
    this.contentOfflineEvent = contentOfflineEvent;
    this.contentOnlineEvent = contentOnlineEvent;
    this.emptyState = emptyState;
    this.headerDescription = headerDescription;
    this.imgEmptyState = imgEmptyState;
    this.imgEventBanner = imgEventBanner;
    this.imgOrg = imgOrg;
    this.progressCircular = progressCircular;
    this.progressIndicator = progressIndicator;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.toolbar = toolbar;
    this.txtAttendeeFilled = txtAttendeeFilled;
    this.txtEventDate = txtEventDate;
    this.txtEventDescription = txtEventDescription;
    this.txtEventQualityLbl = txtEventQualityLbl;
    this.txtEventTickets = txtEventTickets;
    this.txtEventTicketsLeft = txtEventTicketsLeft;
    this.txtEventTime = txtEventTime;
    this.txtEventTitle = txtEventTitle;
    this.txtEventUrl = txtEventUrl;
    this.txtEventUrlLbl = txtEventUrlLbl;
    this.txtOldPrice = txtOldPrice;
    this.txtPrice = txtPrice;
    this.txtPublish = txtPublish;
    this.txtRegisteredAttendeeCount = txtRegisteredAttendeeCount;
    this.txtRegisteredPercent = txtRegisteredPercent;
    this.txtStartDate = txtStartDate;
    this.txtTotalAttendeeCount = txtTotalAttendeeCount;
  }

  /**
   * Returns the exact root view passed to bind; the narrowed return type lets callers use
   * CoordinatorLayout methods without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form for when no parent is known: it delegates with a null parent and no attachment, so the
   * inflater has no container from which to build layout parameters for the root.
   */
  @NonNull
  public static FragmentEventDashboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout's view tree and binds it. When attachToParent is true the parent must be
   * non-null, since it is dereferenced to add the new root.
   */
  @NonNull
  public static FragmentEventDashboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it uses parent only to create fitting layout
    // parameters for the root. Attachment, when requested, is done by hand just below, which means
    // bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_event_dashboard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the new root, so lookups stay within the inflated layout even after it
    // has been added to a larger tree.
    return bind(root);
  }

  /**
   * Wraps a view tree that already exists. rootView must be a CoordinatorLayout and must contain
   * all forty-five child ids, or the call throws instead of returning.
   */
  @NonNull
  public static FragmentEventDashboardV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path with break. Control leaves the block only through a break, because its last statement
    // returns.
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if btn_copy were
      // missing, id would still hold R.id.btn_copy at the break and the message would name it. Any
      // later missing ids would go unreported until that one is present.
      id = R.id.btn_capacity_view_all;
      MaterialButton btnCapacityViewAll = rootView.findViewById(id);
      if (btnCapacityViewAll == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      FrameLayout btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      AppCompatImageView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_edit_description;
      MaterialButton btnEditDescription = rootView.findViewById(id);
      if (btnEditDescription == null) {
        break missingId;
      }

      id = R.id.btn_edit_info;
      MaterialButton btnEditInfo = rootView.findViewById(id);
      if (btnEditInfo == null) {
        break missingId;
      }

      id = R.id.btn_host_web;
      TextView btnHostWeb = rootView.findViewById(id);
      if (btnHostWeb == null) {
        break missingId;
      }

      id = R.id.btn_registration_view_all;
      MaterialButton btnRegistrationViewAll = rootView.findViewById(id);
      if (btnRegistrationViewAll == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_unpublished;
      MaterialButton btnUnpublished = rootView.findViewById(id);
      if (btnUnpublished == null) {
        break missingId;
      }

      id = R.id.card_banner;
      MaterialCardView cardBanner = rootView.findViewById(id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.container_latest;
      ConstraintLayout containerLatest = rootView.findViewById(id);
      if (containerLatest == null) {
        break missingId;
      }

      id = R.id.container_reminder;
      MaterialCardView containerReminder = rootView.findViewById(id);
      if (containerReminder == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so a view with this id nested
      // anywhere in the tree satisfies the check. If an id occurs more than once, the first match
      // found is the one bound.
      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_description;
      MaterialCardView contentDescription = rootView.findViewById(id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_inside_image;
      LinearLayout contentInsideImage = rootView.findViewById(id);
      if (contentInsideImage == null) {
        break missingId;
      }

      id = R.id.content_offline_event;
      LinearLayout contentOfflineEvent = rootView.findViewById(id);
      if (contentOfflineEvent == null) {
        break missingId;
      }

      id = R.id.content_online_event;
      LinearLayout contentOnlineEvent = rootView.findViewById(id);
      if (contentOnlineEvent == null) {
        break missingId;
      }

      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.header_description;
      ConstraintLayout headerDescription = rootView.findViewById(id);
      if (headerDescription == null) {
        break missingId;
      }

      id = R.id.img_empty_state;
      AppCompatImageView imgEmptyState = rootView.findViewById(id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.img_event_banner;
      AppCompatImageView imgEventBanner = rootView.findViewById(id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.img_org;
      CircleImageView imgOrg = rootView.findViewById(id);
      if (imgOrg == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view_attendees;
      RecyclerView recyclerViewAttendees = rootView.findViewById(id);
      if (recyclerViewAttendees == null) {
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

      // The toolbar is bound as the AndroidX Toolbar class, so the layout must use that widget or
      // a subclass for this id; a platform Toolbar there would fail the assignment.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_attendee_filled;
      TextView txtAttendeeFilled = rootView.findViewById(id);
      if (txtAttendeeFilled == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      TextView txtEventDate = rootView.findViewById(id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_description;
      TextView txtEventDescription = rootView.findViewById(id);
      if (txtEventDescription == null) {
        break missingId;
      }

      id = R.id.txt_event_quality_lbl;
      TextView txtEventQualityLbl = rootView.findViewById(id);
      if (txtEventQualityLbl == null) {
        break missingId;
      }

      id = R.id.txt_event_tickets;
      TextView txtEventTickets = rootView.findViewById(id);
      if (txtEventTickets == null) {
        break missingId;
      }

      id = R.id.txt_event_tickets_left;
      TextView txtEventTicketsLeft = rootView.findViewById(id);
      if (txtEventTicketsLeft == null) {
        break missingId;
      }

      id = R.id.txt_event_time;
      TextView txtEventTime = rootView.findViewById(id);
      if (txtEventTime == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      TextView txtEventTitle = rootView.findViewById(id);
      if (txtEventTitle == null) {
        break missingId;
      }

      id = R.id.txt_event_url;
      TextView txtEventUrl = rootView.findViewById(id);
      if (txtEventUrl == null) {
        break missingId;
      }

      id = R.id.txt_event_url_lbl;
      TextView txtEventUrlLbl = rootView.findViewById(id);
      if (txtEventUrlLbl == null) {
        break missingId;
      }

      id = R.id.txt_old_price;
      TextView txtOldPrice = rootView.findViewById(id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_publish;
      TextView txtPublish = rootView.findViewById(id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txt_registered_attendee_count;
      AppCompatTextView txtRegisteredAttendeeCount = rootView.findViewById(id);
      if (txtRegisteredAttendeeCount == null) {
        break missingId;
      }

      id = R.id.txt_registered_percent;
      AppCompatTextView txtRegisteredPercent = rootView.findViewById(id);
      if (txtRegisteredPercent == null) {
        break missingId;
      }

      id = R.id.txt_start_date;
      TextView txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means all of them were non-null, which is
      // what lets the constructor skip validation.
      id = R.id.txt_total_attendee_count;
      AppCompatTextView txtTotalAttendeeCount = rootView.findViewById(id);
      if (txtTotalAttendeeCount == null) {
        break missingId;
      }

      // None of the earlier steps check the root's class, so a root that is not a
      // CoordinatorLayout throws ClassCastException here, after all the child lookups have already
      // succeeded.
      return new FragmentEventDashboardV2Binding((CoordinatorLayout) rootView, btnCapacityViewAll,
          btnCopy, btnEdit, btnEditDescription, btnEditInfo, btnHostWeb, btnRegistrationViewAll,
          btnShare, btnUnpublished, cardBanner, containerLatest, containerReminder, content,
          contentDescription, contentInsideImage, contentOfflineEvent, contentOnlineEvent,
          emptyState, headerDescription, imgEmptyState, imgEventBanner, imgOrg, progressCircular,
          progressIndicator, recyclerViewAttendees, textEmptyStateMsg, textEmptyStateTitle, toolbar,
          txtAttendeeFilled, txtEventDate, txtEventDescription, txtEventQualityLbl, txtEventTickets,
          txtEventTicketsLeft, txtEventTime, txtEventTitle, txtEventUrl, txtEventUrlLbl, txtOldPrice,
          txtPrice, txtPublish, txtRegisteredAttendeeCount, txtRegisteredPercent, txtStartDate,
          txtTotalAttendeeCount);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName turns
    // it into the full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the method's non-null result: callers get
    // either a fully bound instance or an exception naming the first absent view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
