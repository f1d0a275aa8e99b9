/*
 * Shows an organization's membership screen. onCreate sets up the toolbar and reads the
 * organization id, the logo, the membership id and a directory flag from the intent. It passes
 * them to MembershipWithCardFragment, placed in fragment_container of the activity_membership
 * layout.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.MembershipWithCardFragment;

public class MembershipActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // Both ids default to 0 and the logo to null when their extras are missing.
        long org_id = getIntent().getLongExtra("org_id", 0);
        String org_logo = getIntent().getStringExtra("org_logo");
        long membershipId = getIntent().getLongExtra("membership_id", 0);
        // The "showMembershipDirectory" extra is passed on as the fragment's isFromDirectoryPage
        // argument and defaults to false.
        boolean isFromDirectoryPage = getIntent().getBooleanExtra("showMembershipDirectory", false);
        addFragment(MembershipWithCardFragment.newInstance(org_id, org_logo, isFromDirectoryPage, membershipId), null);
    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_membership;
    }
}
