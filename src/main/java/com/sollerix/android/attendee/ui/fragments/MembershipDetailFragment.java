/*
 * Shows one membership as a card (member name, membership title, a status line, a QR code and a
 * renew or pay button) above a pager with an info tab and, for company memberships, a member-list
 * tab. onCreate reads the values packed by newInstance, and initView draws the card from the
 * membership that was passed in. Each onResume then starts a chain of requests. The organization
 * profile comes first; on success it stores the legal texts, policy links and org status and
 * refreshes the options menu, may ask for the user's GDPR consent status, and then reloads the
 * membership to rebuild the tabs and the logo. setMembershipStatus chooses the card's look from
 * the pair of renewal status and membership status, and the edit menu and consent dialog callbacks
 * lead out to other screens.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.models.MembershipRenew;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.OrganizationStatus;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI;
import com.sollerix.android.attendee.net.newapi.MembershipRenewAPI;
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI;
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI;
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.activitiesKt.EditAdministrativeActivity;
import com.sollerix.android.attendee.ui.activitiesKt.EditMembershipActivity;
import com.sollerix.android.attendee.ui.adapterKt.MembershipViewPagerAdapter;
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView;
import com.sollerix.android.attendee.ui.widget.QRCodeDialog;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.PolicyURLandTerms;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Implements the PolicyURLandTerms dialog listener, so the accept and decline buttons of the
 * consent dialog opened in fetchUserGdpaStatus reach OnClickButton and OnDeleteClickButton at the
 * end of this class.
 */
public class MembershipDetailFragment extends BaseFragment implements PolicyURLandTerms.OnClickDialogListener {
    /**
     * These keys name both the argument bundle built in newInstance and the intent extras handed
     * to the edit activities, so one string stands for one value in both places.
     */
    private static final String KEY_MEMBERSHIP_ID = "membership_id";
    private static final String KEY_ORG_ID = "org_id";
    private static final String KEY_ORG_LOGO = "org_logo";
    private static final String KEY_ORG_NAME = "org_name";
    private static final String KEY_MEMBERSHIP = "membership";
    /**
     * Holder of the renew/pay button; only showRenewButton and showPayButton make it visible, so
     * states without a button leave it as the layout defines it.
     */
    protected LinearLayout layout_btn_with_qr;
    private ImageView img_org_logo;
    private ImageView img_membership_icon;
    private TextView txt_btn_renew, txt_user_name, txt_org_name, txt_renew_status, txt_membership_status;
    private AutoSplitTextView txt_membership_title;
    private TextView txt_membership_expired;
    private ImageView img_qr_small;
    /**
     * Set in initView from the stored user's id; it stays empty when no user is stored when
     * initView runs.
     */
    String qrUrl = "";
    /**
     * Starts as the parcelled copy from the arguments; fetchMembership replaces it with the loaded
     * one and stamps the org id, logo URL and name onto it.
     */
    private Membership membership;
    private long membershipId;
    private long orgId;
    private String orgLogo;
    private String orgName;
    /**
     * Legal text for the consent dialog; fetchOrgGdprStatus prefers the member text over the
     * general text, and it keeps its old value ("" at first) when both are empty.
     */
    private String message = "";

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private MembershipViewPagerAdapter pagerAdapter;
    private ImageView img_qr_big;
    /**
     * True once consent is given or the organization has GDPR off; set false when the server
     * reports NO or NA, or when the user declines in the dialog.
     */
    private boolean gdprStatus;
    private String privacyPolicyLink;
    private String termsOfConditionLink;
    /**
     * Empty until the organization profile arrives; while it is empty, onCreateOptionsMenu adds no
     * edit item.
     */
    private String orgStatus = "";
    private String memberLegalText;
    private String generalLegalText;

    /**
     * Packs all five values into the argument bundle so the framework keeps them across fragment
     * recreation; onCreate reads them back under the same keys.
     */
    public static MembershipDetailFragment newInstance(long membershipId, long orgId, String orgLogo, String orgName, Membership membership) {
        Bundle args = new Bundle();
        args.putLong(KEY_MEMBERSHIP_ID, membershipId);
        args.putLong(KEY_ORG_ID, orgId);
        args.putString(KEY_ORG_LOGO, orgLogo);
        args.putString(KEY_ORG_NAME, orgName);
        args.putParcelable(KEY_MEMBERSHIP, membership);

        MembershipDetailFragment fragment = new MembershipDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Empty public constructor the framework needs to recreate the fragment; all setup goes
     * through the arguments instead.
     */
    public MembershipDetailFragment() { }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the ids stay 0 and the strings and membership stay null, which later
        // requests and initView then work with.
        if (getArguments() != null) {
            membershipId = getArguments().getLong(KEY_MEMBERSHIP_ID);
            orgId = getArguments().getLong(KEY_ORG_ID);
            orgLogo = getArguments().getString(KEY_ORG_LOGO);
            orgName = getArguments().getString(KEY_ORG_NAME);
            membership = getArguments().getParcelable(KEY_MEMBERSHIP);
        }
        // Registers this fragment as the listener of the policy dialog; this has to happen before
        // fetchUserGdpaStatus can open that dialog.
        PolicyURLandTerms.setCallBackListener(this);
    }

    /**
     * Runs on every resume, for example after coming back from an edit activity, so the
     * organization, consent and membership data are fetched again each time.
     */
    @Override public void onResume() {
        super.onResume();
        // Title and a white toolbar with eb_col_8 icons; initView sets different toolbar colors,
        // so whichever of the two runs last decides the look.
        mParent.setTitle(getString(R.string.my_memberships));
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
        // Starts the request chain; the membership reload waits for the organization profile
        // because it needs the profile's name and status.
        fetchOrgGdprStatus();

    }

    /**
     * Requests the organization profile in the app's language code. On success it stores the
     * links, status, legal texts and name, then either checks consent or marks it as given, and
     * then reloads the membership. A null profile, or a failure, stops the chain here, and the
     * card keeps what initView drew.
     */
    private void fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId, CommonUtil.getLanguageCode(mParent), mParent, new VolleyCallback<Organization>() {

            @Override public void onStart() {

            }

            @Override public void onSuccess(Organization organization) {
                if (organization != null) {
                    // The organization's flag decides whether the user's own consent has to be
                    // asked from the server.
                    boolean gdpr = organization.isGdprActivated;
                    termsOfConditionLink = organization.termsOfConditionLink;
                    privacyPolicyLink = organization.privacyPolicyLink;
                    orgStatus = organization.status;
                    // Now that orgStatus is known, the menu is rebuilt so onCreateOptionsMenu can
                    // decide whether to show the edit item.
                    mParent.invalidateOptionsMenu();
                    generalLegalText = organization.generalLegalText;
                    memberLegalText = organization.memberLegalText;
                    // The profile name replaces the one from the arguments before fetchMembership
                    // runs, so the logo's fallback initial and the consent dialog both use it.
                    orgName = organization.name;
                    // Member text wins when it is non-empty. For example, member text "" and
                    // general text "G" gives message "G"; both empty leaves message as it was.
                    if (memberLegalText != null && !memberLegalText.equals("")) {
                        message = memberLegalText;
                    } else if (generalLegalText != null && !generalLegalText.equals("")) {
                        message = generalLegalText;
                    }
                    // With GDPR on, the consent status is looked up; with it off, the user counts
                    // as consented and no dialog can appear.
                    if(gdpr) {
                        fetchUserGdpaStatus();
                    } else {
                        gdprStatus = true;
                    }
                    // Called in both branches right after the consent request is sent, without
                    // waiting for its answer, so the two responses may come back in either order.
                    fetchMembership();
                }
            }

            @Override public void onFailure(String message, int errorCode) {

            }
        }).request();
    }

    /**
     * Looks up the organization's contact records for the stored user email; the first record's
     * GDPR status decides whether consent is recorded or the policy dialog is shown.
     */
    private void fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(orgId, SPInstance.getInstance(mParent).getUserEmail(), mParent, new VolleyCallback<List<OrganizationStatus>>() {

            @Override public void onStart() {

            }

            @Override public void onSuccess(List<OrganizationStatus> organizationStatuses) {
                // A null or empty list changes nothing: gdprStatus keeps its value and no dialog
                // opens.
                if (organizationStatuses != null && organizationStatuses.size() > 0) {
                    // Only the first record counts. "YES" means consented; "NO" and "NA" both mean
                    // not consented and open the dialog; any other value is treated as consented.
                    String stutus = organizationStatuses.get(0).getGdprStatus();
                    if (stutus.equals("YES")) {
                        gdprStatus = true;
                    } else if (stutus.equals("NO")) {
                        gdprStatus = false;
                        // Opens the dialog with the profile name, the chosen legal text and both
                        // links; its buttons lead to OnClickButton (accept) or OnDeleteClickButton
                        // (decline).
                        PolicyURLandTerms.showPolicyDialog(mParent, orgName, message, privacyPolicyLink, termsOfConditionLink);
                    } else if (stutus.equals("NA")) {
                        gdprStatus = false;
                        PolicyURLandTerms.showPolicyDialog(mParent, orgName, message, privacyPolicyLink, termsOfConditionLink);
                    } else {
                        gdprStatus = true;
                    }
                }
            }

            @Override public void onFailure(String message, int errorCode) {

            }
        }).request();
    }


    /**
     * Binds the views, prepares the gray filter and an empty pager, builds the QR URL, and fills
     * the card from the membership passed in the arguments. setMembershipStatus needs
     * grayColorFilter and every card view, so it comes last.
     */
    @Override
    protected void initView(View view) {
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.bg_membership_card));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.white));

        // A saturation of 0.1 keeps a tenth of the color, which makes images nearly gray; the
        // ended states (Expired, Canceled, Recycled) apply this filter to the logo and the
        // membership icon.
        cm.setSaturation(0.1f);
        grayColorFilter = new ColorMatrixColorFilter(cm);

        layout_btn_with_qr = view.findViewById(com.sollerix.android.attendee.R.id.layout_btn_with_qr);
        img_org_logo = view.findViewById(com.sollerix.android.attendee.R.id.img_org_logo);
        img_qr_small = view.findViewById(com.sollerix.android.attendee.R.id.img_qr_small);
        img_qr_big = view.findViewById(com.sollerix.android.attendee.R.id.img_qr_big);
        txt_membership_expired = view.findViewById(com.sollerix.android.attendee.R.id.txt_membership_expired);
        txt_btn_renew = view.findViewById(com.sollerix.android.attendee.R.id.txt_btn_renew);
        img_membership_icon = view.findViewById(com.sollerix.android.attendee.R.id.img_membership_icon);
        txt_user_name = view.findViewById(com.sollerix.android.attendee.R.id.txt_user_name);
        txt_org_name = view.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
        txt_renew_status = view.findViewById(com.sollerix.android.attendee.R.id.txt_renew_status);
        txt_membership_status = view.findViewById(com.sollerix.android.attendee.R.id.txt_membership_status);
        txt_membership_title = view.findViewById(com.sollerix.android.attendee.R.id.txt_membership_title);
        viewPager = view.findViewById(com.sollerix.android.attendee.R.id.view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);

        // The adapter starts with null info and member fragments; setMemberInfoFragment and
        // setMemberListFragment later set copies that hold real fragments.
        pagerAdapter = new MembershipViewPagerAdapter(getChildFragmentManager(), requireContext(), null, null);
        viewPager.setAdapter(pagerAdapter);
        // The tabs follow the pager's adapter; setMemberContainer hides them for People
        // memberships, which have only the info page.
        tabLayout.setupWithViewPager(viewPager);

        // Builds the QR image path from the stored user's id. For example, user id 42 gives
        // "/goto/user-42.png", which ImageUtils.getShownUrl turns into the URL loaded by Picasso.
        if (SPInstance.getInstance(mParent).getUser() != null) {
            qrUrl = ImageUtils.getShownUrl(mParent, "/goto/user-" + SPInstance.getInstance(getActivity()).getUser().id + ".png");
        }
        // May be null; the member loop checks it before comparing ids.
        User user = SPInstance.getInstance(mParent).getUser();
        if (membership != null) {
            if (membership.memberList != null && membership.memberList != null) {
                // Each member entry whose userId matches the stored user sets the name, and its
                // company name replaces the org name only when non-empty. With several matches the
                // last one wins; with none, both views keep their layout text.
                for (MembershipMember membershipMember : membership.memberList) {
                    if (user != null && membershipMember.userId == user.id) {
                        String lastName = membershipMember.lastName;
                        String firstName = membershipMember.firstName;
                        txt_user_name.setText(CommonUtil.buildName(firstName, lastName));
                        if (membershipMember.companyName != null && !membershipMember.companyName.equals("")) {
                            txt_org_name.setText(membershipMember.companyName);
                        }
                    }
                }
                // Star icon for the primary member, plain icon otherwise; see isPrimaryMember for
                // how primary is decided.
                if (isPrimaryMember(membership)) {
                    img_membership_icon.setImageDrawable(ContextCompat.getDrawable(mParent, R.drawable.ic_membership_star_14dp_eb_col_43));
                } else {
                    img_membership_icon.setImageDrawable(ContextCompat.getDrawable(mParent, R.drawable.ic_membership_14dp_eb_col_43));
                }
            }

        }
        // Title and status are drawn only when the type exists, because the GracePeriod branches
        // of setMembershipStatus read membershipType.gracePeriod.
        if (membership != null && membership.membershipType != null) {
            txt_membership_title.setText(membership.membershipType.title);
            setMembershipStatus(membership.renew);

        }
    }

    /**
     * Returns the isPrimary flag of the first entry whose userId equals the stored user's id, and
     * false for a null or empty list or when no entry matches. For example, entries (id 5, not
     * primary) and (id 7, primary) with user 7 give true.
     */
    private boolean isPrimaryMember(Membership membership) {
        if (membership.memberList != null && membership.memberList.size() > 0) {
            for (int i = 0; i < membership.memberList.size(); i++) {
                if (SPInstance.getInstance(getActivity()).getUser().id == membership.memberList.get(i).userId) {
                    return membership.memberList.get(i).isPrimary;
                }
            }
        } else {
            return false;
        }
        return false;
    }


    /**
     * Loads the membership by membershipId. The progress circle is shown in onStart and hidden on
     * both success and failure. Success rebuilds the pager tabs, keeps the loaded object with the
     * org id, logo and name stamped on, and loads the logo. The status line, title and buttons
     * drawn by initView are not redrawn here.
     */
    private void fetchMembership() {
        MembershipInfoAPI.Companion.newInstance(membershipId, mParent, new VolleyCallback<Membership>() {

            @Override public void onStart() {
                showProgressCircular();
            }

            @Override public void onSuccess(Membership membership) {
                // Passed the fresh object before the field is replaced; setMemberContainer reads
                // only its argument plus orgId and orgStatus, and refresh=true is handed to the
                // info fragment.
                setMemberContainer(membership, true);
                MembershipDetailFragment.this.membership = membership;
                MembershipDetailFragment.this.membership.orgId = orgId;
                MembershipDetailFragment.this.membership.orgLogoUrl = orgLogo;
                MembershipDetailFragment.this.membership.orgName = orgName;
                if (MembershipDetailFragment.this.membership != null) {
                    // Fallback tile: whatever CommonUtil.getNameInitial gives for the org name,
                    // upper-cased, drawn bold at size 36 on an 80x80 rectangle in eb_col_14.
                    String orgNameInitial = CommonUtil.getNameInitial(orgName, "");
                    orgNameInitial = orgNameInitial.toUpperCase();
                    TextDrawable textDrawable = TextDrawable.builder().beginConfig().width(80).height(80).bold().fontSize(36).endConfig().buildRect(orgNameInitial, ContextCompat.getColor(mParent, R.color.eb_col_14));
                    // With a logo URL, Picasso loads it; the tile is both placeholder and error
                    // drawable, so it stays when loading fails.
                    if (MembershipDetailFragment.this.membership.orgLogoUrl != null && !MembershipDetailFragment.this.membership.orgLogoUrl.isEmpty()) {
                        Picasso.get().load(MembershipDetailFragment.this.membership.orgLogoUrl).placeholder(textDrawable).error(textDrawable).into(img_org_logo);
                    } else {
                        // Without a URL an empty Uri is requested with the same tile as
                        // placeholder and error drawable, so the tile is what the view ends up
                        // showing.
                        Picasso.get().load(Uri.parse("")).placeholder(textDrawable).error(textDrawable).into(img_org_logo);
                    }
                }

                hideProgressCircular();
            }

            @Override public void onFailure(String message, int errorCode) {
                hideProgressCircular();
            }
        }).request();
    }


    /**
     * cm and grayColorFilter are used together: initView sets the saturation and builds the
     * filter, so the filter is null before initView has run.
     */
    ColorMatrix cm = new ColorMatrix();
    ColorMatrixColorFilter grayColorFilter;

    /**
     * Chooses the card's look. With a renewal status, it branches first on renew.status and then
     * on membership.status; without one, it branches only on membership.status and hides the renew
     * line. Active, SoonExpired and GracePeriod are live states. Expired, Canceled and Recycled
     * are ended states: the logo and icon turn gray and the expired label is shown. Status text
     * colors are eb_col_8 for active, eb_col_38 for soon or grace, and eb_col_15 for ended.
     * Strings not listed leave the views as they are.
     */
    private void setMembershipStatus(MembershipRenew renew) {
        if (renew != null && renew.status != null) {
            if (membership.status != null) {
                // Draft renewal: live states get the small QR and a RENEW button; ended states
                // only get grayed out, with no button and no renew line change.
                if (renew.status.equals("Draft")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        // The small QR is only made visible and tappable here; no image is loaded
                        // into it.
                        showQrCode(img_qr_small, false);
                        // The button text is the all_renew resource in upper case, and tapping the
                        // button leads to onRenewClick with this membership.
                        showRenewButton(txt_btn_renew, getActivity().getString(R.string.all_renew).toUpperCase(), membership);
                    } else if (membership.status.equals("SoonExpired")) {
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_small, false);
                        showRenewButton(txt_btn_renew, getActivity().getString(R.string.all_renew).toUpperCase(), membership);
                    } else if (membership.status.equals("GracePeriod")) {
                        // The only caller, initView, calls this only when membershipType is
                        // non-null, which this gracePeriod read needs.
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_small, false);
                        showRenewButton(txt_btn_renew, getActivity().getString(R.string.all_renew).toUpperCase(), membership);
                    } else if (membership.status.equals("Expired")) {
                        // Ended states gray both images with the filter built in initView and show
                        // the expired label together with the date range.
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                    } else if (membership.status.equals("Canceled")) {
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                    }else if (membership.status.equals("Recycled")) {
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                    }
                } else if (renew.status.equals("AwaitingApproval")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("SoonExpired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true);
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("GracePeriod")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true);
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("Expired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    } else if (membership.status.equals("Canceled")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }else if (membership.status.equals("Recycled")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_approval), R.color.eb_col_38, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }
                } else if (renew.status.equals("AwaitingPayment") || renew.status.equals("AwaitingOfflinePaymentValidation")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        showQrCode(img_qr_small, false);
                        // The pay button opens the payment page for this renewal through
                        // openBrowser.
                        showPayButton(txt_btn_renew, getActivity().getString(R.string.org_home_pay_now), membership);
                    } else if (membership.status.equals("SoonExpired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true);
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_small, false);
                        showPayButton(txt_btn_renew, getActivity().getString(R.string.org_home_pay_now), membership);
                    } else if (membership.status.equals("GracePeriod")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true);
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_small, false);
                        showPayButton(txt_btn_renew, getActivity().getString(R.string.org_home_pay_now), membership);
                    } else if (membership.status.equals("Expired")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        // Ended memberships still get a pay button here, unlike the other renewal
                        // statuses, so an unpaid renewal can be paid after the end date.
                        showPayButton(txt_btn_renew, getActivity().getString(R.string.org_home_pay_now), membership);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    } else if (membership.status.equals("Canceled")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        showPayButton(txt_btn_renew, getActivity().getString(R.string.org_home_pay_now), membership);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }else if (membership.status.equals("Recycled")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_awaiting_payment), R.color.eb_col_38, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        showPayButton(txt_btn_renew, getActivity().getString(R.string.org_home_pay_now), membership);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }
                } else if (renew.status.equals("Declined")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_declined), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("SoonExpired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_declined), R.color.eb_col_15, true);
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("GracePeriod")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_declined), R.color.eb_col_15, true);
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("Expired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_declined), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    } else if (membership.status.equals("Canceled")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_declined), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }else if (membership.status.equals("Recycled")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_declined), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }
                } else if (renew.status.equals("Canceled")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_cancel), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("SoonExpired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_cancel), R.color.eb_col_15, true);
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("GracePeriod")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_cancel), R.color.eb_col_15, true);
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("Expired")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_cancel), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    } else if (membership.status.equals("Canceled")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_cancel), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }else if (membership.status.equals("Recycled")) {
                        setTextView(txt_renew_status, getActivity().getString(R.string.renewal_cancel), R.color.eb_col_15, true);
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }
                } else if (renew.status.equals("Completed")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("SoonExpired")) {
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("GracePeriod")) {
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("Expired")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    } else if (membership.status.equals("Canceled")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }else if (membership.status.equals("Recycled")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }
                } else if (renew.status.equals("Recycled")) {
                    if (membership.status.equals("Active")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("SoonExpired")) {
                        String days = getSoonExpiredDays(membership.endDate);
                        setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("GracePeriod")) {
                        String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                        setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                        showQrCode(img_qr_big, true);
                    } else if (membership.status.equals("Expired")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    } else if (membership.status.equals("Canceled")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }else if (membership.status.equals("Recycled")) {
                        setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
                        txt_membership_expired.setVisibility(View.VISIBLE);
                        img_org_logo.setColorFilter(grayColorFilter);
                        img_membership_icon.setColorFilter(grayColorFilter);
                    }
                }
            }
        } else if (membership.status != null) {
            txt_renew_status.setVisibility(View.GONE);
            if (membership.status.equals("Active")) {
                setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_8, true);
                img_qr_big.setVisibility(View.VISIBLE);
                Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big);
                img_qr_big.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(mParent, R.style.CustomDialogStyle);
                        qrCodeDialog.show();
                    }
                });
            } else if (membership.status.equals("SoonExpired")) {
                String days = getSoonExpiredDays(membership.endDate);
                setTextView(txt_membership_status, days, R.color.eb_col_38, true);
                img_qr_big.setVisibility(View.VISIBLE);
                Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big);
                img_qr_big.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(mParent, R.style.CustomDialogStyle);
                        qrCodeDialog.show();
                    }
                });
            } else if (membership.status.equals("GracePeriod")) {
                String gracePeriodRemaining = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                setTextView(txt_membership_status, gracePeriodRemaining, R.color.eb_col_38, true);
                img_qr_big.setVisibility(View.VISIBLE);
                Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr_big);
                img_qr_big.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        QRCodeDialog qrCodeDialog = new QRCodeDialog(mParent, R.style.CustomDialogStyle);
                        qrCodeDialog.show();
                    }
                });
            } else if (membership.status.equals("Expired")) {
                img_org_logo.setColorFilter(grayColorFilter);
                img_membership_icon.setColorFilter(grayColorFilter);
                txt_membership_expired.setVisibility(View.VISIBLE);
                setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
            } else if (membership.status.equals("Canceled")) {
                img_org_logo.setColorFilter(grayColorFilter);
                img_membership_icon.setColorFilter(grayColorFilter);
                txt_membership_expired.setVisibility(View.VISIBLE);
                setTextView(txt_membership_status, getMembershipDate(membership), R.color.eb_col_15, true);
            }else if (membership.status.equals("Recycled")) {
                img_org_logo.setColorFilter(grayColorFilter);
                img_membership_icon.setColorFilter(grayColorFilter);
                txt_membership_expired.setVisibility(View.VISIBLE);
                // This case builds its own date text: lifetime when duration is 0, otherwise a
                // range only when both start and end are valid, else not_determined.
                // getMembershipDate, by contrast, checks only the end date and writes TBA for it.
                String date = "";

                if (membership.duration == 0) {
                    date = mParent.getString(R.string.lifetime);
                } else {
                    if (CommonUtil.isValidEventDate(membership.startDate) && CommonUtil.isValidEventDate(membership.endDate)) {
                        date = DateTimeFormatterLocale.convertLongToDateString(getActivity(), membership.startDate) + " - " + DateTimeFormatterLocale.convertLongToDateString(getActivity(), membership.endDate);
                    } else {
                        date = mParent.getString(R.string.not_determined);
                    }
                }
                setTextView(txt_membership_status, date, R.color.eb_col_15, true);
            }
        }
    }

    /**
     * Shows the view with the text and the color resolved from the resource id, or hides it when
     * visible is false. Every call in this class passes true.
     */
    private void setTextView(TextView textView, String text, int color, boolean visible) {
        if(visible) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            textView.setTextColor(ContextCompat.getColor(getActivity(), color));
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Duration 0 means a lifetime membership. Otherwise the text is "start - end" with both dates
     * formatted for the locale, or "start - " followed by the TBA text when the end date is not
     * valid; the start date is formatted without a check.
     */
    private String getMembershipDate(Membership membership) {
        String date;
        if (membership.duration == 0) {
            date = mParent.getString(R.string.lifetime);
        } else {
            if (CommonUtil.isValidEventDate(membership.endDate)) {
                date = DateTimeFormatterLocale.convertLongToDateString(getActivity(), membership.startDate) + " - " + DateTimeFormatterLocale.convertLongToDateString(getActivity(), membership.endDate);
            } else {
                date = DateTimeFormatterLocale.convertLongToDateString(getActivity(), membership.startDate) + " - " + getString(R.string.discover_event_TBA);
            }
        }
        return date;
    }

    /**
     * Counts whole calendar days from today to the end date with Joda LocalDate, in the default
     * time zone. For example, today the 10th and end the 15th gives 5, which goes into
     * membership_almost_expired. An end date already past gives a negative count, and an invalid
     * end date returns the bare TBA text.
     */
    private String getSoonExpiredDays(long endDate) {
        String days = getString(R.string.discover_event_TBA);
        if (CommonUtil.isValidEventDate(endDate)) {
            LocalDate now = new LocalDate();
            LocalDate end = new LocalDate(endDate);
            Days d = Days.daysBetween(now, end);
            days = d.getDays() + "";
            days = String.format(getString(R.string.membership_almost_expired), days);
        }
        return days;
    }

    /**
     * Days left = days from today to the end date + grace days. E.g. ended 3 days ago with a
     * 30-day grace period: -3 + 30 = 27. Without an end date it reads TBA.
     */
    private String getGracePeirodDays(long endDate, int duration) {
        // The TBA text is returned unformatted when the end date is not valid.
        String days = getString(R.string.discover_event_TBA);

        // days left until the end date plus the grace period
        if (CommonUtil.isValidEventDate(endDate)) {
            LocalDate now = new LocalDate();
            LocalDate end = new LocalDate(endDate);
            Days d = Days.daysBetween(now, end);
            // Because + is evaluated left to right, the two ints are added before the empty string
            // is appended, so the sum is formatted, not the two numbers side by side.
            days = d.getDays() + duration + "";
            days = String.format(getString(R.string.membership_grace_peirod_left), days);
        }
        return days;
    }

    /**
     * Makes the QR view visible and makes a tap open QRCodeDialog. Only the big variant loads
     * qrUrl, with a progress placeholder and a failure image.
     */
    private void showQrCode(ImageView img_qr, boolean big) {
        img_qr.setVisibility(View.VISIBLE);
        if (big) {
            Picasso.get().load(qrUrl).placeholder(R.drawable.progress_qr_code).error(R.drawable.ic_qr_code_failed).into(img_qr);
        }

        img_qr.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                QRCodeDialog qrCodeDialog = new QRCodeDialog(mParent, R.style.CustomDialogStyle);
                qrCodeDialog.show();
            }
        });
    }

    /**
     * Reveals the button holder and the button, sets its text, and routes taps to the renewal
     * confirmation.
     */
    private void showRenewButton(TextView confirm, String text, Membership membership) {
        layout_btn_with_qr.setVisibility(View.VISIBLE);
        confirm.setVisibility(View.VISIBLE);
        confirm.setText(text);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRenewClick(membership);
            }
        });
    }

    /**
     * The confirmation text depends on whether the membership type requires approval. Yes renews
     * membership.renew.id, and Cancel has no listener, so it only closes the dialog. The
     * membership it gets has a renewal, because its button is shown only from the Draft branch,
     * which needs one.
     */
    private void onRenewClick(Membership membership) {
        String msg = getResources().getString(R.string.membership_renew_no_need_approval);
        if (membership.membershipType.approvalRequired) {
            msg = getResources().getString(R.string.membership_renew_need_approval);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                renew(membership.renew.id);
            }
        });
        builder.setNegativeButton(R.string.action_cancel, null);
        builder.create().show();
    }

    /**
     * Sends the renewal for the renewal id, showing a processing dialog meanwhile. Success leaves
     * this screen; failure only hides the dialog and keeps the card as it was.
     */
    private void renew(long id) {
        MembershipRenewAPI.newInstance(id, mParent, new VolleyCallback<String>() {
            @Override
            public void onStart() {
                mParent.showProgressDialog(getString(R.string.progress_dialog_msg_processing));
            }

            @Override
            public void onSuccess(String renewId) {
                // The back press comes first and the progress dialog is hidden afterwards on the
                // same parent activity.
                mParent.onBackPressed();
                mParent.hideProgressDialog();
            }

            @Override
            public void onFailure(String message, int errorcode) {
                mParent.hideProgressDialog();
            }
        }).request();
    }

    /**
     * Same holder and button as showRenewButton, but a tap opens the payment web page instead of
     * the confirmation dialog.
     */
    private void showPayButton(TextView btn, String title, Membership membership) {
        layout_btn_with_qr.setVisibility(View.VISIBLE);
        btn.setVisibility(View.VISIBLE);
        btn.setText(title);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrowser(membership);
            }
        });
    }

    /**
     * Layout resource for this fragment; the ids looked up in initView belong to it.
     */
    @Override protected int getLayoutId() {
        return R.layout.fragment_membership_detail;
    }

    /**
     * Nothing is loaded here; loading starts from onResume through fetchOrgGdprStatus.
     */
    @Override protected void initData() {

    }

    /**
     * Builds a relative payment path with %s. For example, membership id 12 and renewal id 34 give
     * "/membership/12/renew/34/payment-details/". The path goes with has_token and the
     * membership's org id as extras to EBWebviewActivity.
     */
    private void openBrowser(Membership membership) {
        String redirect_url = String.format("/membership/%s/renew/%s/payment-details/", membership.id, membership.renew.id);

        Bundle extra = new Bundle();
        extra.putBoolean("has_token", true);
        extra.putLong("org_id", membership.orgId);
        extra.putString("redirect_url", redirect_url);
        Intent intent = new Intent(mParent, EBWebviewActivity.class);
        intent.putExtras(extra);
        startActivity(intent);
    }

    /**
     * People: the tabs are hidden and only the info page is set. Company: the tabs are shown, the
     * member list is set first and the info page second, so the pager ends on page 0. Any other
     * type changes nothing.
     */
    protected void setMemberContainer(Membership loadedMember, boolean refresh) {
        switch (loadedMember.type) {
            case "People": {
                tabLayout.setVisibility(View.GONE);

                setMemberInfoFragment(loadedMember, refresh);
                break;
            }
            case "Company": {
                tabLayout.setVisibility(View.VISIBLE);
                setMemberListFragment(loadedMember);
                setMemberInfoFragment(loadedMember, refresh);
                break;
            }
        }
    }

    /**
     * The adapter is replaced by a copy that keeps the current member fragment and swaps in a new
     * info fragment built with orgId, orgStatus and the refresh flag. Setting it on the pager
     * again and selecting page 0 shows the new page.
     */
    private void setMemberInfoFragment(Membership loadedMember, boolean refresh) {
        pagerAdapter = pagerAdapter.copy(
                pagerAdapter.getFragmentManager(),
                pagerAdapter.getContext(),
                MembershipInfoFragment.newInstance(loadedMember, orgId, orgStatus, refresh),
                pagerAdapter.getFragmentMembers()
        );
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * The mirror of setMemberInfoFragment: the copy keeps the current info fragment, gets a new
     * member list, and the pager moves to page 1. setMemberContainer then calls
     * setMemberInfoFragment, which moves it back to 0.
     */
    private void setMemberListFragment(Membership loadedMember) {
        pagerAdapter = pagerAdapter.copy(
                pagerAdapter.getFragmentManager(),
                pagerAdapter.getContext(),
                pagerAdapter.getFragmentInformation(),
                MemberListFragment.newInstance(loadedMember, orgStatus)
        );
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(1);
    }

    /**
     * Clears first so repeated invalidateOptionsMenu calls do not pile up items. The edit item
     * appears only once orgStatus is known and is neither Expired nor Canceled. It is hidden while
     * the membership is Expired, Canceled or Recycled. For example, orgStatus "Active" with
     * membership "SoonExpired" shows it.
     */
    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        if (orgStatus != null && !orgStatus.equals("") && !orgStatus.equals("Expired") && !orgStatus.equals("Canceled")) {
            inflater.inflate(R.menu.menu_edit_white, menu);
            if (membership != null && membership.status != null && (membership.status.equals("Expired") || membership.status.equals("Canceled") || membership.status.equals("Recycled"))) {
                menu.findItem(R.id.action_edit_white).setVisible(false);
            } else {
                menu.findItem(R.id.action_edit_white).setVisible(true);
            }
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The primary member of a Company membership gets the choice dialog. Everyone else,
        // including the case where primaryMember or type is missing, goes straight to
        // EditMembershipActivity with isEditCompany false. The super result is returned in every
        // case.
        if (item.getItemId() == R.id.action_edit_white) {
            User user = SPInstance.getInstance(mParent).getUser();
            if (membership != null) {
                if (membership.primaryMember != null && membership.type != null) {
                    if (membership.primaryMember.userId == user.id && membership.type.equals("Company")) {
                        showEditDialog();
                    } else {
                        Intent i = new Intent();
                        i.putExtra(KEY_MEMBERSHIP_ID, membership.id);
                        i.putExtra(KEY_ORG_ID, orgId);
                        i.putExtra(KEY_ORG_LOGO, orgLogo);
                        i.putExtra(KEY_ORG_NAME, orgName);
                        i.putExtra("isEditCompany", false);
                        i.setClass(mParent, EditMembershipActivity.class);
                        mParent.startActivity(i);
                    }
                } else {
                    Intent i = new Intent();
                    i.putExtra(KEY_MEMBERSHIP_ID, membership.id);
                    i.putExtra(KEY_ORG_ID, orgId);
                    i.putExtra(KEY_ORG_LOGO, orgLogo);
                    i.putExtra(KEY_ORG_NAME, orgName);
                    i.putExtra("isEditCompany", false);
                    i.setClass(mParent, EditMembershipActivity.class);
                    mParent.startActivity(i);
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inflates the edit-choice layout and shows it. The company option opens
     * EditMembershipActivity with isEditCompany true. The administrative option opens
     * EditAdministrativeActivity without the org name. The individual option matches the direct
     * edit path. Each option closes the dialog after starting its activity.
     */
    private void showEditDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_edit_membership, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
        builder.setView(view);
        // builder.show() returns the dialog it displays, which each click listener needs in order
        // to close it.
        AlertDialog alert = builder.show();
        TextView tvCompanyDetails = view.findViewById(R.id.tv_edit_company_profile);
        TextView tvAdministrative = view.findViewById(R.id.tv_edit_admin_contact);
        TextView tvIndividualDetails = view.findViewById(R.id.tv_edit_individual_profile);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvCompanyDetails.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent();
                i.putExtra(KEY_ORG_LOGO, orgLogo);
                i.putExtra(KEY_ORG_ID, orgId);
                i.putExtra(KEY_ORG_NAME, orgName);
                i.putExtra(KEY_MEMBERSHIP_ID, membership.id);
                i.putExtra("isEditCompany", true);
                i.setClass(mParent, EditMembershipActivity.class);
                mParent.startActivity(i);
                alert.cancel();
            }
        });
        tvAdministrative.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent();
                i.putExtra(KEY_ORG_LOGO, orgLogo);
                i.putExtra(KEY_ORG_ID, orgId);
                i.putExtra(KEY_MEMBERSHIP_ID, membership.id);
                i.setClass(mParent, EditAdministrativeActivity.class);
                mParent.startActivity(i);
                alert.cancel();
            }
        });
        tvIndividualDetails.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent i = new Intent();
                i.putExtra(KEY_MEMBERSHIP_ID, membership.id);
                i.putExtra(KEY_ORG_ID, orgId);
                i.putExtra(KEY_ORG_LOGO, orgLogo);
                i.putExtra(KEY_ORG_NAME, orgName);
                i.putExtra("isEditCompany", false);
                i.setClass(mParent, EditMembershipActivity.class);
                mParent.startActivity(i);
                alert.cancel();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                alert.cancel();
            }
        });
    }



    /**
     * Accept button of the consent dialog: sends "YES" for this organization and the stored user
     * email, and marks consent as given only when the server confirms; a failure leaves gdprStatus
     * as it was.
     */
    @Override public void OnClickButton(View view) {
        UpdateGDPRStatus.newInstance(orgId, SPInstance.getInstance(mParent).getUserEmail(), "YES", mParent, new VolleyCallback() {

            @Override public void onStart() {

            }

            @Override public void onSuccess(Object o) {
                gdprStatus = true;
                L.i("update success");
            }


            @Override public void onFailure(String message, int errorCode) {

            }
        }).request();

    }

    /**
     * Decline button: consent is marked as not given and the screen is left. The back press
     * happens only while the fragment is still attached, so a click after detaching changes only
     * the flag.
     */
    @Override public void OnDeleteClickButton(View view) {
        gdprStatus = false;
        if(mParent != null && isAdded()) {
            mParent.onBackPressed();
        }
    }

}
