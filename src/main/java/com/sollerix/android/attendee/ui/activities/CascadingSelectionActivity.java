package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.FieldOption;
import com.sollerix.android.attendee.ui.fragments.CascadingSelectionFragment;

import java.util.ArrayList;

/**
 * A cascading choice of a form field: hosts CascadingSelectionFragment with the field's id, title,
 * question and options; the fragment opens each next level in place and returns the answer (id,
 * singleChoice ...) as this activity's result.
 */
public class CascadingSelectionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        ArrayList<FieldOption> options = getIntent().getParcelableArrayListExtra("optionList");
        addFragment(CascadingSelectionFragment.newInstance(getIntent().getStringExtra("id"),
                getIntent().getStringExtra("question"), getIntent().getStringExtra("title"),
                getIntent().getBooleanExtra("isOtherMandatory", false),
                getIntent().getBooleanExtra("hasOtherOption", false), options), getIntent().getStringExtra("title"));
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
