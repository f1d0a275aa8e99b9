/*
 * Filters a preloaded Exhibitors object by a search query and shows matching public collaborators
 * grouped under their categories. The Exhibitors is passed through newInstance and read in
 * onCreate; nothing is fetched here. The options menu installs a SearchView whose submit and
 * text-change callbacks both call adaptMyList. adaptMyList rebuilds the shared row list in place
 * and hands it to setMyRecycleView, which shows either the rows or a no-result state. Row taps
 * open ExhibitorProfileActivity, and info taps show a category dialog.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.models.OrganizerExhibitorsListObj;
import com.sollerix.android.attendee.ui.activities.ExhibitorProfileActivity;
import com.sollerix.android.attendee.ui.adapter.ExhibitorAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;
import com.sollerix.android.attendee.utils.L;

import java.util.ArrayList;
import java.util.List;

public class SearchExhibitorFragment extends BaseFragment implements ExhibitorAdapter.OnItemClickListener, ExhibitorAdapter.OnInfoClickListener {
    public RecyclerView recyclerView;
    private Exhibitors exhibitors;
    private StatefulLayout statefulLayout;
    /**
     * Created on the first non-empty result and reused for every later query.
     */
    private ExhibitorAdapter exhibitorAdapter;
    /**
     * The same list instance is cleared and refilled on every query, and it is handed to the
     * adapter after the first non-empty result.
     */
    private List<OrganizerExhibitorsListObj> list = new ArrayList<>();
    /**
     * Reset at the start of each category and set true once any of that category's collaborators
     * is added.
     */
    private boolean isAddList = false;
    private long eventId;

    public static SearchExhibitorFragment newInstance(Exhibitors exhibitors, long eventId) {
        SearchExhibitorFragment fragment = new SearchExhibitorFragment();
        Bundle args = new Bundle();
        args.putSerializable("exhibitors", exhibitors);
        args.putLong("event_id", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            // The cast assumes the "exhibitors" argument holds an Exhibitors. Without arguments
            // the field stays null, and adaptMyList then produces no rows.
            exhibitors = (Exhibitors) getArguments().getSerializable("exhibitors");
            eventId = getArguments().getLong("event_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mParent.setTitle(getString(R.string.search_exhibitor));
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_attendee;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(com.sollerix.android.attendee.R.id.recycler_view_search_attendee);
        statefulLayout = view.findViewById(com.sollerix.android.attendee.R.id.stateful);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mParent);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mParent, 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        // Before any query is entered, the screen shows the no-result state with an empty
        // subtitle.
        statefulLayout.showEmpty(R.drawable.ic_search_circlebg_96dp_eb_col_14, getString(R.string.no_result), "", null, null);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);

        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        // Opens the search field already expanded and ready for typing.
        searchView.setIconified(false);
        searchView.setQueryHint(getString(R.string.search_exhibitor));

        final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {

                if (query != null) {
                    L.i("test onQueryTextSubmit");
                    adaptMyList(exhibitors, query);
                }
                // Returning false lets the SearchView also perform its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Each text change reruns the full filter over every category, not just over the
                // previous result.
                if (newText != null) {
                    L.i("test newText");
                    adaptMyList(exhibitors, newText);
                }
                return false;
            }
        };
        searchView.setOnQueryTextListener(queryTextListener);

    }

    /**
     * Rebuilds list from exhibitors. Each category adds a header row (built with 0), then one row
     * (built with 1) for each public collaborator that matches. A header whose category ends up
     * with nothing added is removed again. For example, query "med" against a category holding
     * public "MedTech" and non-public "MediaCo" keeps the header and MedTech only.
     */
    private void adaptMyList(Exhibitors exhibitors, String search) {
        if (list != null && list.size() > 0) {
            list.clear();
        }

        if (exhibitors != null && exhibitors.getValue() != null && exhibitors.getValue().size() > 0) {
            for (Exhibitors.ValueBean valueBean : exhibitors.getValue()) {
                isAddList = false; //flag for condition control
                OrganizerExhibitorsListObj obj = new OrganizerExhibitorsListObj(0);
                obj.exhibitorCategory = valueBean;
                this.list.add(obj);
                if (valueBean.getCollaborators()!=null && valueBean.getCollaborators().size() > 0) {
                    for (Exhibitors.ValueBean.CollaboratorsBean collaborators : valueBean.getCollaborators()) {
                        OrganizerExhibitorsListObj collaboratorsObj = new OrganizerExhibitorsListObj(1);
                        // A query of exactly one space skips text matching and keeps every public
                        // collaborator.
                        if (search.equals(" ")) {
                            collaboratorsObj.exhibitorCollaborators = collaborators;
                            if (collaboratorsObj.exhibitorCollaborators.isIsPublic()) {
                                this.list.add(collaboratorsObj);
                                isAddList = true;
                            }
                        } else {
                            // Because && binds tighter than ||, this reads as (name contains the
                            // query) or (public note contains the query). Each side is
                            // null-guarded and compared in lower case.
                            if (collaborators.getName() != null && collaborators.getName().toLowerCase()
                                    .contains(search.toLowerCase()) || collaborators.getPublicNote() != null
                                    && collaborators.getPublicNote().toLowerCase().contains(search.toLowerCase())) {
                                collaboratorsObj.exhibitorCollaborators = collaborators;
                                // A text match alone is not enough; the collaborator must also be
                                // public to be listed.
                                if (collaboratorsObj.exhibitorCollaborators.isIsPublic()) {
                                    this.list.add(collaboratorsObj);
                                    isAddList = true;
                                }
                            }
                        }
                    }
                }
                // Removing the header added above means categories with no visible collaborators
                // leave no empty heading.
                if (!isAddList) {
                    this.list.remove(obj);
                }
            }
        }
        setMyRecycleView();
    }

    private void setMyRecycleView() {
        // The isAdded checks keep getString and view updates from running once the fragment is
        // detached from its activity.
        if (list.size() > 0 && isAdded()) {
            statefulLayout.showContent();
            if (exhibitorAdapter == null) {
                exhibitorAdapter = new ExhibitorAdapter(mParent, list);
                exhibitorAdapter.setOnItemClickListener(this);
                exhibitorAdapter.setOnInfoClickListener(this);
                recyclerView.setAdapter(exhibitorAdapter);
            } else {
                // setList receives the same list instance the adapter already holds.
                // notifyDataSetChanged redraws every row because the list was rebuilt wholesale.
                exhibitorAdapter.setList(list);
                exhibitorAdapter.notifyDataSetChanged();
            }
        } else {
            if (isAdded()) {
                statefulLayout.showEmpty(R.drawable.ic_search_circlebg_96dp_eb_col_14, getString(R.string.no_result), "", null, null);
            }
        }
    }

    @Override
    public void onItemClick(Exhibitors.ValueBean.CollaboratorsBean collaboratorsBean) {
        if (isAdded()) {
            Intent intent = new Intent(mParent, ExhibitorProfileActivity.class);
            // The profile activity receives the tapped collaborator together with this fragment's
            // event id.
            intent.putExtra("exhibitors", collaboratorsBean);
            intent.putExtra("event_id", eventId);
            startActivity(intent);
        }
    }

    @Override
    public void onInfoClick(Exhibitors.ValueBean category) {
        if (isAdded()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
            builder.setTitle(category.getTitle());
            builder.setMessage(category.getDescription());
            builder.setPositiveButton(R.string.dialog_close, null);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }
}
