package com.sollerix.android.attendee.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Option;
import com.sollerix.android.attendee.ui.adapter.SearchOptionsAdapter;

import java.util.ArrayList;

/**
 * Picks options from a list (countries, industries, business functions and roles of the forms):
 * the options come as "search_option", the current ones already checked; "is_single_choice" equal
 * to "single" allows one. Saving returns the checked options as "choice_result".
 */
public class SearchOptionsActivity extends BaseActivity {

    private SearchOptionsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout holds no toolbar: one goes on top for the back arrow and the save action.
        Toolbar toolbar = new Toolbar(this);
        ((ViewGroup) findViewById(R.id.lv_search_option).getParent()).addView(toolbar, 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getExtras().getString("event_title", getTitle().toString()));
        ArrayList<Option> options = getIntent().getParcelableArrayListExtra("search_option");
        if (options == null) {
            options = new ArrayList<>();
        }
        boolean isSingle = "single".equals(getIntent().getStringExtra("is_single_choice"));
        adapter = new SearchOptionsAdapter(this, options, isSingle);
        ListView listView = findViewById(R.id.lv_search_option);
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mulchoice_save, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_choice_save) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("choice_result", adapter.getSelectList());
            setResult(RESULT_OK, intent);
            finish();
            return true;
        } else if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getFragmentContainer() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_options;
    }
}
