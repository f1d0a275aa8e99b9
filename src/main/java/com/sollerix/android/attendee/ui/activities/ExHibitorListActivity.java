/*
 * Shows an event's exhibitor list. onCreate sets up the toolbar and adds an ExhibitorListFragment
 * built from the intent's "exhibitors", "event_id" and "name" extras, placed in fragment_container
 * of the activity_base layout.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.ui.fragments.ExhibitorListFragment;

public class ExHibitorListActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        if (getIntent() != null) {
            // The event id is 0 when the extra is absent.
            long eventId = getIntent().getLongExtra("event_id", 0);
            // The serializable extra is cast to Exhibitors, and an absent extra becomes null. The
            // event_exhibitor string is passed as the second argument to addFragment.
            addFragment(ExhibitorListFragment.newInstance((Exhibitors) getIntent().getSerializableExtra("exhibitors"), eventId,
                    getIntent().getStringExtra("name")), getString(R.string.event_exhibitor));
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
