/*
 * Looks up the views of the fragment_organization_details layout once and keeps them in public
 * final fields, so callers reach each view without repeated findViewById calls. Either inflate
 * overload inflates the layout and passes its root to bind, and bind can also be called on a root
 * that was inflated elsewhere. bind fetches 29 ids in a fixed order and builds the object through
 * the private constructor only when every one was found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root must be a CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the layout resource XML of the same name.
 */
public final class FragmentOrganizationDetailsBinding implements ViewBinding {
    /**
     * The root view.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public field below holds the view that bind found under the matching id. Since bind is
     * the only path to the constructor, none of them is null in a built instance, and being final
     * they stay tied to the views of this one inflation.
     */
    @NonNull
    public final MaterialButton btnFollow;
    @NonNull
    public final AppCompatImageView btnShare;
    @NonNull
    public final TextView btnViewAllEvents;
    @NonNull
    public final MaterialCardView cardBanner;
    @NonNull
    public final MaterialCardView cardMemberships;
    @NonNull
    public final NestedScrollView content;
    @NonNull
    public final MaterialCardView contentContact;
    @NonNull
    public final LinearLayout contentCorporateMemberships;
    @NonNull
    public final LinearLayout contentHeaderOtherEvents;
    @NonNull
    public final LinearLayout contentIndividualMemberships;
    @NonNull
    public final LinearLayout contentInsideImage;
    @NonNull
    public final MaterialCardView contentSubscription;
    @NonNull
    public final LinearLayout emptyState;
    @NonNull
    public final AppCompatImageView imgEmptyState;
    @NonNull
    public final CircleImageView imgOrg;
    @NonNull
    public final CircleImageView imgOrgAbout;
    @NonNull
    public final AppCompatImageView imgOrgBanner;
    @NonNull
    public final ProgressBar progressCircular;
    @NonNull
    public final RecyclerView recyclerViewOtherEvents;
    @NonNull
    public final AppCompatTextView textEmptyStateMsg;
    @NonNull
    public final AppCompatTextView textEmptyStateTitle;
    @NonNull
    public final TextView titleContentContact;
    @NonNull
    public final TextView titleContentMembership;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtHeaderDescription;
    @NonNull
    public final TextView txtOrgAboutDescription;
    @NonNull
    public final TextView txtOrgName;
    @NonNull
    public final TextView txtOrgNameAbout;
    @NonNull
    public final TextView txtOrgSubtitleAbout;

    /**
     * Private and called only from bind after every lookup succeeded, so it stores its arguments
     * without checking them. The argument order in bind must match this parameter list exactly:
     * many parameters share a type, such as the TextView and LinearLayout ones, and a swap would
     * still compile but tie fields to the wrong views.
     */
    private FragmentOrganizationDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MaterialButton btnFollow, @NonNull AppCompatImageView btnShare,
            @NonNull TextView btnViewAllEvents, @NonNull MaterialCardView cardBanner,
            @NonNull MaterialCardView cardMemberships, @NonNull NestedScrollView content,
            @NonNull MaterialCardView contentContact,
            @NonNull LinearLayout contentCorporateMemberships,
            @NonNull LinearLayout contentHeaderOtherEvents,
            @NonNull LinearLayout contentIndividualMemberships,
            @NonNull LinearLayout contentInsideImage, @NonNull MaterialCardView contentSubscription,
            @NonNull LinearLayout emptyState, @NonNull AppCompatImageView imgEmptyState,
            @NonNull CircleImageView imgOrg, @NonNull CircleImageView imgOrgAbout,
            @NonNull AppCompatImageView imgOrgBanner, @NonNull ProgressBar progressCircular,
            @NonNull RecyclerView recyclerViewOtherEvents,
            @NonNull AppCompatTextView textEmptyStateMsg,
            @NonNull AppCompatTextView textEmptyStateTitle, @NonNull TextView titleContentContact,
            @NonNull TextView titleContentMembership, @NonNull Toolbar toolbar,
            @NonNull TextView txtHeaderDescription, @NonNull TextView txtOrgAboutDescription,
            @NonNull TextView txtOrgName, @NonNull TextView txtOrgNameAbout,
            @NonNull TextView txtOrgSubtitleAbout) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.btnShare = btnShare;
        this.btnViewAllEvents = btnViewAllEvents;
        this.cardBanner = cardBanner;
        this.cardMemberships = cardMemberships;
        this.content = content;
        this.contentContact = contentContact;
        this.contentCorporateMemberships = contentCorporateMemberships;
        this.contentHeaderOtherEvents = contentHeaderOtherEvents;
        this.contentIndividualMemberships = contentIndividualMemberships;
        this.contentInsideImage = contentInsideImage;
        this.contentSubscription = contentSubscription;
        this.emptyState = emptyState;
        this.imgEmptyState = imgEmptyState;
        this.imgOrg = imgOrg;
        this.imgOrgAbout = imgOrgAbout;
        this.imgOrgBanner = imgOrgBanner;
        this.progressCircular = progressCircular;
        this.recyclerViewOtherEvents = recyclerViewOtherEvents;
        this.textEmptyStateMsg = textEmptyStateMsg;
        this.textEmptyStateTitle = textEmptyStateTitle;
        this.titleContentContact = titleContentContact;
        this.titleContentMembership = titleContentMembership;
        this.toolbar = toolbar;
        this.txtHeaderDescription = txtHeaderDescription;
        this.txtOrgAboutDescription = txtOrgAboutDescription;
        this.txtOrgName = txtOrgName;
        this.txtOrgNameAbout = txtOrgNameAbout;
        this.txtOrgSubtitleAbout = txtOrgSubtitleAbout;
    }

    /**
     * Returns the view bind was given, narrowed to CoordinatorLayout; after inflate this is the
     * top element of the inflated layout.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no container and no attaching, so the inflater has no parent to build the root's
     * layout parameters from; the caller decides where the returned root goes.
     */
    @NonNull
    public static FragmentOrganizationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to the inflater and attaches by hand afterwards, so the inflater returns
     * the layout root itself rather than the parent, which is what bind needs for its lookups and
     * its cast. A given parent still lets the inflater build layout parameters that fit that
     * container. attachToParent set to true requires a non-null parent, because addView is called
     * on it.
     */
    @NonNull
    public static FragmentOrganizationDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_organization_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run after attaching, so when attachToParent is true and an id is missing, the
        // exception is thrown with the root already added to parent.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all its descendants, so the ids may sit at any depth. The
     * root must itself be a CoordinatorLayout, or the cast at the end throws ClassCastException
     * after all lookups have passed.
     */
    @NonNull
    public static FragmentOrganizationDetailsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block gives one exit for every failed lookup. Each step writes its id into
        // id before searching and breaks out on null, so after the block id names exactly the
        // missing view and no later ids are searched. Example: if btn_follow is found but
        // btn_share is not, the second check breaks with id equal to R.id.btn_share, and the
        // remaining 27 lookups never run.
        missingId: {
            id = R.id.btn_follow;
            // findViewById is generic, so the result is cast to MaterialButton at this assignment.
            // If the view under this id has another class, a ClassCastException is thrown here
            // instead of the missing-view error.
            MaterialButton btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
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

            id = R.id.card_memberships;
            MaterialCardView cardMemberships = rootView.findViewById(id);
            if (cardMemberships == null) {
                break missingId;
            }

            id = R.id.content;
            NestedScrollView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.content_contact;
            MaterialCardView contentContact = rootView.findViewById(id);
            if (contentContact == null) {
                break missingId;
            }

            id = R.id.content_corporate_memberships;
            LinearLayout contentCorporateMemberships = rootView.findViewById(id);
            if (contentCorporateMemberships == null) {
                break missingId;
            }

            id = R.id.content_header_other_events;
            LinearLayout contentHeaderOtherEvents = rootView.findViewById(id);
            if (contentHeaderOtherEvents == null) {
                break missingId;
            }

            id = R.id.content_individual_memberships;
            LinearLayout contentIndividualMemberships = rootView.findViewById(id);
            if (contentIndividualMemberships == null) {
                break missingId;
            }

            id = R.id.content_inside_image;
            LinearLayout contentInsideImage = rootView.findViewById(id);
            if (contentInsideImage == null) {
                break missingId;
            }

            id = R.id.content_subscription;
            MaterialCardView contentSubscription = rootView.findViewById(id);
            if (contentSubscription == null) {
                break missingId;
            }

            id = R.id.empty_state;
            LinearLayout emptyState = rootView.findViewById(id);
            if (emptyState == null) {
                break missingId;
            }

            // Ids such as img_empty_state and toolbar are also looked up by the other bindings,
            // since R.id values are shared by name. This works only while each id occurs once in
            // this tree, because findViewById returns the first matching view it meets.
            id = R.id.img_empty_state;
            AppCompatImageView imgEmptyState = rootView.findViewById(id);
            if (imgEmptyState == null) {
                break missingId;
            }

            id = R.id.img_org;
            CircleImageView imgOrg = rootView.findViewById(id);
            if (imgOrg == null) {
                break missingId;
            }

            id = R.id.img_org_about;
            CircleImageView imgOrgAbout = rootView.findViewById(id);
            if (imgOrgAbout == null) {
                break missingId;
            }

            id = R.id.img_org_banner;
            AppCompatImageView imgOrgBanner = rootView.findViewById(id);
            if (imgOrgBanner == null) {
                break missingId;
            }

            id = R.id.progress_circular;
            ProgressBar progressCircular = rootView.findViewById(id);
            if (progressCircular == null) {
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

            id = R.id.title_content_contact;
            TextView titleContentContact = rootView.findViewById(id);
            if (titleContentContact == null) {
                break missingId;
            }

            id = R.id.title_content_membership;
            TextView titleContentMembership = rootView.findViewById(id);
            if (titleContentMembership == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.txt_header_description;
            TextView txtHeaderDescription = rootView.findViewById(id);
            if (txtHeaderDescription == null) {
                break missingId;
            }

            id = R.id.txt_org_about_description;
            TextView txtOrgAboutDescription = rootView.findViewById(id);
            if (txtOrgAboutDescription == null) {
                break missingId;
            }

            id = R.id.txt_org_name;
            TextView txtOrgName = rootView.findViewById(id);
            if (txtOrgName == null) {
                break missingId;
            }

            id = R.id.txt_org_name_about;
            TextView txtOrgNameAbout = rootView.findViewById(id);
            if (txtOrgNameAbout == null) {
                break missingId;
            }

            id = R.id.txt_org_subtitle_about;
            TextView txtOrgSubtitleAbout = rootView.findViewById(id);
            if (txtOrgSubtitleAbout == null) {
                break missingId;
            }

            // Reached only when none of the 29 checks broke out of the block; the cast of rootView
            // happens here, after every id has been verified.
            return new FragmentOrganizationDetailsBinding((CoordinatorLayout) rootView, btnFollow,
                    btnShare, btnViewAllEvents, cardBanner, cardMemberships, content,
                    contentContact, contentCorporateMemberships, contentHeaderOtherEvents,
                    contentIndividualMemberships, contentInsideImage, contentSubscription,
                    emptyState, imgEmptyState, imgOrg, imgOrgAbout, imgOrgBanner, progressCircular,
                    recyclerViewOtherEvents, textEmptyStateMsg, textEmptyStateTitle,
                    titleContentContact, titleContentMembership, toolbar, txtHeaderDescription,
                    txtOrgAboutDescription, txtOrgName, txtOrgNameAbout, txtOrgSubtitleAbout);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For the
        // btn_share example the message reads "Missing required view with ID:
        // <package>:id/btn_share", which is more readable than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The fields are declared non-null, so a missing view is reported as a
        // NullPointerException at bind time rather than surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
