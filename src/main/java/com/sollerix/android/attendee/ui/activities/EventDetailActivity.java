/*
 * Shows an event's details: onCreate sets up the toolbar and adds an EventDetailFragment built
 * from the "event_id" extra (0 when absent) and the "name" extra into the fragment_container of
 * the activity_base layout.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.EventDetailFragment;

public class EventDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // A missing "name" extra gives the fragment a null title.
        addFragment(EventDetailFragment.newInstance(getIntent().getLongExtra("event_id", 0),
                getIntent().getStringExtra("name")), null);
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
