/*
 * Lists the public exhibitors of an event, grouped under category headers. The arguments may
 * already carry the exhibitors; if not, initData requests them by event id, and a failure shows a
 * retry. fill flattens the categories into one list of headers and exhibitor rows for a new
 * ExhibitorAdapter. Row taps open the exhibitor's profile, and the info button on a header shows
 * that category's description. Search is enabled only once the exhibitors are loaded, because they
 * are handed straight to the search fragment.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Exhibitors;
import com.sollerix.android.attendee.models.OrganizerExhibitorsListObj;
import com.sollerix.android.attendee.net.newapi.ExhibitorsListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.ExhibitorProfileActivity;
import com.sollerix.android.attendee.ui.adapter.ExhibitorAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * The exhibitors of an event by category (ExHibitorListActivity): each category's public
 * exhibitors under its header, loaded from ExhibitorsListAPI unless they were handed over; the
 * search action hands them to SearchExhibitorFragment, a row opens the exhibitor's profile.
 */
public class ExhibitorListFragment extends BaseFragment implements ExhibitorAdapter.OnItemClickListener, ExhibitorAdapter.OnInfoClickListener {
    private RecyclerView recyclerView;
    /**
     * Either handed over in the arguments or set by the request; a null value means nothing has
     * loaded yet.
     */
    private Exhibitors exhibitors;
    private long eventId;
    /**
     * The same list instance is cleared and refilled by each fill, and each new adapter is given
     * it.
     */
    private final List<OrganizerExhibitorsListObj> list = new ArrayList<>();

    /**
     * The exhibitors travel as a Serializable, so a large set is copied into the arguments.
     */
    public static ExhibitorListFragment newInstance(Exhibitors exhibitors, long eventId, String name) {
        ExhibitorListFragment fragment = new ExhibitorListFragment();
        Bundle args = new Bundle();
        args.putSerializable("exhibitors", exhibitors);
        args.putLong("event_id", eventId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read here, before initData decides whether a request is needed.
        if (getArguments() != null) {
            exhibitors = (Exhibitors) getArguments().getSerializable("exhibitors");
            eventId = getArguments().getLong("event_id");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is applied on every resume, not only once, and only when a name was passed.
        if (mParent != null && getArguments() != null && getArguments().getString("name") != null) {
            mParent.setTitle(getArguments().getString("name"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        // Handed-over exhibitors skip the network, with no loading state.
        if (exhibitors != null) {
            fill();
            return;
        }
        showLoading();
        ExhibitorsListAPI.newInstance(getContext(), eventId, new VolleyCallback<Exhibitors>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Exhibitors response) {
                // The response is stored before fill, which returns early if the fragment has
                // already left.
                exhibitors = response;
                fill();
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                if (isAdded()) {
                    // The retry runs initData again; exhibitors is still null, so the request is
                    // repeated.
                    showNoNetWork(v -> initData());
                }
            }
        }).request();
    }

    /** Each category header, then its public exhibitors; a category without any is left out. */
    private void fill() {
        // Guards the request's late reply: without a host, getString and the views cannot be used.
        if (!isAdded()) {
            return;
        }
        list.clear();
        // For example, category A with two public exhibitors and one private one, and category B
        // with only private ones, give [header A, A1, A2]. B is left out.
        if (exhibitors != null && exhibitors.getValue() != null) {
            for (Exhibitors.ValueBean category : exhibitors.getValue()) {
                List<OrganizerExhibitorsListObj> rows = new ArrayList<>();
                if (category.getCollaborators() != null) {
                    for (Exhibitors.ValueBean.CollaboratorsBean collaborator : category.getCollaborators()) {
                        if (collaborator.isIsPublic()) {
                            // Rows use type 1 and headers type 0; the adapter tells them apart by
                            // this value.
                            OrganizerExhibitorsListObj row = new OrganizerExhibitorsListObj(1);
                            row.exhibitorCollaborators = collaborator;
                            rows.add(row);
                        }
                    }
                }
                // A header is added only with at least one row after it, so no category appears
                // without entries.
                if (!rows.isEmpty()) {
                    OrganizerExhibitorsListObj header = new OrganizerExhibitorsListObj(0);
                    header.exhibitorCategory = category;
                    list.add(header);
                    list.addAll(rows);
                }
            }
        }
        if (list.isEmpty()) {
            // With no public exhibitor anywhere, the empty state is shown and no adapter is set.
            showEmpty(R.drawable.ic_search_circlebg_96dp_eb_col_14, getString(R.string.no_result), "");
            return;
        }
        showContent();
        // Each fill builds a new adapter rather than updating the old one.
        ExhibitorAdapter adapter = new ExhibitorAdapter(getContext(), list);
        adapter.setOnItemClickListener(this);
        adapter.setOnInfoClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search, menu);
        // The search screen filters what is loaded here, so it opens as a plain action.
        menu.findItem(R.id.action_search).setActionView(null);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Before the exhibitors load, the tap is consumed and nothing opens.
            if (exhibitors != null && mParent != null) {
                mParent.changeFragment(SearchExhibitorFragment.newInstance(exhibitors, eventId), null);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemClick(Exhibitors.ValueBean.CollaboratorsBean collaboratorsBean) {
        Intent intent = new Intent(getContext(), ExhibitorProfileActivity.class);
        // The profile gets the tapped exhibitor under the "exhibitors" key, along with the event
        // id.
        intent.putExtra("exhibitors", collaboratorsBean);
        intent.putExtra("event_id", eventId);
        startActivity(intent);
    }

    @Override
    public void onInfoClick(Exhibitors.ValueBean category) {
        // Shows the category's title and description, with a single button that closes the dialog.
        new AlertDialog.Builder(getContext())
                .setTitle(category.getTitle())
                .setMessage(category.getDescription())
                .setPositiveButton(R.string.dialog_close, null)
                .show();
    }
}
