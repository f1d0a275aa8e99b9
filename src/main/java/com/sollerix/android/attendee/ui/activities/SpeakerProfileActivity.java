/*
 * Shows one speaker. The AgendaSpeaker parcelled as event_speaker is handed to
 * SpeakerProfileFragment, which goes into fragment_container of activity_base below the toolbar,
 * with a null title.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.AgendaSpeaker;
import com.sollerix.android.attendee.ui.fragments.SpeakerProfileFragment;

/**
 * One speaker's profile (extra event_speaker): hosts SpeakerProfileFragment.
 */
public class SpeakerProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        // Without the extra, speaker is null and is passed on unchanged.
        AgendaSpeaker speaker = getIntent().getParcelableExtra("event_speaker");
        addFragment(SpeakerProfileFragment.newInstance(speaker), null);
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
