/*
 * Shows one membership member's details as read-only text. newInstance stores the member as a
 * Parcelable argument, and onCreate reads it back into member. initView looks up the seven text
 * views and initData fills them from member, so initView must run before initData, and onCreate
 * must have set member before either runs.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipMember;
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale;

public class MembershipIndividualProfileFragment extends BaseFragment {
    public static final String TAG = "MembershipIndividualProfileFragment";

    private TextView txt_first_name;
    private TextView txt_last_name;
    private TextView txt_role;
    private TextView txt_company_name;
    private TextView txt_email;
    private TextView txt_phone;
    private TextView txt_added_on;

    /**
     * May be null if the fragment was built without arguments, but initData dereferences it, so
     * the fragment is expected to be created through newInstance.
     */
    private MembershipMember member;

    public static MembershipIndividualProfileFragment newInstance(MembershipMember member) {
        MembershipIndividualProfileFragment fragment = new MembershipIndividualProfileFragment();
        Bundle args = new Bundle();
        // This key must match the one onCreate reads, or member stays null.
        args.putParcelable("membership_individual_profile", member);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            member = getArguments().getParcelable("membership_individual_profile");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership_individual_profile;
    }

    @Override
    protected void initView(View view) {
        txt_first_name = rootView.findViewById(R.id.txt_first_name);
        txt_last_name = rootView.findViewById(R.id.txt_last_name);
        txt_role = rootView.findViewById(R.id.txt_role);
        txt_company_name = rootView.findViewById(com.sollerix.android.attendee.R.id.txt_company_name);
        txt_email = rootView.findViewById(com.sollerix.android.attendee.R.id.txt_email);
        txt_phone = rootView.findViewById(com.sollerix.android.attendee.R.id.txt_phone);
        txt_added_on = rootView.findViewById(R.id.txt_added_on);
    }

    @Override
    protected void initData() {
        txt_first_name.setText(member.firstName);
        txt_last_name.setText(member.lastName);
        // A primary member gets the primary_member string; any other member gets
        // membership_member_profile_primary2.
        txt_role.setText(member.isPrimary ? getResources().getString(R.string.primary_member) : getResources().getString(R.string.membership_member_profile_primary2));
        txt_company_name.setText(member.companyName);
        txt_email.setText(member.email);
        txt_phone.setText(member.phone);
        // createdDate is a long, formatted to a date string with mParent as the context.
        txt_added_on.setText(DateTimeFormatterLocale.convertLongToDateString(mParent, member.createdDate));
    }
}
