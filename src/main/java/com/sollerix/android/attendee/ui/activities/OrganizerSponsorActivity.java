/*
 * Lists an event's organizers or its sponsors by passing six intent extras to
 * OrganizerSponsorListFragment, with the "name" extra used as the title.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.OrganizerSponsorListFragment;

/**
 * The organizers (IS_ORGANIZER true) or the sponsors of an event: hosts OrganizerSponsorListFragment with the extras EventActivity puts.
 */
public class OrganizerSponsorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // With no extras at all an empty Bundle is used. Every value then falls back to its
        // default: 0 for the count and ids, false for IS_ORGANIZER, and null for the name and
        // language code.
        Bundle bd = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        addFragment(OrganizerSponsorListFragment.newInstance(bd.getInt("orgCount"), bd.getLong("event_id"),
                bd.getLong("org_id"), bd.getBoolean("IS_ORGANIZER"), bd.getString("name"),
                bd.getString("defaultLangCode")), bd.getString("name"));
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
