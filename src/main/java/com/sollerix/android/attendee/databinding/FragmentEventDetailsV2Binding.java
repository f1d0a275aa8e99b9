/*
 * Gives typed, final references to 48 views of the fragment_event_details_v2 layout and to its
 * CoordinatorLayout root, so callers can use fields instead of repeated findViewById calls. Either
 * inflate overload leads to bind. bind looks up each id in a fixed order and passes every found
 * view to the private constructor. If any lookup returns null, bind throws a NullPointerException
 * naming that id, so a binding object exists only when every view was found. Instances share
 * nothing, and each inflate or bind call builds a new object.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance is immutable: all fields are final and set once by the constructor. Because bind
 * calls the constructor only after every lookup succeeds, each public field stays non-null for the
 * life of the object.
 */
public final class FragmentEventDetailsV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout rather
   * than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each field's declared class must match, or be a supertype of, the class of the view with that
   * id in the layout, because bind assigns the findViewById result straight to a variable of this
   * type.
   */
  @NonNull
  public final AppCompatImageView btnAddCalendar;

  @NonNull
  public final MaterialButton btnJoin;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final TextView btnOpenHostPage;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final TextView btnViewAllEvents;

  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final MaterialCardView contentAttendees;

  @NonNull
  public final MaterialCardView contentDescription;

  /**
   * A container field like this one lets a caller change a whole group of child views, for example
   * its visibility, through a single reference.
   */
  @NonNull
  public final LinearLayout contentEndDate;

  @NonNull
  public final LinearLayout contentHeaderOtherEvents;

  @NonNull
  public final LinearLayout contentInsideImage;

  @NonNull
  public final LinearLayout contentOfflineEvent;

  @NonNull
  public final LinearLayout contentOnlineEvent;

  @NonNull
  public final ConstraintLayout contentOtherAttendeeCount;

  @NonNull
  public final LinearLayout contentPrice;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final AppCompatImageView imgEmptyState;

  @NonNull
  public final AppCompatImageView imgEventBanner;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library, so the views bound to
   * img_event_host, img_org and img_other_attendee_count must be of that class.
   */
  @NonNull
  public final CircleImageView imgEventHost;

  @NonNull
  public final CircleImageView imgOrg;

  @NonNull
  public final CircleImageView imgOtherAttendeeCount;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * This class sets no adapter or layout manager on either RecyclerView; callers must attach those
   * themselves.
   */
  @NonNull
  public final RecyclerView recyclerViewAttendees;

  @NonNull
  public final RecyclerView recyclerViewOtherEvents;

  /**
   * Typed as AppCompatTextView, while the other text fields use TextView, so callers can use
   * AppCompat methods on these two without a cast.
   */
  @NonNull
  public final AppCompatTextView textEmptyStateMsg;

  @NonNull
  public final AppCompatTextView textEmptyStateTitle;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the view with id
   * toolbar must be that class or a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtAttendeeCount;

  @NonNull
  public final TextView txtEventDescription;

  @NonNull
  public final TextView txtEventEndDate;

  @NonNull
  public final TextView txtEventEndTime;

  @NonNull
  public final TextView txtEventHostDescription;

  @NonNull
  public final TextView txtEventHostName;

  @NonNull
  public final TextView txtEventHostSubtitle;

  @NonNull
  public final TextView txtEventStartDate;

  @NonNull
  public final TextView txtEventStartTime;

  @NonNull
  public final TextView txtEventTitle;

  @NonNull
  public final TextView txtEventVenue;

  @NonNull
  public final TextView txtEventVenueCity;

  @NonNull
  public final TextView txtHeaderDescription;

  @NonNull
  public final TextView txtIndustry;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtOldPrice;

  @NonNull
  public final TextView txtOtherAttendeeCount;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRegisteredCountStatus;

  /**
   * Private so that bind is the only way to build an instance; parameters follow the field order
   * and are assigned one to one. Adding a view means adding a field, a parameter, an assignment
   * here, a lookup in bind, and an argument in the same position in bind's constructor call. Many
   * neighbouring parameters share the type TextView, so a swapped argument still compiles and
   * binds the wrong view without any error.
   */
  private FragmentEventDetailsV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnAddCalendar, @NonNull MaterialButton btnJoin,
      @NonNull AppCompatImageView btnLike, @NonNull TextView btnOpenHostPage,
      @NonNull AppCompatImageView btnShare, @NonNull TextView btnViewAllEvents,
      @NonNull MaterialCardView cardBanner, @NonNull NestedScrollView content,
      @NonNull MaterialCardView contentAttendees, @NonNull MaterialCardView contentDescription,
      @NonNull LinearLayout contentEndDate, @NonNull LinearLayout contentHeaderOtherEvents,
      @NonNull LinearLayout contentInsideImage, @NonNull LinearLayout contentOfflineEvent,
      @NonNull LinearLayout contentOnlineEvent,
      @NonNull ConstraintLayout contentOtherAttendeeCount, @NonNull LinearLayout contentPrice,
      @NonNull LinearLayout emptyState, @NonNull AppCompatImageView imgEmptyState,
      @NonNull AppCompatImageView imgEventBanner, @NonNull CircleImageView imgEventHost,
      @NonNull CircleImageView imgOrg, @NonNull CircleImageView imgOtherAttendeeCount,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerViewAttendees,
      @NonNull RecyclerView recyclerViewOtherEvents, @NonNull AppCompatTextView textEmptyStateMsg,
      @NonNull AppCompatTextView textEmptyStateTitle, @NonNull Toolbar toolbar,
      @NonNull TextView txtAttendeeCount, @NonNull TextView txtEventDescription,
      @NonNull TextView txtEventEndDate, @NonNull TextView txtEventEndTime,
      @NonNull TextView txtEventHostDescription, @NonNull TextView txtEventHostName,
      @NonNull TextView txtEventHostSubtitle, @NonNull TextView txtEventStartDate,
      @NonNull TextView txtEventStartTime, @NonNull TextView txtEventTitle,
      @NonNull TextView txtEventVenue, @NonNull TextView txtEventVenueCity,
      @NonNull TextView txtHeaderDescription, @NonNull TextView txtIndustry,
      @NonNull TextView txtLanguage, @NonNull TextView txtOldPrice,
      @NonNull TextView txtOtherAttendeeCount, @NonNull TextView txtPrice,
      @NonNull TextView txtRegisteredCountStatus) {
    this.rootView = rootView;
    this.btnAddCalendar = btnAddCalendar;
    this.btnJoin = btnJoin;
    this.btnLike = btnLike;
    this.btnOpenHostPage = btnOpenHostPage;
    this.btnShare = btnShare;
    this.btnViewAllEvents = btnViewAllEvents;
    this.cardBanner = cardBanner;
    this.content = content;
    this.contentAttendees = contentAttendees;
    this.contentDescription = contentDescription;
    this.contentEndDate = contentEndDate;
    this.contentHeaderOtherEvents = contentHeaderOtherEvents;
    this.contentInsideImage = contentInsideImage;
    this.contentOfflineEvent = contentOfflineEvent;
    this.contentOnlineEvent = contentOnlineEvent;
    this.contentOtherAttendeeCount = contentOtherAttendeeCount;
    this.contentPrice = contentPrice;
    this.emptyState = emptyState;
    this.imgEmptyState = imgEmptyState;
    this.imgEventBanner = imgEventBanner;
    this.imgEventHost = imgEventHost;
    this.imgOrg = imgOrg;
    this.imgOtherAttendeeCount = imgOtherAttendeeCount;
    this.progressCircular = progressCircular;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.recyclerViewOtherEvents = recyclerViewOtherEvents;
    this.textEmptyStateMsg = textEmptyStateMsg;
    this.textEmptyStateTitle = textEmptyStateTitle;
    this.toolbar = toolbar;
    this.txtAttendeeCount = txtAttendeeCount;
    this.txtEventDescription = txtEventDescription;
    this.txtEventEndDate = txtEventEndDate;
    this.txtEventEndTime = txtEventEndTime;
    this.txtEventHostDescription = txtEventHostDescription;
    this.txtEventHostName = txtEventHostName;
    this.txtEventHostSubtitle = txtEventHostSubtitle;
    this.txtEventStartDate = txtEventStartDate;
    this.txtEventStartTime = txtEventStartTime;
    this.txtEventTitle = txtEventTitle;
    this.txtEventVenue = txtEventVenue;
    this.txtEventVenueCity = txtEventVenueCity;
    this.txtHeaderDescription = txtHeaderDescription;
    this.txtIndustry = txtIndustry;
    this.txtLanguage = txtLanguage;
    this.txtOldPrice = txtOldPrice;
    this.txtOtherAttendeeCount = txtOtherAttendeeCount;
    this.txtPrice = txtPrice;
    this.txtRegisteredCountStatus = txtRegisteredCountStatus;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CoordinatorLayout return type, so callers get
   * the layout root without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the inflater has no container to
   * build layout params from, so the root's own layout_ attributes are not turned into layout
   * params.
   */
  @NonNull
  public static FragmentEventDetailsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * below throws a NullPointerException. For example, inflate(inflater, container, false) gives
   * the root layout params built from container but leaves adding the view to the caller.
   */
  @NonNull
  public static FragmentEventDetailsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because LayoutInflater.inflate
    // returns the parent instead of the inflated view when attachToRoot is true, and bind needs
    // the layout root. Passing parent still lets the inflater create the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.fragment_event_details_v2, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation, so the tree is already in parent when bind
      // runs; bind finds the same views either way because it searches from root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, whether it was made here by inflate or elsewhere.
   * findViewById searches rootView and all its descendants, so ids may sit at any depth. rootView
   * must itself be a CoordinatorLayout, or the cast in the constructor call throws
   * ClassCastException even when every id is found.
   */
  @NonNull
  public static FragmentEventDetailsV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Labeled block: every break skips the return and falls through to the error code after the
    // block, so that code runs only when some view is missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // The lookup order decides which id is reported: if both btn_join and toolbar are missing,
      // the message names btn_join because it is checked first.
      id = R.id.btn_add_calendar;
      // findViewById is generic and its result is cast to the variable's type on assignment, so a
      // view of the wrong class with this id throws ClassCastException here instead of taking the
      // null path.
      AppCompatImageView btnAddCalendar = rootView.findViewById(id);
      if (btnAddCalendar == null) {
        break missingId;
      }

      id = R.id.btn_join;
      MaterialButton btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_like;
      AppCompatImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_open_host_page;
      TextView btnOpenHostPage = rootView.findViewById(id);
      if (btnOpenHostPage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_view_all_events;
      TextView btnViewAllEvents = rootView.findViewById(id);
      if (btnViewAllEvents == null) {
        break missingId;
      }

      id = R.id.card_banner;
      MaterialCardView cardBanner = rootView.findViewById(id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.content;
      NestedScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_attendees;
      MaterialCardView contentAttendees = rootView.findViewById(id);
      if (contentAttendees == null) {
        break missingId;
      }

      id = R.id.content_description;
      MaterialCardView contentDescription = rootView.findViewById(id);
      if (contentDescription == null) {
        break missingId;
      }

      id = R.id.content_end_date;
      LinearLayout contentEndDate = rootView.findViewById(id);
      if (contentEndDate == null) {
        break missingId;
      }

      id = R.id.content_header_other_events;
      LinearLayout contentHeaderOtherEvents = rootView.findViewById(id);
      if (contentHeaderOtherEvents == null) {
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

      id = R.id.content_other_attendee_count;
      ConstraintLayout contentOtherAttendeeCount = rootView.findViewById(id);
      if (contentOtherAttendeeCount == null) {
        break missingId;
      }

      id = R.id.content_price;
      LinearLayout contentPrice = rootView.findViewById(id);
      if (contentPrice == null) {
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

      id = R.id.img_event_banner;
      AppCompatImageView imgEventBanner = rootView.findViewById(id);
      if (imgEventBanner == null) {
        break missingId;
      }

      id = R.id.img_event_host;
      CircleImageView imgEventHost = rootView.findViewById(id);
      if (imgEventHost == null) {
        break missingId;
      }

      id = R.id.img_org;
      CircleImageView imgOrg = rootView.findViewById(id);
      if (imgOrg == null) {
        break missingId;
      }

      id = R.id.img_other_attendee_count;
      CircleImageView imgOtherAttendeeCount = rootView.findViewById(id);
      if (imgOtherAttendeeCount == null) {
        break missingId;
      }

      // Every listed id is required: a layout variant that omits progress_circular, or any other
      // id here, makes bind throw rather than leave the field null.
      id = R.id.progress_circular;
      ProgressBar progressCircular = rootView.findViewById(id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recycler_view_attendees;
      RecyclerView recyclerViewAttendees = rootView.findViewById(id);
      if (recyclerViewAttendees == null) {
        break missingId;
      }

      id = R.id.recycler_view_other_events;
      RecyclerView recyclerViewOtherEvents = rootView.findViewById(id);
      if (recyclerViewOtherEvents == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_attendee_count;
      TextView txtAttendeeCount = rootView.findViewById(id);
      if (txtAttendeeCount == null) {
        break missingId;
      }

      id = R.id.txt_event_description;
      TextView txtEventDescription = rootView.findViewById(id);
      if (txtEventDescription == null) {
        break missingId;
      }

      id = R.id.txt_event_end_date;
      TextView txtEventEndDate = rootView.findViewById(id);
      if (txtEventEndDate == null) {
        break missingId;
      }

      id = R.id.txt_event_end_time;
      TextView txtEventEndTime = rootView.findViewById(id);
      if (txtEventEndTime == null) {
        break missingId;
      }

      id = R.id.txt_event_host_description;
      TextView txtEventHostDescription = rootView.findViewById(id);
      if (txtEventHostDescription == null) {
        break missingId;
      }

      id = R.id.txt_event_host_name;
      TextView txtEventHostName = rootView.findViewById(id);
      if (txtEventHostName == null) {
        break missingId;
      }

      id = R.id.txt_event_host_subtitle;
      TextView txtEventHostSubtitle = rootView.findViewById(id);
      if (txtEventHostSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_event_start_date;
      TextView txtEventStartDate = rootView.findViewById(id);
      if (txtEventStartDate == null) {
        break missingId;
      }

      id = R.id.txt_event_start_time;
      TextView txtEventStartTime = rootView.findViewById(id);
      if (txtEventStartTime == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      TextView txtEventTitle = rootView.findViewById(id);
      if (txtEventTitle == null) {
        break missingId;
      }

      id = R.id.txt_event_venue;
      TextView txtEventVenue = rootView.findViewById(id);
      if (txtEventVenue == null) {
        break missingId;
      }

      id = R.id.txt_event_venue_city;
      TextView txtEventVenueCity = rootView.findViewById(id);
      if (txtEventVenueCity == null) {
        break missingId;
      }

      id = R.id.txt_header_description;
      TextView txtHeaderDescription = rootView.findViewById(id);
      if (txtHeaderDescription == null) {
        break missingId;
      }

      id = R.id.txt_industry;
      TextView txtIndustry = rootView.findViewById(id);
      if (txtIndustry == null) {
        break missingId;
      }

      id = R.id.txt_language;
      TextView txtLanguage = rootView.findViewById(id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txt_old_price;
      TextView txtOldPrice = rootView.findViewById(id);
      if (txtOldPrice == null) {
        break missingId;
      }

      id = R.id.txt_other_attendee_count;
      TextView txtOtherAttendeeCount = rootView.findViewById(id);
      if (txtOtherAttendeeCount == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 48 views were found.
      id = R.id.txt_registered_count_status;
      TextView txtRegisteredCountStatus = rootView.findViewById(id);
      if (txtRegisteredCountStatus == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a missing id is reported before a wrong root
      // type would be.
      return new FragmentEventDetailsV2Binding((CoordinatorLayout) rootView, btnAddCalendar, btnJoin,
          btnLike, btnOpenHostPage, btnShare, btnViewAllEvents, cardBanner, content,
          contentAttendees, contentDescription, contentEndDate, contentHeaderOtherEvents,
          contentInsideImage, contentOfflineEvent, contentOnlineEvent, contentOtherAttendeeCount,
          contentPrice, emptyState, imgEmptyState, imgEventBanner, imgEventHost, imgOrg,
          imgOtherAttendeeCount, progressCircular, recyclerViewAttendees, recyclerViewOtherEvents,
          textEmptyStateMsg, textEmptyStateTitle, toolbar, txtAttendeeCount, txtEventDescription,
          txtEventEndDate, txtEventEndTime, txtEventHostDescription, txtEventHostName,
          txtEventHostSubtitle, txtEventStartDate, txtEventStartTime, txtEventTitle, txtEventVenue,
          txtEventVenueCity, txtHeaderDescription, txtIndustry, txtLanguage, txtOldPrice,
          txtOtherAttendeeCount, txtPrice, txtRegisteredCountStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract: callers get a fully bound
    // object or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
