/*
 * Shows the signed-in user's profile by adding UserProfileFragment under the my_profile title; it
 * reads no extras.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.UserProfileFragment;

/**
 * The signed-in user's own profile (UserProfileFragment).
 */
public class ProfileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar();
        addFragment(UserProfileFragment.newInstance(), getString(R.string.my_profile));
    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_container;
    }

    /**
     * Unlike the activities that use activity_base, this one uses activity_profile, while the
     * fragment still goes to fragment_container.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile;
    }
}
