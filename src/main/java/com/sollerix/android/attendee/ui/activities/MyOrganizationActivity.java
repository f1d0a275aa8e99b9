/*
 * Lists the user's organizations: onCreate sets up the toolbar and adds an OrgListFragment, with
 * an empty string as the second addFragment argument, into fragment_container of the
 * activity_setting layout.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.OrgListFragment;

public class MyOrganizationActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        addFragment(OrgListFragment.newInstance(), "");
    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }
}
