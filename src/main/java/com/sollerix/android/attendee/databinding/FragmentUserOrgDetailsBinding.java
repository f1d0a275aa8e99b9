/*
 * Holds typed references to the fifty-three child views of the fragment_user_org_details layout
 * and to its CoordinatorLayout root, so screen code can reach each view without repeating lookups.
 * Both inflate overloads inflate that layout and pass the resulting root view to bind, and bind is
 * the only code that calls the private constructor. bind looks up every child id in a fixed order,
 * stops at the first id that is absent, and throws a NullPointerException naming that id. Only
 * when every lookup succeeds does it cast the root and build the binding, so each field of a
 * returned binding is final and non-null.
 */
package com.sollerix.android.attendee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot, while screen code uses the typed public fields directly. The class holds strong
 * references to every bound view, so keeping a binding alive keeps that whole view hierarchy
 * reachable.
 */
public final class FragmentUserOrgDetailsBinding implements ViewBinding {
    /**
     * Private and typed as CoordinatorLayout. bind casts the incoming view to this type last,
     * after all child lookups. A layout whose root is some other class therefore fails with
     * ClassCastException only after every child id has already been found.
     */
    private final CoordinatorLayout rootView;
    /**
     * Several fields with a btn prefix are not button classes: this one is a TextView, btnCopy is
     * a FrameLayout and btnShare is an AppCompatImageView. Code wiring them up can attach
     * listeners through View.setOnClickListener but has no MaterialButton API on them.
     */
    public final TextView btnAskAddBio;
    public final FrameLayout btnCopy;
    /**
     * The three MaterialButton fields are the only ones typed as buttons. Their type comes from
     * the cast in bind, so a layout that places a plain Button at one of these ids makes bind
     * throw ClassCastException.
     */
    public final MaterialButton btnCreateEvent;
    public final MaterialButton btnFollow;
    public final MaterialButton btnManage;
    public final AppCompatImageView btnShare;
    /**
     * Both view-all controls are plain TextViews found by id. bind attaches no listener to them or
     * to any other view, so all click handling is added by the caller after binding.
     */
    public final TextView btnViewAllPastEvents;
    public final TextView btnViewAllUpcomingEvents;
    /**
     * The binding keeps the card containers and the views inside them as separate references.
     * Hiding a card changes what is drawn but leaves the inner references unchanged and still
     * non-null, so code that writes into an inner view does not need to check the card first.
     */
    public final MaterialCardView cardBanner;
    /**
     * The scrolling container bound from R.id.content. R here is the app's own resource class
     * imported from com.sollerix.android.attendee, so this id is the app's view in this layout and
     * not the platform's android.R.id.content frame.
     */
    public final NestedScrollView content;
    public final MaterialCardView contentBusinessCard;
    public final MaterialCardView contentCardPastEvents;
    /**
     * Both this card and recyclerViewUpcomingEvents are always bound. Nothing in this class
     * decides which of them shows, so switching between the empty card and the list by visibility
     * is left to the code that fills the list.
     */
    public final MaterialCardView contentEmptyUpcomingEvents;
    public final LinearLayout contentHeaderPastEvents;
    public final LinearLayout contentHeaderUpcomingEvents;
    public final MaterialCardView contentSocialMediaAccounts;
    public final MaterialCardView contentWebsite;
    /**
     * emptyState and its image and texts are required lookups like every other field. findViewById
     * finds views regardless of visibility, so they must exist in the layout even while the screen
     * keeps them hidden.
     */
    public final LinearLayout emptyState;
    public final ImageView imgBusinessCard;
    public final AppCompatImageView imgEmptyState;
    public final ImageView imgEmptyUpcomingEvents;
    public final ImageView imgEventsOrganized;
    public final ImageView imgFollowers;
    /**
     * Typed as CircleImageView, so the layout must declare that class, or a subclass of it, at
     * img_org. Any other image class there makes the cast in bind throw ClassCastException.
     */
    public final CircleImageView imgOrg;
    public final AppCompatImageView imgOrgBanner;
    public final ImageView imgPastEvents;
    public final ImageView imgTotalAttendees;
    public final TextView lblEventsOrganized;
    public final TextView lblFollowers;
    public final TextView lblHeaderEmptyUpcomingEvents;
    public final TextView lblSubtitleEmptyUpcomingEvents;
    public final TextView lblTotalAttendees;
    public final TextView lblViewPastEvents;
    /**
     * One ProgressBar with no optional handling. A layout variant without progress_circular makes
     * bind fail with a NullPointerException naming that id; the field is never left null.
     */
    public final ProgressBar progressCircular;
    /**
     * The three RecyclerViews are only found and cast. bind sets no adapter on them and attaches
     * nothing else, so any items they show come from configuration done elsewhere.
     */
    public final RecyclerView recyclerViewPastEvents;
    public final RecyclerView recyclerViewSocialMediaAccounts;
    public final RecyclerView recyclerViewUpcomingEvents;
    /**
     * The two empty-state texts are declared as AppCompatTextView while most other texts are plain
     * TextView. The cast in bind needs an AppCompatTextView, or a subclass of it, at these two
     * ids.
     */
    public final AppCompatTextView textEmptyStateMsg;
    public final AppCompatTextView textEmptyStateTitle;
    /**
     * The androidx.appcompat Toolbar, not android.widget.Toolbar. The cast in bind requires the
     * layout to use the AppCompat class at R.id.toolbar.
     */
    public final Toolbar toolbar;
    public final TextView txtBusinessCardStatus;
    /**
     * bind writes no text into the count views. Any number shown is set later by the caller.
     * TextView.setText(int) treats its int as a string resource id, not as a number to display, so
     * a raw count has to be turned into a String first.
     */
    public final TextView txtCountEventsOrganized;
    public final TextView txtCountFollowers;
    public final TextView txtCountTotalAttendees;
    public final TextView txtHeaderConnect;
    public final TextView txtOrgDescription;
    public final TextView txtOrgName;
    public final TextView txtOrgSubtitle;
    public final TextView txtOrgUrl;
    public final TextView txtOrgUrlLbl;
    public final TextView txtTitlePastEvents;
    public final TextView txtTitleUpcomingEvents;
    public final TextView txtUserPositionCompany;

    /**
     * Private, so instances come only from bind. The parameters are positional and many share a
     * type: twenty-two TextView, six ImageView and six MaterialCardView. Reordering arguments in
     * bind's call still compiles but wires the wrong view to a field. For example textView10 must
     * land in txtBusinessCardStatus and textView22 in txtUserPositionCompany. The constructor
     * checks nothing itself and relies on bind having rejected every null.
     */
    private FragmentUserOrgDetailsBinding(CoordinatorLayout coordinatorLayout, TextView textView, FrameLayout frameLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, AppCompatImageView appCompatImageView, TextView textView2, TextView textView3, MaterialCardView materialCardView, NestedScrollView nestedScrollView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, LinearLayout linearLayout, LinearLayout linearLayout2, MaterialCardView materialCardView5, MaterialCardView materialCardView6, LinearLayout linearLayout3, ImageView imageView, AppCompatImageView appCompatImageView2, ImageView imageView2, ImageView imageView3, ImageView imageView4, CircleImageView circleImageView, AppCompatImageView appCompatImageView3, ImageView imageView5, ImageView imageView6, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, Toolbar toolbar, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
        // Fields, parameters and assignments all follow the same order as the lookups in bind.
        // Keeping that order aligned in all four places is what lets a maintainer check the
        // mapping line by line after adding or removing a view.
        this.rootView = coordinatorLayout;
        this.btnAskAddBio = textView;
        this.btnCopy = frameLayout;
        this.btnCreateEvent = materialButton;
        this.btnFollow = materialButton2;
        this.btnManage = materialButton3;
        this.btnShare = appCompatImageView;
        this.btnViewAllPastEvents = textView2;
        this.btnViewAllUpcomingEvents = textView3;
        this.cardBanner = materialCardView;
        this.content = nestedScrollView;
        this.contentBusinessCard = materialCardView2;
        this.contentCardPastEvents = materialCardView3;
        this.contentEmptyUpcomingEvents = materialCardView4;
        this.contentHeaderPastEvents = linearLayout;
        this.contentHeaderUpcomingEvents = linearLayout2;
        this.contentSocialMediaAccounts = materialCardView5;
        this.contentWebsite = materialCardView6;
        this.emptyState = linearLayout3;
        this.imgBusinessCard = imageView;
        this.imgEmptyState = appCompatImageView2;
        this.imgEmptyUpcomingEvents = imageView2;
        this.imgEventsOrganized = imageView3;
        this.imgFollowers = imageView4;
        this.imgOrg = circleImageView;
        this.imgOrgBanner = appCompatImageView3;
        this.imgPastEvents = imageView5;
        this.imgTotalAttendees = imageView6;
        this.lblEventsOrganized = textView4;
        this.lblFollowers = textView5;
        this.lblHeaderEmptyUpcomingEvents = textView6;
        this.lblSubtitleEmptyUpcomingEvents = textView7;
        this.lblTotalAttendees = textView8;
        this.lblViewPastEvents = textView9;
        this.progressCircular = progressBar;
        this.recyclerViewPastEvents = recyclerView;
        this.recyclerViewSocialMediaAccounts = recyclerView2;
        this.recyclerViewUpcomingEvents = recyclerView3;
        this.textEmptyStateMsg = appCompatTextView;
        this.textEmptyStateTitle = appCompatTextView2;
        // The only parameter whose name matches its field, so the this qualifier is needed.
        // Without it the statement would assign the parameter to itself, and the final field would
        // stay unassigned, which does not compile.
        this.toolbar = toolbar;
        this.txtBusinessCardStatus = textView10;
        this.txtCountEventsOrganized = textView11;
        this.txtCountFollowers = textView12;
        this.txtCountTotalAttendees = textView13;
        this.txtHeaderConnect = textView14;
        this.txtOrgDescription = textView15;
        this.txtOrgName = textView16;
        this.txtOrgSubtitle = textView17;
        this.txtOrgUrl = textView18;
        this.txtOrgUrlLbl = textView19;
        this.txtTitlePastEvents = textView20;
        this.txtTitleUpcomingEvents = textView21;
        this.txtUserPositionCompany = textView22;
    }

    /**
     * Returns the same object as getRoot but typed as CoordinatorLayout, so callers that need
     * CoordinatorLayout methods can skip a cast.
     */
    public CoordinatorLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Satisfies the ViewBinding contract by exposing the root of the bound hierarchy.
     */
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns the field set once in the constructor. Repeated calls therefore give the
        // identical instance and never inflate again.
        return this.rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has no container to resolve the root element's
     * layout_* attributes against and does not apply them. The root later gets whatever default
     * parameters its eventual container supplies when it is added.
     */
    public static FragmentUserOrgDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Passes false so this path never reaches addView with a null parent, which would throw
        // NullPointerException.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * z decides whether the new root is appended to viewGroup. When z is true, viewGroup must be
     * non-null. When z is false, viewGroup may be null, and a non-null parent is used only so
     * LayoutInflater can build layout parameters for the root.
     */
    public static FragmentUserOrgDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, even when z is true. With true, LayoutInflater
        // returns the parent instead of the inflated root, and bind would then search and cast the
        // wrong view. Passing the parent still lets LayoutInflater build layout params from the
        // root's layout_* attributes using the parent's type.
        View inflate = layoutInflater.inflate(R.layout.fragment_user_org_details, viewGroup, false);
        if (z) {
            // Adds the inflated root as the last child of viewGroup. bind runs afterwards but
            // searches only the inflated subtree, so children the parent already had can never
            // match one of the looked-up ids.
            viewGroup.addView(inflate);
        }
        // If a child is missing or of the wrong class, bind throws here. When z is true, the root
        // has already been added to viewGroup by then and stays attached.
        return bind(inflate);
    }

    /**
     * Accepts an already-inflated view whose subtree holds all fifty-three ids; it does no
     * inflation of its own. findViewById checks the view itself and then its descendants. Each
     * result is cast straight to the field's type, so a view found under the right id but of the
     * wrong class throws ClassCastException rather than the NullPointerException used for missing
     * views.
     */
    public static FragmentUserOrgDetailsBinding bind(View view) {
        // id of the first required view that could not be found
        int id;
        // Lookups run in the same order as the fields. Each success nests one level deeper, so
        // reaching the constructor call means all fifty-three were non-null. For example, if
        // btn_follow is absent, the checks for btn_ask_add_bio, btn_copy and btn_create_event
        // pass, the fourth test fails, control drops to its else, id becomes R.id.btn_follow, and
        // no later view is looked up.
        TextView textView = (TextView) view.findViewById(R.id.btn_ask_add_bio);
        // A null here means no view in the subtree carries btn_ask_add_bio. Control skips the
        // entire nest and goes straight to the outermost else near the end of the method.
        if (textView != null) {
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.btn_copy);
            if (frameLayout != null) {
                MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btn_create_event);
                if (materialButton != null) {
                    MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btn_follow);
                    if (materialButton2 != null) {
                        MaterialButton materialButton3 = (MaterialButton) view.findViewById(R.id.btn_manage);
                        if (materialButton3 != null) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.btn_share);
                            if (appCompatImageView != null) {
                                TextView textView2 = (TextView) view.findViewById(R.id.btn_view_all_past_events);
                                if (textView2 != null) {
                                    TextView textView3 = (TextView) view.findViewById(R.id.btn_view_all_upcoming_events);
                                    if (textView3 != null) {
                                        MaterialCardView materialCardView = (MaterialCardView) view.findViewById(R.id.card_banner);
                                        if (materialCardView != null) {
                                            NestedScrollView nestedScrollView = (NestedScrollView) view.findViewById(R.id.content);
                                            if (nestedScrollView != null) {
                                                MaterialCardView materialCardView2 = (MaterialCardView) view.findViewById(R.id.content_business_card);
                                                if (materialCardView2 != null) {
                                                    MaterialCardView materialCardView3 = (MaterialCardView) view.findViewById(R.id.content_card_past_events);
                                                    if (materialCardView3 != null) {
                                                        MaterialCardView materialCardView4 = (MaterialCardView) view.findViewById(R.id.content_empty_upcoming_events);
                                                        if (materialCardView4 != null) {
                                                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.content_header_past_events);
                                                            if (linearLayout != null) {
                                                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.content_header_upcoming_events);
                                                                if (linearLayout2 != null) {
                                                                    MaterialCardView materialCardView5 = (MaterialCardView) view.findViewById(R.id.content_social_media_accounts);
                                                                    if (materialCardView5 != null) {
                                                                        MaterialCardView materialCardView6 = (MaterialCardView) view.findViewById(R.id.content_website);
                                                                        if (materialCardView6 != null) {
                                                                            // If this lookup returns null, id becomes
                                                                            // R.id.empty_state. getResourceName yields the name
                                                                            // in package:type/entry form, so the message reads
                                                                            // as Missing required view with ID: followed by the
                                                                            // package, then id/empty_state.
                                                                            LinearLayout linearLayout3 = (LinearLayout) view.findViewById(R.id.empty_state);
                                                                            if (linearLayout3 != null) {
                                                                                ImageView imageView = (ImageView) view.findViewById(R.id.img_business_card);
                                                                                if (imageView != null) {
                                                                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) view.findViewById(R.id.img_empty_state);
                                                                                    if (appCompatImageView2 != null) {
                                                                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.img_empty_upcoming_events);
                                                                                        if (imageView2 != null) {
                                                                                            ImageView imageView3 = (ImageView) view.findViewById(R.id.img_events_organized);
                                                                                            if (imageView3 != null) {
                                                                                                ImageView imageView4 = (ImageView) view.findViewById(R.id.img_followers);
                                                                                                if (imageView4 != null) {
                                                                                                    // The cast runs before the null test, so a wrongly
                                                                                                    // typed view never reaches the if. Only absence is
                                                                                                    // reported through the id variable.
                                                                                                    CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.img_org);
                                                                                                    if (circleImageView != null) {
                                                                                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) view.findViewById(R.id.img_org_banner);
                                                                                                        if (appCompatImageView3 != null) {
                                                                                                            ImageView imageView5 = (ImageView) view.findViewById(R.id.img_past_events);
                                                                                                            if (imageView5 != null) {
                                                                                                                ImageView imageView6 = (ImageView) view.findViewById(R.id.img_total_attendees);
                                                                                                                if (imageView6 != null) {
                                                                                                                    TextView textView4 = (TextView) view.findViewById(R.id.lbl_events_organized);
                                                                                                                    if (textView4 != null) {
                                                                                                                        TextView textView5 = (TextView) view.findViewById(R.id.lbl_followers);
                                                                                                                        if (textView5 != null) {
                                                                                                                            TextView textView6 = (TextView) view.findViewById(R.id.lbl_header_empty_upcoming_events);
                                                                                                                            if (textView6 != null) {
                                                                                                                                TextView textView7 = (TextView) view.findViewById(R.id.lbl_subtitle_empty_upcoming_events);
                                                                                                                                if (textView7 != null) {
                                                                                                                                    TextView textView8 = (TextView) view.findViewById(R.id.lbl_total_attendees);
                                                                                                                                    if (textView8 != null) {
                                                                                                                                        TextView textView9 = (TextView) view.findViewById(R.id.lbl_view_past_events);
                                                                                                                                        if (textView9 != null) {
                                                                                                                                            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_circular);
                                                                                                                                            if (progressBar != null) {
                                                                                                                                                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_past_events);
                                                                                                                                                if (recyclerView != null) {
                                                                                                                                                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.recycler_view_social_media_accounts);
                                                                                                                                                    if (recyclerView2 != null) {
                                                                                                                                                        RecyclerView recyclerView3 = (RecyclerView) view.findViewById(R.id.recycler_view_upcoming_events);
                                                                                                                                                        if (recyclerView3 != null) {
                                                                                                                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) view.findViewById(R.id.text_empty_state_msg);
                                                                                                                                                            if (appCompatTextView != null) {
                                                                                                                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) view.findViewById(R.id.text_empty_state_title);
                                                                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                                                                    // The Toolbar is found like every other child and is
                                                                                                                                                                    // not installed as an action bar. Doing that, if
                                                                                                                                                                    // wanted, is left to the caller.
                                                                                                                                                                    Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                                                                                                                                                    if (toolbar != null) {
                                                                                                                                                                        TextView textView10 = (TextView) view.findViewById(R.id.txt_business_card_status);
                                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                                            TextView textView11 = (TextView) view.findViewById(R.id.txt_count_events_organized);
                                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                                TextView textView12 = (TextView) view.findViewById(R.id.txt_count_followers);
                                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                                    TextView textView13 = (TextView) view.findViewById(R.id.txt_count_total_attendees);
                                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                                        TextView textView14 = (TextView) view.findViewById(R.id.txt_header_connect);
                                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                                            TextView textView15 = (TextView) view.findViewById(R.id.txt_org_description);
                                                                                                                                                                                            if (textView15 != null) {
                                                                                                                                                                                                TextView textView16 = (TextView) view.findViewById(R.id.txt_org_name);
                                                                                                                                                                                                if (textView16 != null) {
                                                                                                                                                                                                    TextView textView17 = (TextView) view.findViewById(R.id.txt_org_subtitle);
                                                                                                                                                                                                    if (textView17 != null) {
                                                                                                                                                                                                        TextView textView18 = (TextView) view.findViewById(R.id.txt_org_url);
                                                                                                                                                                                                        if (textView18 != null) {
                                                                                                                                                                                                            TextView textView19 = (TextView) view.findViewById(R.id.txt_org_url_lbl);
                                                                                                                                                                                                            if (textView19 != null) {
                                                                                                                                                                                                                TextView textView20 = (TextView) view.findViewById(R.id.txt_title_past_events);
                                                                                                                                                                                                                if (textView20 != null) {
                                                                                                                                                                                                                    TextView textView21 = (TextView) view.findViewById(R.id.txt_title_upcoming_events);
                                                                                                                                                                                                                    if (textView21 != null) {
                                                                                                                                                                                                                        // The fifty-third and final lookup. Its success is
                                                                                                                                                                                                                        // the only path to the return below; its failure is
                                                                                                                                                                                                                        // the innermost else.
                                                                                                                                                                                                                        TextView textView22 = (TextView) view.findViewById(R.id.txt_user_position_company);
                                                                                                                                                                                                                        if (textView22 != null) {
                                                                                                                                                                                                                            // Reached only when all fifty-three locals are
                                                                                                                                                                                                                            // non-null. The root is cast here, after every child
                                                                                                                                                                                                                            // lookup. The binding receives references to the
                                                                                                                                                                                                                            // views already in the hierarchy, not copies, so
                                                                                                                                                                                                                            // changes made through its fields appear on screen
                                                                                                                                                                                                                            // directly.
                                                                                                                                                                                                                            return new FragmentUserOrgDetailsBinding((CoordinatorLayout) view, textView, frameLayout, materialButton, materialButton2, materialButton3, appCompatImageView, textView2, textView3, materialCardView, nestedScrollView, materialCardView2, materialCardView3, materialCardView4, linearLayout, linearLayout2, materialCardView5, materialCardView6, linearLayout3, imageView, appCompatImageView2, imageView2, imageView3, imageView4, circleImageView, appCompatImageView3, imageView5, imageView6, textView4, textView5, textView6, textView7, textView8, textView9, progressBar, recyclerView, recyclerView2, recyclerView3, appCompatTextView, appCompatTextView2, toolbar, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        // Falling out of the innermost if lands here only
                                                                                                                                                                                                                        // when the last lookup, txt_user_position_company,
                                                                                                                                                                                                                        // returned null. Each else further out records the
                                                                                                                                                                                                                        // id of the lookup that failed at its depth, so
                                                                                                                                                                                                                        // exactly one assignment runs on each failing call.
                                                                                                                                                                                                                        id = R.id.txt_user_position_company;
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        id = R.id.txt_title_upcoming_events;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    id = R.id.txt_title_past_events;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id = R.id.txt_org_url_lbl;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id = R.id.txt_org_url;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.txt_org_subtitle;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.txt_org_name;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.txt_org_description;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.txt_header_connect;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.txt_count_total_attendees;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.txt_count_followers;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.txt_count_events_organized;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.txt_business_card_status;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // Reached when the toolbar lookup returned null
                                                                                                                                                                        // after all thirty-nine earlier lookups succeeded.
                                                                                                                                                                        // Later ids, such as txt_org_name, were never
                                                                                                                                                                        // searched, so the message names toolbar even if
                                                                                                                                                                        // those are missing too.
                                                                                                                                                                        id = R.id.toolbar;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.text_empty_state_title;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = R.id.text_empty_state_msg;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.recycler_view_upcoming_events;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.recycler_view_social_media_accounts;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.recycler_view_past_events;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.progress_circular;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.lbl_view_past_events;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.lbl_total_attendees;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.lbl_subtitle_empty_upcoming_events;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.lbl_header_empty_upcoming_events;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.lbl_followers;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.lbl_events_organized;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.img_total_attendees;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.img_past_events;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.img_org_banner;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.img_org;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.img_followers;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.img_events_organized;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.img_empty_upcoming_events;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.img_empty_state;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.img_business_card;
                                                                                }
                                                                            } else {
                                                                                id = R.id.empty_state;
                                                                            }
                                                                        } else {
                                                                            id = R.id.content_website;
                                                                        }
                                                                    } else {
                                                                        id = R.id.content_social_media_accounts;
                                                                    }
                                                                } else {
                                                                    id = R.id.content_header_upcoming_events;
                                                                }
                                                            } else {
                                                                id = R.id.content_header_past_events;
                                                            }
                                                        } else {
                                                            id = R.id.content_empty_upcoming_events;
                                                        }
                                                    } else {
                                                        id = R.id.content_card_past_events;
                                                    }
                                                } else {
                                                    id = R.id.content_business_card;
                                                }
                                            } else {
                                                // Reached when the tenth lookup, R.id.content,
                                                // returned null after the nine before it succeeded.
                                                // A NestedScrollView missing from the layout is
                                                // reported here before any card inside it is
                                                // checked.
                                                id = R.id.content;
                                            }
                                        } else {
                                            id = R.id.card_banner;
                                        }
                                    } else {
                                        id = R.id.btn_view_all_upcoming_events;
                                    }
                                } else {
                                    id = R.id.btn_view_all_past_events;
                                }
                            } else {
                                id = R.id.btn_share;
                            }
                        } else {
                            id = R.id.btn_manage;
                        }
                    } else {
                        id = R.id.btn_follow;
                    }
                } else {
                    id = R.id.btn_create_event;
                }
            } else {
                id = R.id.btn_copy;
            }
        } else {
            // The outermost else: the first lookup failed, so nothing else was searched. A view
            // holding none of the ids also ends here, and the message names only btn_ask_add_bio
            // although everything is absent.
            id = R.id.btn_ask_add_bio;
        }
        // getResourceName turns the numeric id into a readable package:type/entry name. It runs
        // only on the failure path, after exactly one branch has assigned id. Because every path
        // to here assigns it, Java accepts the uninitialized local as definitely assigned.
        String resourceName = view.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partly bound object.
        // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it,
        // and callers meet it only at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
