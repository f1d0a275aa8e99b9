/*
 * Fills the information tab of one membership from the Membership passed in the arguments.
 * initView reads the membership and orgStatus, and initData, which runs after them, fills status,
 * type, dates and limits. It shows or hides the company card and the contact card and wires three
 * clickable rows. Those rows ask mParent to swap in the type description, the company-style
 * profile or the individual profile. The text helper turns null into an empty string. The date
 * helper hides a date row whose timestamp is not positive.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;

import org.joda.time.Days;
import org.joda.time.LocalDate;

/**
 * The first tab of a membership's detail (MembershipDetailFragment): its id, status, type, dates and
 * member limit, the company of a corporate membership, the contact (the primary member), and
 * whether the company and the member show in the membership directory. The type opens its
 * description, the "view profile" rows the company or the member profile.
 */
public class MembershipInfoFragment extends BaseFragment {

    private Membership membership;
    private String orgStatus;

    public static MembershipInfoFragment newInstance(Membership membership, long orgId, String orgStatus, boolean refresh) {
        MembershipInfoFragment fragment = new MembershipInfoFragment();
        Bundle args = new Bundle();
        args.putParcelable("membership", membership);
        args.putLong("org_id", orgId);
        args.putString("orgStatus", orgStatus);
        args.putBoolean("refresh", refresh);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership_info;
    }

    @Override
    protected void initView(View parent) {
        membership = requireArguments().getParcelable("membership");
        orgStatus = requireArguments().getString("orgStatus");
    }

    @Override
    protected void initData() {
        if (membership == null) {
            return;
        }
        text(R.id.txt_membership_id, String.valueOf(membership.id));
        // Whole calendar days from today to the end date, in the device's default zone. For
        // example, an end date ten days ahead gives 10, and an end date three days past gives -3.
        int daysLeft = Days.daysBetween(new LocalDate(), new LocalDate(membership.endDate)).getDays();
        // Only two statuses are rewritten; any other value is shown as received. SoonExpired shows
        // daysLeft. GracePeriod adds the type's gracePeriod to daysLeft: ended 3 days ago (-3)
        // with a gracePeriod of 14 shows 11. Without a type the grace period counts as 0.
        text(R.id.txt_membership_status, "SoonExpired".equals(membership.status) ? getString(R.string.membership_almost_expired, String.valueOf(daysLeft))
                : "GracePeriod".equals(membership.status) ? getString(R.string.membership_grace_peirod_left,
                String.valueOf(daysLeft + (membership.membershipType != null ? membership.membershipType.gracePeriod : 0))) : membership.status);
        text(R.id.txt_membership_type, membership.membershipType != null ? membership.membershipType.title : "");
        date(R.id.txt_membership_start_date, R.id.lin_start_date, membership.startDate);
        date(R.id.txt_membership_expiry_date, R.id.lin_expired_date, membership.endDate);
        date(R.id.txt_member_info_application_date, R.id.lin_member_join_date, membership.createdDate);
        // The limit is the sum, for example 5 purchased plus 2 additional shows 7. The row is
        // visible only when purchasedCount is above 0, so additional members alone never show it.
        text(R.id.txt_membership_limits, String.valueOf(membership.purchasedCount + membership.additionalMembersCount));
        rootView.findViewById(R.id.lin_member_limit).setVisibility(membership.purchasedCount > 0 ? View.VISIBLE : View.GONE);

        // A membership counts as corporate solely because it has a company. Both the company card
        // and the company directory-visibility row follow this flag.
        boolean corporate = membership.company != null;
        rootView.findViewById(R.id.card_company_info).setVisibility(corporate ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.layout_company_visibility_in_md).setVisibility(corporate ? View.VISIBLE : View.GONE);
        if (corporate) {
            text(R.id.txt_company_info_company_name, membership.company.name);
            // Country falls back to empty when either the location or its country is missing.
            text(R.id.txt_company_info_country_name, membership.company.location != null && membership.company.location.country != null
                    ? membership.company.location.country.name : "");
            text(R.id.txt_company_visibility_content, getString(membership.company.showInDirectory ? R.string.membership_directory_visible : R.string.membership_directory_hidden));
        }

        // The contact is the primary member; with none, the contact card is hidden and both
        // profile rows do nothing when clicked.
        MembershipMember contact = membership.primaryMember;
        rootView.findViewById(R.id.contact_card_view).setVisibility(contact != null ? View.VISIBLE : View.GONE);
        if (contact != null) {
            text(R.id.txt_contact_name, (contact.firstName == null ? "" : contact.firstName) + " " + (contact.lastName == null ? "" : contact.lastName));
            text(R.id.txt_contact_email, contact.email);
            text(R.id.txt_contact_phone, contact.phone);
            text(R.id.txt_contact_position, contact.position);
            text(R.id.txt_personal_visibility_content, getString(contact.showInDirectory ? R.string.membership_directory_visible : R.string.membership_directory_hidden));
        }

        // Listeners read the fields when clicked, not when wired; without a type or a parent
        // activity, a click is ignored.
        rootView.findViewById(R.id.row_membership_type).setOnClickListener(v -> {
            if (membership.membershipType != null && mParent != null) {
                mParent.changeFragment(MembershipDescribeFragment.newInstance(membership.membershipType), membership.membershipType.title);
            }
        });
        // Opens the company-style profile for the primary member, passing true as the from-info
        // flag.
        rootView.findViewById(R.id.row_company_view_profile).setOnClickListener(v -> {
            if (contact != null && mParent != null) {
                mParent.changeFragment(MembershipCompanyProfileFragment.newInstance(membership, orgStatus, contact, true),
                        getString(R.string.member_profile));
            }
        });
        rootView.findViewById(R.id.row_individual_view_profile).setOnClickListener(v -> {
            if (contact != null && mParent != null) {
                mParent.changeFragment(MembershipIndividualProfileFragment.newInstance(contact), getString(R.string.member_profile));
            }
        });
    }

    /**
     * Null becomes an empty string, so a missing field clears the view rather than keeping layout
     * text.
     */
    private void text(int id, String value) {
        ((TextView) rootView.findViewById(id)).setText(value == null ? "" : value);
    }

    /**
     * Same rule as the date helper in MembershipCompanyProfileFragment, but writing through text.
     */
    private void date(int id, int row, long millis) {
        rootView.findViewById(row).setVisibility(millis > 0 ? View.VISIBLE : View.GONE);
        if (millis > 0) {
            text(id, DateTimeFormatterLocale.convertLongToDateString(requireContext(), millis));
        }
    }
}
