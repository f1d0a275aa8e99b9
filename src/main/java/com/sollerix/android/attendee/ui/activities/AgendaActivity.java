package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.AgendaParentFragment;

/**
 * An event's agenda (all sessions, and the favourite ones): hosts AgendaParentFragment, whose pages read the extras it was started with (event, name, view_agenda_flag).
 */
public class AgendaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // The pages read the event and the title straight from these extras.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (savedInstanceState == null) {
            addFragment(AgendaParentFragment.newInstance(extras), extras.getString("name"));
        } else {
            setTitle(extras.getString("name"));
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
