/*
 * Opens the profile of one organization by passing the "org_id" extra, 0 when missing, to
 * OrgProfileFragment.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.OrgProfileFragment;

/**
 * An organization's profile (extra org_id): hosts OrgProfileFragment.
 */
public class OrgProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // The title argument is null, so no name from the intent is shown as the title here.
        addFragment(OrgProfileFragment.newInstance(getIntent().getLongExtra("org_id", 0)), null);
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
