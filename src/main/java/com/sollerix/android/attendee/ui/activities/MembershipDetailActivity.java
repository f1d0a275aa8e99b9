/*
 * Shows one membership's details. onCreate sets up the toolbar, hides the base layout's top
 * divider line and adds a MembershipDetailFragment. The fragment is built from the intent's
 * membership id, organization id, logo, organization name and a Membership parcelable, and is
 * placed in fragment_container of activity_base.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;
import android.view.View;

import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.ui.fragments.MembershipDetailFragment;
import com.sollerix.android.attendee.R;

public class MembershipDetailActivity extends BaseActivity {

    private View line_activity_base_top;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        line_activity_base_top = findViewById(R.id.line_activity_base_top);
        // Setting GONE removes the line from the layout, so it takes no space.
        line_activity_base_top.setVisibility(View.GONE);
        // The ids default to 0; missing strings and a missing parcelable arrive as null.
        addFragment(MembershipDetailFragment.newInstance(getIntent().getLongExtra("membership_id", 0),
                getIntent().getLongExtra("org_id", 0),
                getIntent().getStringExtra("org_logo"),
                getIntent().getStringExtra("org_name"),
                (Membership) getIntent().getParcelableExtra("membership")), null);

    }

    @Override
    protected int getFragmentContainer() {
        // This fully qualified R is the same class as the imported one.
        return com.sollerix.android.attendee.R.id.fragment_container;
    }

    @Override
    protected int getLayoutId() {
        return com.sollerix.android.attendee.R.layout.activity_base;
    }
}
