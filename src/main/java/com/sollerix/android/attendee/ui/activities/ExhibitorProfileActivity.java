/*
 * Shows a single exhibitor's profile: onCreate sets up the toolbar and adds an
 * ExhibitorProfileFragment built from the intent's "exhibitors" and "event_id" extras, placed in
 * fragment_container of activity_base.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.ui.fragments.ExhibitorProfileFragment;

public class ExhibitorProfileActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        if (getIntent() != null) {
            // The extra is cast to the nested CollaboratorsBean type, so a serializable of any
            // other type throws ClassCastException; an absent extra gives null.
            addFragment(ExhibitorProfileFragment.newInstance((Exhibitors.ValueBean.CollaboratorsBean) getIntent().getSerializableExtra("exhibitors"),
                    getIntent().getLongExtra("event_id", 0)), "");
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
