/*
 * Shows an event's speaker list. After the toolbar is set, SpeakerListFragment is built from the
 * event_id and name extras and added to fragment_container of activity_base.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.SpeakerListFragment;

/**
 * The speakers of an event (extras event_id, name): hosts SpeakerListFragment.
 */
public class SpeakerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // A missing event_id becomes 0. The name extra, possibly null, serves as both the fragment
        // argument and the title.
        addFragment(SpeakerListFragment.newInstance(getIntent().getLongExtra("event_id", 0),
                getIntent().getStringExtra("name")), getIntent().getStringExtra("name"));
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
