/*
 * Shows either the organizers or the sponsor categories of one event in a RecyclerView, and the
 * isOrganizer argument picks which. newInstance packs the arguments into a Bundle that onCreate
 * reads back. initView prepares the list, then initData starts the fetch through
 * OrganizerSponsorListAPI. On success the categories are kept in categoryList, and transformList
 * flattens them into rows for OrganizerSponsorAdapter while switching the StatefulLayout between
 * content and an empty state. Tapping a collaborator row opens OrganizerProfileFragment; tapping a
 * category's info opens a dialog with its title and description.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Collaborator;
import com.sollerix.android.attendee.models.Image;
import com.sollerix.android.attendee.models.OrganizerSponsorCategory;
import com.sollerix.android.attendee.models.OrganizerSponsorListObj;
import com.sollerix.android.attendee.net.newapi.OrganizerLogoAPI;
import com.sollerix.android.attendee.net.newapi.OrganizerSponsorListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.OrganizerSponsorAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;
import com.sollerix.android.attendee.ui.widget.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both of its adapter's listeners, so row taps and info taps both land in this fragment.
 */
public class OrganizerSponsorListFragment extends BaseFragment implements OrganizerSponsorAdapter.OnItemClickListener
        , OrganizerSponsorAdapter.OnInfoClickListener {
    private StatefulLayout stateful;
    private RecyclerView recycler_view;
    private long eventId, orgId;
    /**
     * Set only by the list fetch callback. transformList and fetchOrganizerLogo iterate it, so
     * neither may run before a successful fetch.
     */
    private List<OrganizerSponsorCategory> categoryList;
    private LinearLayoutManager linearLayoutManager;
    private boolean isOrganizer;
    /**
     * Used as the toolbar title in sponsor mode and forwarded to the profile fragment. onCreate
     * overwrites the initializer whenever arguments exist.
     */
    private String name = "";
    /**
     * Used only to choose the singular or plural organizer title in onResume.
     */
    private int orgCount;
    private String defaultLangCode = "";

    /**
     * The Bundle keys here must match the ones onCreate reads. The count parameter is stored as
     * orgCount.
     */
    public static OrganizerSponsorListFragment newInstance(int count, long eventId, long orgId, boolean isOrganizer, String name, String defaultLangCode) {
        OrganizerSponsorListFragment fragment = new OrganizerSponsorListFragment();
        Bundle args = new Bundle();

        args.putLong("event_id", eventId);
        args.putLong("org_id", orgId);
        args.putString("name", name);
        args.putBoolean("IS_ORGANIZER", isOrganizer);
        args.putString("defaultLangCode", defaultLangCode);
        args.putInt("orgCount", count);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: both ids 0, isOrganizer false, and
        // empty name and language code.
        if (getArguments() != null) {
            eventId = getArguments().getLong("event_id");
            orgId = getArguments().getLong("org_id");
            isOrganizer = getArguments().getBoolean("IS_ORGANIZER");
            name = getArguments().getString("name");
            orgCount = getArguments().getInt("orgCount");
            defaultLangCode = getArguments().getString("defaultLangCode");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOrganizer) {
            // getQuantityString picks the plural form from orgCount. For example, in English a
            // count of 1 selects the "one" form and 3 selects "other".
            mParent.setTitle(getResources().getQuantityString(R.plurals.plural_event_content_organizer, orgCount));
        } else {
            mParent.setTitle(name);
        }
        // Toolbar colours are applied on every resume, not just on first display.
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
    }

    @Override
    protected void initView(View view) {

        this.linearLayoutManager = new LinearLayoutManager(mParent);
        stateful = view.findViewById(com.sollerix.android.attendee.R.id.stateful);
        recycler_view = view.findViewById(com.sollerix.android.attendee.R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(mParent, 1));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    protected void initData() {
        // The fetch callbacks write into stateful and recycler_view, so initView must already have
        // assigned them.
        fetchOrganizerSponsorList();
    }

    private void fetchOrganizerSponsorList() {

        // The request carries the event id and language code and is sent by request(). onStart
        // shows the spinner, and both outcomes hide it again.
        OrganizerSponsorListAPI.newInstance(mParent, eventId, defaultLangCode, new VolleyCallback<List<OrganizerSponsorCategory>>() {

            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(List<OrganizerSponsorCategory> list) {
                categoryList = list;
                // An empty response skips transformList and shows the empty state with the white
                // icon. transformList shows its own empty state, with a different icon, when
                // filtering leaves no rows.
                if (categoryList.size() > 0) {
                    transformList();
                } else {
                    stateful.showEmpty(R.drawable.ic_sponsor_nospace_24dp_white, getString(R.string.event_no_sponsor_dialog_title),
                            getString(R.string.event_no_sponsor_dialog_content), null, null);
                }
                hideProgressCircular();
            }

            @Override
            public void onFailure(String message, int errorCode) {
                // Failure only hides the spinner. categoryList keeps its previous value and the
                // StatefulLayout is not changed.
                hideProgressCircular();
            }
        }).request();

    }

    /**
     * Fetches the logo for orgId and assigns it to the first isMainOrganizer collaborator in each
     * organizer category, then rebuilds the adapter so the rows reflect it. It reads categoryList,
     * so it needs a completed list fetch first. Its onStart and onFailure do nothing.
     */
    private void fetchOrganizerLogo() {
        OrganizerLogoAPI.newInstance(orgId, mParent, new VolleyCallback<Image>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Image icon) {
                for (OrganizerSponsorCategory category : categoryList) {
                    if (category.isOrganizer) {
                        for (Collaborator collaborator : category.collaboratorList) {
                            if (collaborator.isMainOrganizer) {
                                collaborator.icon = icon;
                                // The break stops only the inner loop at the first main organizer,
                                // so later categories are still scanned.
                                break;
                            }
                        }
                    }
                }
                transformList();
                hideProgressCircular();
            }

            @Override
            public void onFailure(String message, int errorCode) {

            }
        }).request();
    }

    /**
     * Builds a fresh row list on each call. In organizer mode it emits only collaborator rows
     * (built with 1) from organizer categories, with no headers. In sponsor mode each
     * non-organizer category gets a header row (built with 0) followed by one row per
     * collaborator. For example, sponsor categories Gold with two collaborators and Silver with
     * one give five rows: Gold, c1, c2, Silver, c3.
     */
    private void transformList() {
        List<OrganizerSponsorListObj> list = new ArrayList<>();
        if (isOrganizer) {
            //only show the organizers when showing the organizer
            for (OrganizerSponsorCategory category : categoryList) {
                if (category.isOrganizer) {
                    for (Collaborator collaborator : category.collaboratorList) {
                        OrganizerSponsorListObj obj = new OrganizerSponsorListObj(1);
                        obj.collaborator = collaborator;
                        list.add(obj);
                    }
                }
            }
        } else {
            for (OrganizerSponsorCategory category : categoryList) {
                if (!category.isOrganizer) {
                    OrganizerSponsorListObj obj = new OrganizerSponsorListObj(0);
                    obj.category = category;
                    list.add(obj);
                    for (Collaborator collaborator : category.collaboratorList) {
                        OrganizerSponsorListObj collanoratorObj = new OrganizerSponsorListObj(1);
                        collanoratorObj.collaborator = collaborator;
                        list.add(collanoratorObj);
                    }
                }
            }
        }

        // A sponsor category with no collaborators still adds its header row, so in that case the
        // list is non-empty and content is shown.
        if (list.size() > 0) {
            stateful.showContent();
        } else {
            stateful.showEmpty(R.drawable.ic_sponsor_nospace_24dp_eb_col_45, getString(R.string.event_no_sponsor_dialog_title),
                    getString(R.string.event_no_sponsor_dialog_content), null, null);
        }

        // Each call creates a new adapter that replaces any earlier one, with this fragment
        // registered as both listeners.
        OrganizerSponsorAdapter adapter = new OrganizerSponsorAdapter(mParent, list);
        adapter.setOnItemClickListener(this);
        adapter.setOnInfoClickListener(this);
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void onItemClick(Collaborator collaborator) {
        // Besides the collaborator, the list's mode flag and name are handed to the profile
        // fragment.
        mParent.changeFragment(OrganizerProfileFragment.newInstance(collaborator, isOrganizer, name), null);
    }

    @Override
    public void onInfoClick(OrganizerSponsorCategory category) {
        // The dialog shows only the category's title and description. Its close button has no
        // listener, so it simply dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
        builder.setTitle(category.title);
        builder.setMessage(category.description);
        builder.setPositiveButton(R.string.dialog_close, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
