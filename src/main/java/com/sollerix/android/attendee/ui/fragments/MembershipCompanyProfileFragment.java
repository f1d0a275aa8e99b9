/*
 * Shows one member's profile inside a membership, taking a Membership and a MembershipMember from
 * the fragment arguments. newInstance packs them into a Bundle. initView reads the two parcelables
 * back into fields, and initData needs them already set. initData then fills the name, the photo
 * loaded through Picasso, the join and update dates, and directory visibility. Last, it stacks one
 * plain row for each non-empty contact value. The date helper hides a date row when its timestamp
 * is not positive.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One member's profile within a membership (from the member list or the membership info): photo,
 * name, the member's e-mail, phone, company and position, when the member joined and last updated
 * the profile, and whether the member shows in the membership directory.
 */
public class MembershipCompanyProfileFragment extends BaseFragment {

    private Membership membership;
    private MembershipMember member;

    /**
     * Everything goes through the arguments Bundle rather than fields, so the values are still
     * there when Android recreates the fragment.
     */
    public static MembershipCompanyProfileFragment newInstance(Membership membership, String orgStatus, MembershipMember member, boolean isFromInfo) {
        MembershipCompanyProfileFragment fragment = new MembershipCompanyProfileFragment();
        Bundle args = new Bundle();
        args.putParcelable("membership", membership);
        args.putString("orgStatus", orgStatus);
        args.putParcelable("member", member);
        args.putBoolean("is_from_info", isFromInfo);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership_company_profile;
    }

    @Override
    protected void initView(View parent) {
        membership = requireArguments().getParcelable("membership");
        member = requireArguments().getParcelable("member");
    }

    @Override
    protected void initData() {
        // With no member, nothing is filled and the layout keeps its inflated defaults.
        if (member == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.tv_attendee_name)).setText(
                (member.firstName == null ? "" : member.firstName) + " " + (member.lastName == null ? "" : member.lastName));
        // The photo loads only when the member has an image with a non-empty uri; otherwise the
        // view keeps whatever the layout gives it.
        CircleImageView head = rootView.findViewById(R.id.iv_attendee_head);
        if (member.headImage != null && !TextUtils.isEmpty(member.headImage.uri)) {
            Picasso.get().load(ImageUtils.getShownUrl(requireContext(), member.headImage.uri))
                    .placeholder(R.drawable.ic_default_login_user_96dp).error(R.drawable.ic_default_login_user_96dp).into(head);
        }
        // A createdDate of 0 or less hides the whole join-date row instead of showing an empty or
        // epoch date.
        date(R.id.txt_member_info_application_date, R.id.lin_join_date, member.createdDate);
        date(R.id.txt_member_info_update_date, R.id.lin_update_date, member.lastModfiyDate);
        ((TextView) rootView.findViewById(R.id.txt_member_visible_in_directory)).setText(
                member.showInDirectory ? R.string.membership_directory_visible : R.string.membership_directory_hidden);

        LinearLayout fields = rootView.findViewById(R.id.lin_contain_field_custom);
        // Cleared first so that a second initData call replaces the rows instead of appending
        // duplicates.
        fields.removeAllViews();
        String company = member.companyName;
        // The member's own company wins; the membership's company name is the fallback. For
        // example, an empty companyName with a membership company named "Acme" shows "Acme".
        if (TextUtils.isEmpty(company) && membership != null && membership.company != null) {
            company = membership.company.name;
        }
        // Row order is fixed: e-mail, phone, company, position. Null or empty values are skipped,
        // so a member with only e-mail and position gets two rows.
        for (String value : new String[]{member.email, member.phone, company, member.position}) {
            if (!TextUtils.isEmpty(value)) {
                TextView row = new TextView(requireContext());
                row.setText(value);
                fields.addView(row);
            }
        }
    }

    /**
     * id is the text view and row is its surrounding container. For example, millis 0 sets the row
     * to GONE and leaves the text untouched.
     */
    private void date(int id, int row, long millis) {
        rootView.findViewById(row).setVisibility(millis > 0 ? View.VISIBLE : View.GONE);
        if (millis > 0) {
            ((TextView) rootView.findViewById(id)).setText(DateTimeFormatterLocale.convertLongToDateString(requireContext(), millis));
        }
    }
}
