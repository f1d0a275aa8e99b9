package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Document;
import com.sollerix.android.attendee.ui.fragments.DocumentListFragment;

import java.util.ArrayList;

/**
 * The documents of an event (event_id), or a given list of session documents (evnet_document) with the one to open (evnet_document_id): hosts DocumentListFragment.
 */
public class DocumentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbar();

        ArrayList<Document> documents = getIntent().getParcelableArrayListExtra("evnet_document");
        String name = getIntent().getStringExtra("name");
        addFragment(DocumentListFragment.newInstance(getIntent().getLongExtra("event_id", 0),
                getIntent().getStringExtra("evnet_document_id"), documents, name), name);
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
