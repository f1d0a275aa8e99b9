package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.OrgMembershipTypeFragment;

public class MembershipTypeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        if (getIntent() != null) {
            // A missing org_id reaches the fragment as 0.
            long org_id = getIntent().getLongExtra("org_id", 0);
            addFragment(OrgMembershipTypeFragment.newInstance(org_id), null);
        }

    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base;
    }
}
