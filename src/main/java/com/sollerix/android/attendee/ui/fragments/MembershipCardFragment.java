/*
 * Renders one membership card: the member's name and company, the membership title, the
 * organization logo, a date or day-count line, and, depending on the combined state of the
 * membership and its renewal, a QR code, a renew or pay button and an expired marker. newInstance
 * packs the membership, logo path and organization id into arguments that onCreate unpacks.
 * initView looks up the views and builds a near-grayscale filter, and initData fills the fixed
 * parts before handing off to setMembershipStatus, which picks a branch by renewal status and then
 * by membership status using the small helpers below it. Tapping renew asks for confirmation,
 * calls the renew API and, on success, refetches the membership, copies the new renewal status in
 * and redraws. Tapping pay opens the renewal payment page in a web view.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.models.MembershipRenew;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI;
import com.sollerix.android.attendee.net.newapi.MembershipRenewAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.widget.AutoSplitTextView;
import com.sollerix.android.attendee.ui.widget.QRCodeDialog;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.R;
import com.squareup.picasso.Picasso;

import java.util.Iterator;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * Fragment whose state is the Membership from its arguments plus the views found in initView;
 * every variable part of the card is drawn by setMembershipStatus, which can run again after a
 * refresh.
 */
public class MembershipCardFragment extends BaseFragment {
    private ImageView img_org_logo;
    private TextView txt_user_name;
    private TextView txt_org_name;
    private AutoSplitTextView txt_membership_title;
    private ImageView img_membership_icon;
    /**
     * Line for the renewal's own state; hidden when there is no renewal, otherwise written only by
     * branches whose renewal status has something to report (awaiting approval or payment,
     * declined, canceled).
     */
    private TextView txt_renew_status;
    private TextView txt_membership_status;
    /**
     * Full-size QR shown for usable memberships that get no renew or pay action; img_qr_small is
     * the compact one that sits in layout_btn_with_qr beside such a button.
     */
    private ImageView img_qr_big;
    /**
     * Expired marker; made visible for expired, canceled and recycled memberships, and no code in
     * this class hides it.
     */
    private TextView txt_membership_expired;
    /**
     * Row holding the small QR and the action button; ended memberships also make it visible, even
     * in branches that wire no button into it.
     */
    private LinearLayout layout_btn_with_qr;
    private ImageView img_qr_small;
    /**
     * Shared action button, labeled and wired either as renew or as pay by the helpers below.
     */
    private TextView txt_btn_renew;
    /**
     * Taken from the arguments in onCreate; refreshMembership later writes into its renew.status,
     * so this one object is what setMembershipStatus reads on every redraw.
     */
    private Membership membership;
    private User user;
    /**
     * Logo path from the arguments, turned into a displayable URL by ImageUtils.getShownUrl in
     * initData.
     */
    private String orgLogo;
    /**
     * Created in initView and applied to the logo and membership icon for expired, canceled and
     * recycled memberships; no code in this class clears it from those views.
     */
    ColorMatrixColorFilter grayColorFilter;
    /**
     * Forwarded to the web view as org_id when the pay button opens the payment page.
     */
    private long orgID;
    /**
     * Path of the QR image for the user stored in SPInstance, made displayable by
     * ImageUtils.getShownUrl; it is computed when the fragment object is constructed, and every QR
     * load in this class uses it.
     */
    String qrUrl = ImageUtils.getShownUrl(mParent, "/goto/user-" + SPInstance.getInstance(getActivity()).getUser().id + ".png");
    /**
     * Starts as the identity matrix; initView lowers its saturation before wrapping it in
     * grayColorFilter.
     */
    ColorMatrix colorMatrix = new ColorMatrix();

    /**
     * Factory that stores the three inputs under the keys onCreate reads back: membership,
     * org_logo and org_id. Passing them as arguments lets the values come back with the fragment
     * when the system recreates it.
     */
    public static MembershipCardFragment newInstance(Membership membership, String orgLogo, long orgID) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("membership", membership);
        bundle.putString("org_logo", orgLogo);
        bundle.putLong("org_id", orgID);
        MembershipCardFragment membershipCardFragment = new MembershipCardFragment();
        membershipCardFragment.setArguments(bundle);
        return membershipCardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments membership stays null and orgID zero; initData dereferences membership
        // directly, so the fragment has to be created through newInstance.
        if (getArguments() != null) {
            membership = getArguments().getParcelable("membership");
            orgLogo = getArguments().getString("org_logo");
            orgID = getArguments().getLong("org_id");
        }
    }

    /**
     * Builds the gray filter and looks up every view the later steps write to; initData and
     * setMembershipStatus need these lookups to have run first.
     */
    @Override
    protected void initView(View root) {
        //灰色滤镜
        colorMatrix.setSaturation(0.1f);
        // Saturation 0.1 keeps a tenth of the color, where 0 would be pure gray and 1 the
        // unchanged image, so inactive cards are dimmed without becoming fully monochrome.
        grayColorFilter = new ColorMatrixColorFilter(colorMatrix);

        // Each lookup casts to the widget type expected at that id; a different widget type in
        // fragment_membership_card would throw ClassCastException here.
        img_org_logo = (ImageView) root.findViewById(R.id.img_org_logo);
        txt_user_name = (TextView) root.findViewById(R.id.txt_user_name);
        txt_org_name = (TextView) root.findViewById(R.id.txt_org_name);
        txt_membership_title = (AutoSplitTextView) root.findViewById(R.id.txt_membership_title);
        img_membership_icon = (ImageView) root.findViewById(R.id.img_membership_icon);
        txt_renew_status = (TextView) root.findViewById(R.id.txt_renew_status);
        txt_membership_status = (TextView) root.findViewById(R.id.txt_membership_status);
        img_qr_big = (ImageView) root.findViewById(R.id.img_qr_big);
        layout_btn_with_qr = (LinearLayout) root.findViewById(R.id.layout_btn_with_qr);
        img_qr_small = (ImageView) root.findViewById(R.id.img_qr_small);
        txt_membership_expired = (TextView) root.findViewById(R.id.txt_membership_expired);
        txt_btn_renew = (TextView) root.findViewById(R.id.txt_btn_renew);

    }

    /**
     * Fills the parts of the card that do not depend on status, then calls setMembershipStatus for
     * the rest.
     */
    @Override
    protected void initData() {
        // Names start from the stored user and are replaced only if the membership lists this user
        // as a member.
        user = SPInstance.getInstance(mParent).getUser();
        String firstName = user.firstName;
        String lastName = user.lastName;
        // Stays empty unless the matching member has a non-null company name.
        String orgName = "";
        // Linear scan of memberList for the entry whose userId equals the stored user's id; the
        // first match wins and break stops the search. Example: with members for user 7 and user 9
        // and a stored id of 9, the second entry's names and company are used; with no match the
        // user's own names and an empty organization line remain.
        for (MembershipMember member : membership.memberList) {
            if (user.id == member.userId) {
                firstName = member.firstName;
                lastName = member.lastName;
                orgName = member.companyName != null ? member.companyName : orgName;
                break;
            }
        }

        // CommonUtil.buildName joins the first and last name chosen above.
        txt_user_name.setText(CommonUtil.buildName(firstName, lastName));
        txt_org_name.setText(orgName);
        txt_membership_title.setText(membership.membershipType.title);
        // Turns the logo path into a loadable URL; the null-or-empty check below decides whether
        // there is anything to fetch.
        String shownUrl = ImageUtils.getShownUrl(mParent, orgLogo);


        // The fallback tile shows the initial of the membership's organization name, upper-cased.
        String initialText = CommonUtil.getNameInitial(membership.orgName, "").toUpperCase();
        // An 80 by 80 rectangle with bold size-36 text on color eb_col_14 serves as both
        // placeholder and error image for the logo.
        TextDrawable holder = TextDrawable.builder()
                .beginConfig()
                .width(80)
                .height(80)
                .bold()
                .fontSize(36)
                .endConfig()
                .buildRect(initialText, ContextCompat.getColor(mParent, com.sollerix.android.attendee.R.color.eb_col_14));


        // With no usable URL Picasso still gets a request, an empty Uri, so the same placeholder
        // and error setup applies to img_org_logo in both branches.
        if (shownUrl == null || shownUrl.isEmpty()) {
            Picasso.get()
                    .load(Uri.parse(""))
                    .placeholder(holder)
                    .error(holder)
                    .into(img_org_logo);
        } else {
            // Normal path: fetch the logo, showing the initial tile while loading and if the load
            // fails.
            Picasso.get()
                    .load(shownUrl)
                    .placeholder(holder)
                    .error(holder)
                    .into(img_org_logo);
        }

        // Runs after name, title and logo are set, because some of its branches tint img_org_logo
        // gray.
        setMembershipStatus();
    }



    /**
     * Chooses the card's variable parts from two strings: membership.renew.status, or no renewal
     * at all, and membership.status. Active, SoonExpired and GracePeriod keep a QR on screen;
     * Expired, Canceled and Recycled gray the logo and icon and show the expired marker and button
     * row. The renewal status decides what is added: a renew button for Draft, a pay button for
     * the two awaiting-payment states, a note line for awaiting approval, declined and canceled
     * renewals, and nothing extra for completed or recycled ones. Any other status string leaves
     * only the hidden QRs.
     */
    private void setMembershipStatus() {
        // Null selects the no-renewal branch at the end; a non-null renewal must carry a non-null
        // status, since equals is called on it.
        MembershipRenew membershipRenew = membership.renew;

        // 首先隐藏二维码
        layout_btn_with_qr.setVisibility(View.GONE);
        // Both QR holders start hidden so each branch turns on only the one it needs; this matters
        // because refreshMembership runs this method again on views that are already drawn.
        img_qr_big.setVisibility(View.GONE);
        if (membershipRenew != null) {
            // Draft: a renewal can still be started. Usable memberships get the small QR beside an
            // upper-cased renew button; ended ones get the gray treatment and the button row, with
            // the membership's dates in eb_col_15.
            if (membershipRenew.status.equals("Draft")) {
                // 续费为草稿时
                if (membership.status.equals("Active")) {
                    // Active: date range in eb_col_8. showQrCode with false leaves img_qr_small's
                    // image as the layout supplies it and only adds the tap-to-enlarge dialog.
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_small, false);
                    // The label is the all_renew string upper-cased; the membership passed on is
                    // this fragment's own field, so onRenewClick later reads its renew id.
                    showRenewButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.all_renew).toUpperCase(), membership);
                } else if (membership.status.equals("SoonExpired")) {
                    // SoonExpired shows a countdown to endDate instead of the date range.
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_small, false);
                    showRenewButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.all_renew).toUpperCase(), membership);
                } else if (membership.status.equals("GracePeriod")) {
                    // GracePeriod adds the membership type's grace days to the count, so the
                    // number can stay positive after endDate has passed.
                    String gracePeriodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeriodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_small, false);
                    showRenewButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.all_renew).toUpperCase(), membership);
                } else if (membership.status.equals("Expired")) {
                    // Ended states: the filter goes on the logo and the icon, and the button row
                    // and expired marker become visible.
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                } else if (membership.status.equals("Canceled")) {
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                } else if (membership.status.equals("Recycled")) {
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                }
            } else if (membershipRenew.status.equals("AwaitingApproval")) {
                // AwaitingApproval: every case writes the renewal_awaiting_approval note; usable
                // memberships show the big QR loaded from qrUrl with no button, and ended ones get
                // the gray treatment.
                if (membership.status.equals("Active")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_approval), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("SoonExpired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_approval), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("GracePeriod")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_approval), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    String gracePeirodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeirodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("Expired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_approval), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Canceled")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_approval), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Recycled")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_approval), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                }
            } else if (membershipRenew.status.equals("AwaitingPayment") || membershipRenew.status.equals("AwaitingOfflinePaymentValidation")) {
                //会员卡正在等待付款 || 线下付款审批中
                if (membership.status.equals("Active")) {
                    // AwaitingPayment and AwaitingOfflinePaymentValidation share this handling: a
                    // renewal_awaiting_payment note and a pay-now button, which here appears even
                    // on expired, canceled and recycled memberships.
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_payment), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_small, false);
                    // The pay button opens the payment page through openBrowser; it does not call
                    // the renew API.
                    showPayButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.org_home_pay_now), membership);
                } else if (membership.status.equals("SoonExpired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_payment), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_small, false);
                    showPayButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.org_home_pay_now), membership);
                } else if (membership.status.equals("GracePeriod")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_payment), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    String gracePeirodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeirodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_small, false);
                    showPayButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.org_home_pay_now), membership);
                } else if (membership.status.equals("Expired")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_payment), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    // showQrCode is not called in the three ended cases, so img_qr_small gets no
                    // click listener there while the pay button is still wired.
                    showPayButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.org_home_pay_now), membership);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Canceled")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_payment), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    showPayButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.org_home_pay_now), membership);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Recycled")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_awaiting_payment), com.sollerix.android.attendee.R.color.eb_col_38, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    showPayButton(txt_btn_renew, getActivity().getString(com.sollerix.android.attendee.R.string.org_home_pay_now), membership);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                }
            } else if (membershipRenew.status.equals("Declined")) {
                //会员续费被拒绝时
                if (membership.status.equals("Active")) {
                    // Declined: the note uses eb_col_15; apart from the note, each case matches
                    // the no-renewal handling, with the big QR for usable memberships.
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_declined), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("SoonExpired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_declined), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("GracePeriod")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_declined), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    String gracePeirodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeirodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("Expired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_declined), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Canceled")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_declined), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Recycled")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_declined), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                }
            } else if (membershipRenew.status.equals("Canceled")) {
                //会员续费被取消时
                if (membership.status.equals("Active")) {
                    // A canceled renewal is handled like a declined one, differing only in the
                    // note text renewal_cancel.
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_cancel), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("SoonExpired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_cancel), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("GracePeriod")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_cancel), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    String gracePeirodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeirodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("Expired")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_cancel), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Canceled")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_cancel), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Recycled")) {
                    setTextView(txt_renew_status, getActivity().getString(com.sollerix.android.attendee.R.string.renewal_cancel), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                }
            } else if (membershipRenew.status.equals("Completed")) {
                //会员续费已完成
                if (membership.status.equals("Active")) {
                    // Completed: no note and no button; only the membership's own status decides
                    // the text, QR and gray treatment.
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("SoonExpired")) {
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("GracePeriod")) {
                    String gracePeriodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeriodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("Expired")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Canceled")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Recycled")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                }
            } else if (membershipRenew.status.equals("Recycled")) {
                //会员续费已回收
                if (membership.status.equals("Active")) {
                    // A recycled renewal is drawn exactly like a completed one.
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("SoonExpired")) {
                    String days = getSoonExpiredDays(membership.endDate);
                    setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("GracePeriod")) {
                    String gracePeirodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                    setTextView(txt_membership_status, gracePeirodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                    showQrCode(img_qr_big, true);
                } else if (membership.status.equals("Expired")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Canceled")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                } else if (membership.status.equals("Recycled")) {
                    setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
                    layout_btn_with_qr.setVisibility(View.VISIBLE);
                    txt_membership_expired.setVisibility(View.VISIBLE);
                    img_org_logo.setColorFilter(grayColorFilter);
                    img_membership_icon.setColorFilter(grayColorFilter);
                }
            }
        } else {
            // 会员卡未续费时
            txt_renew_status.setVisibility(View.GONE);
            // No renewal: the note line was just hidden and the card shows only the membership's
            // own state.
            if (membership.status.equals("Active")) {
                setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_8, true);

                // Same steps as showQrCode(img_qr_big, true), written out inline: show the view,
                // load qrUrl with progress and failure drawables, and open QRCodeDialog on tap.
                img_qr_big.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(qrUrl)
                        .placeholder(com.sollerix.android.attendee.R.drawable.progress_qr_code)
                        .error(com.sollerix.android.attendee.R.drawable.ic_qr_code_failed)
                        .into(img_qr_big);
                img_qr_big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new QRCodeDialog(mParent, com.sollerix.android.attendee.R.style.CustomDialogStyle).show();
                    }
                });

            } else if (membership.status.equals("SoonExpired")) {
                // Countdown text, then the same QR setup as the Active case.
                String days = getSoonExpiredDays(membership.endDate);
                setTextView(txt_membership_status, days, com.sollerix.android.attendee.R.color.eb_col_38, true);
                img_qr_big.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(qrUrl)
                        .placeholder(com.sollerix.android.attendee.R.drawable.progress_qr_code)
                        .error(com.sollerix.android.attendee.R.drawable.ic_qr_code_failed)
                        .into(img_qr_big);
                img_qr_big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new QRCodeDialog(mParent, com.sollerix.android.attendee.R.style.CustomDialogStyle).show();
                    }
                });
            } else if (membership.status.equals("GracePeriod")) {
                String gracePeriodDays = getGracePeirodDays(membership.endDate, membership.membershipType.gracePeriod);
                setTextView(txt_membership_status, gracePeriodDays, com.sollerix.android.attendee.R.color.eb_col_38, true);
                img_qr_big.setVisibility(View.VISIBLE);
                Picasso.get()
                        .load(qrUrl)
                        .placeholder(com.sollerix.android.attendee.R.drawable.progress_qr_code)
                        .error(com.sollerix.android.attendee.R.drawable.ic_qr_code_failed)
                        .into(img_qr_big);
                img_qr_big.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new QRCodeDialog(mParent, com.sollerix.android.attendee.R.style.CustomDialogStyle).show();
                    }
                });
            } else if (membership.status.equals("Expired")) {
                // Ended memberships without a renewal get no button wired; the row is made visible
                // with whatever the layout holds in it.
                img_org_logo.setColorFilter(grayColorFilter);
                img_membership_icon.setColorFilter(grayColorFilter);
                layout_btn_with_qr.setVisibility(View.VISIBLE);
                txt_membership_expired.setVisibility(View.VISIBLE);
                setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
            } else if (membership.status.equals("Canceled")) {
                img_org_logo.setColorFilter(grayColorFilter);
                img_membership_icon.setColorFilter(grayColorFilter);
                layout_btn_with_qr.setVisibility(View.VISIBLE);
                txt_membership_expired.setVisibility(View.VISIBLE);
                setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
            } else if (membership.status.equals("Recycled")) {
                img_org_logo.setColorFilter(grayColorFilter);
                img_membership_icon.setColorFilter(grayColorFilter);
                layout_btn_with_qr.setVisibility(View.VISIBLE);
                txt_membership_expired.setVisibility(View.VISIBLE);
                setTextView(txt_membership_status, getMembershipDate(membership), com.sollerix.android.attendee.R.color.eb_col_15, true);
            }
        }
    }

    /**
     * Builds the relative payment-details path from the membership id and its renewal id, for
     * example membership 12 with renewal 34 gives /membership/12/renew/34/payment-details/. It
     * needs renew to be non-null, which holds because showPayButton is reached only from branches
     * where renew was already checked. EBWebviewActivity receives the path as redirect_url
     * together with has_token true and this fragment's orgID.
     */
    private void openBrowser(Membership selctedMembership) {
        String renewURL = String.format("/membership/%s/renew/%s/payment-details/",  selctedMembership.id, selctedMembership.renew.id);
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_token", true);
        bundle.putLong("org_id", orgID);
        bundle.putString("redirect_url", renewURL);
        Intent intent = new Intent(mParent, EBWebviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Sends the renew request for one renewal id. A progress dialog on the parent covers the call
     * and both outcomes hide it; only success triggers refreshMembership so the card can redraw,
     * and a failure shows nothing beyond closing the dialog.
     */
    private void renew(long renewID) {
        // MembershipRenewAPI.newInstance builds the request around this callback; request() at the
        // end sends it.
        MembershipRenewAPI.newInstance(renewID, mParent, new VolleyCallback<String>() {
            @Override
            public void onStart() {
                mParent.showProgressDialog(getString(com.sollerix.android.attendee.R.string.progress_dialog_msg_processing));
            }

            @Override
            public void onSuccess(String s) {
                mParent.hideProgressDialog();
                // The next renewal status is not set locally; it comes from the refetched
                // membership.
                refreshMembership();
            }

            @Override
            public void onFailure(String message, int errorCode) {
                mParent.hideProgressDialog();
            }
        }).request();
    }

    /**
     * Counts whole calendar days from today to endDate, both taken as LocalDate in the default
     * time zone, and fills the number into membership_almost_expired. Example: today the 10th and
     * endDate on the 15th gives 5; an endDate already past gives a negative count.
     */
    private String getSoonExpiredDays(long endDate){
        Days daysBetween = Days.daysBetween(new LocalDate(), new LocalDate(endDate));
        String daysStr = daysBetween.getDays() + "";
        return String.format(getString(com.sollerix.android.attendee.R.string.membership_almost_expired), daysStr);
    }

    /**
     * Days until endDate plus the grace length, filled into membership_grace_peirod_left. Example:
     * endDate 3 days ago and gracePeriod 14 gives -3 + 14 = 11 days left; on endDate itself the
     * result equals gracePeriod.
     */
    private String getGracePeirodDays(long endDate, int gracePeriod){
        Days daysBetween = Days.daysBetween(new LocalDate(), new LocalDate(endDate));
        int days = daysBetween.getDays() + gracePeriod;
        String daysStr = days + "";
        return String.format(getString(com.sollerix.android.attendee.R.string.membership_grace_peirod_left), daysStr);
    }



    /**
     * Shows the view with the given text and color resource, or hides it when isNeedVisiable is
     * false; every call in this class passes true. The color id is resolved through the current
     * activity, so this has to run while the fragment is attached.
     */
    private void setTextView(TextView textView, String name, int color, boolean isNeedVisiable){
        if (isNeedVisiable){
            textView.setVisibility(View.VISIBLE);
            textView.setText(name);
            textView.setTextColor(ContextCompat.getColor(getActivity(),color));

        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the given QR view visible and attaches a listener that opens QRCodeDialog. Only with
     * isNeedLoadImg true does it load qrUrl into the view, using progress_qr_code while loading
     * and ic_qr_code_failed on error; callers pass true for img_qr_big and false for img_qr_small.
     */
    private void showQrCode(ImageView imageView, boolean isNeedLoadImg){
        imageView.setVisibility(View.VISIBLE);

        if (isNeedLoadImg){
            Picasso.get()
                    .load(qrUrl)
                    .placeholder(com.sollerix.android.attendee.R.drawable.progress_qr_code)
                    .error(com.sollerix.android.attendee.R.drawable.ic_qr_code_failed)
                    .into(imageView);
        }

        // The dialog is built only from the parent and the dialog style; no URL is handed to it
        // from here.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new QRCodeDialog(mParent, com.sollerix.android.attendee.R.style.CustomDialogStyle).show();
            }
        });

    }

    /**
     * Reveals the button row and the button, sets its label and routes a tap to onRenewClick with
     * the given membership. A view keeps a single click listener, so a later call replaces the
     * earlier binding.
     */
    private void showRenewButton(TextView btnRenew, String name, Membership membership){
        layout_btn_with_qr.setVisibility(View.VISIBLE);
        btnRenew.setVisibility(View.VISIBLE);
        btnRenew.setText(name);
        btnRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRenewClick(membership);
            }
        });
    }

    /**
     * Uses the same txt_btn_renew view as the renew button but routes a tap to openBrowser, so
     * only one of the two actions is bound at a time.
     */
    private void showPayButton(TextView btnPay, String name, Membership membership){
        layout_btn_with_qr.setVisibility(View.VISIBLE);
        btnPay.setVisibility(View.VISIBLE);
        btnPay.setText(name);

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBrowser(membership);
            }
        });
    }


    /**
     * Asks for confirmation before renewing; the message depends on the membership type's
     * approvalRequired flag. Yes calls renew with membership.renew.id, read when the button is
     * pressed, and Cancel, given no listener, just closes the dialog.
     */
    private void onRenewClick(Membership membership) {
        // msg1 is the text used when the membership type needs no approval.
        String msg1 = getResources().getString(com.sollerix.android.attendee.R.string.membership_renew_no_need_approval);
        String msg = membership.membershipType.approvalRequired ? getResources().getString(com.sollerix.android.attendee.R.string.membership_renew_need_approval) : msg1;
        AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
        builder.setMessage(msg);
        builder.setPositiveButton(com.sollerix.android.attendee.R.string.action_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                renew(membership.renew.id);
            }
        });

        builder.setNegativeButton(com.sollerix.android.attendee.R.string.action_cancel, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Returns the text for the membership period. A duration of 0 means lifetime and yields the
     * lifetime string without looking at dates. Otherwise the formatted start date is followed by
     * the formatted end date when CommonUtil.isValidEventDate accepts it, or by the
     * discover_event_TBA string when it does not; both dates go through DateTimeFormatterLocale
     * with the current activity.
     */
    private String getMembershipDate(Membership membership) {
        String dateRange;
        if (membership.duration == 0) {
            dateRange = mParent.getString(com.sollerix.android.attendee.R.string.lifetime);
        } else {
            if (CommonUtil.isValidEventDate(membership.endDate)) {
                dateRange = DateTimeFormatterLocale.convertLongToDateString(getActivity(),membership.startDate) + " - " + DateTimeFormatterLocale.convertLongToDateString(getActivity(),membership.endDate);
            } else {
                dateRange = DateTimeFormatterLocale.convertLongToDateString(getActivity(),membership.startDate) + " - " + getString(com.sollerix.android.attendee.R.string.discover_event_TBA);
            }
        }

        return dateRange;
    }

    /**
     * Fetches the membership by id and copies only the renewal status into the existing membership
     * before redrawing; membership.status, dates and other fields keep their earlier values.
     * Writing into membership.renew assumes it is non-null, which holds because this runs only
     * after renew, reached from the Draft branch. A result without a renewal, or a failed request,
     * leaves the card unchanged.
     */
    private void refreshMembership() {
        MembershipInfoAPI.Companion.newInstance(membership.id, mParent, new VolleyCallback<Membership>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Membership result) {
                if (result.renew != null) {
                    membership.renew.status = result.renew.status;
                    // A Draft renewal that became, for example, AwaitingPayment now takes the
                    // pay-button branch for the same membership status.
                    setMembershipStatus();
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
            }
        }).request();
    }

    /**
     * Layout inflated for this fragment; its ids have to match the lookups in initView.
     */
    @Override
    protected int getLayoutId() {
        return com.sollerix.android.attendee.R.layout.fragment_membership_card;
    }


}
