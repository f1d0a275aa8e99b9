/*
 * Lists the organizations returned by OrgListAPI, split into existing memberships and other
 * subscriptions, and opens an organization's home screen on tap. Loading is a chain: fetchOrgList
 * sorts and filters the orgs into orgList and collects their ids in orgIdList, then
 * fetchOrgTranslactionList overwrites names and logos from a second request. After that,
 * transforOrgList builds the sectioned adapter items and fetchDataFinished picks the list or the
 * empty state. Offline, initData shows the no-network view with this fragment as click listener.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.OrgListObj;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI;
import com.sollerix.android.attendee.net.newapi.OrgListAPI;
import com.sollerix.android.attendee.net.newapi.OrgTranslationDetailAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.OrgHomeActivity;
import com.sollerix.android.attendee.ui.adapter.OrgListAdapter;
import com.sollerix.android.attendee.ui.widget.DividerItemDecoration;
import com.sollerix.android.attendee.utils.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class OrgListFragment extends BaseFragment implements View.OnClickListener, OrgListAdapter.OnItemClickListener {
    public static final String TAG = "OrgListFragment";
    private RecyclerView recycler_view;
    private RecyclerView.LayoutManager linearLayoutManager;
    private OrgListAdapter orgListAdapter;
    /**
     * Orgs kept after filtering, in name order; shared by the fetch, translation and list-building
     * steps.
     */
    List<Organization> orgList = new ArrayList<>();
    /**
     * Ids from orgList without repeats, passed to the translation request.
     */
    List<Long> orgIdList = new ArrayList<>();

    public OrgListFragment() {
    }

    public static OrgListFragment newInstance() {
        return new OrgListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mParent.setTitle(R.string.organizations);
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));
    }

    @Override
    protected void initView(View view) {
        // Layout, divider and animator are set once here; the adapter is attached later by
        // transforOrgList.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recycler_view = view.findViewById(com.sollerix.android.attendee.R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        recycler_view.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void initData() {
        // Offline, the loading chain is skipped and showNoNetWork gets this fragment, whose
        // onClick can run initData again.
        if (CommonUtil.isConnected(mParent)) {
            fetchOrgList();
        } else {
            showNoNetWork(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(Organization org) {
        fetchOrgTenants(org.id, org);
    }

    private void fetchOrgList() {
        OrgListAPI.newInstance(mParent, new VolleyCallback<List<Organization>>() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(List<Organization> listOrg) {
                if (listOrg != null && listOrg.size() > 0) {
                    // Case-insensitive sort by the untranslated name; orgList keeps this order
                    // because the later rename does not sort it again.
                    Collections.sort(listOrg, (lhs, rhs) -> lhs.name.compareToIgnoreCase(rhs.name));

                    for(Organization org: listOrg){
                        // Orgs whose status is exactly "Expired" or "Canceled" are dropped,
                        // matched case-sensitively; every other status is kept.
                        if(!org.status.equals("Expired") && !org.status.equals("Canceled")){
                            orgList.add(org);
                        }
                    }
                }
                if(orgList.size() > 0){
                    for (Organization org : orgList) {
                        // The contains check keeps orgIdList free of repeats when the same id
                        // appears twice.
                        if (!orgIdList.contains(org.id)) {
                            orgIdList.add(org.id);
                        }
                    }
                    if (orgIdList.size() > 0) {
                        fetchOrgTranslactionList();
                    }
                }else{
                    // With nothing left after filtering, the translation call is skipped and the
                    // empty state is shown.
                    fetchDataFinished();
                }
            }

            @Override
            public void onFailure(String error, int statusCode) {
                Timber.tag("DEBUG").e("fetchOrgList:: errorCode:: %s", statusCode);

                // orgList is left as it was, so fetchDataFinished shows the empty state unless it
                // already holds orgs.
                fetchDataFinished();
            }
        }).request();
    }

    /**
     * The message/rfc822 type limits the chooser to apps that accept that type; with none
     * installed, ActivityNotFoundException is caught and a toast is shown instead.
     */
    private void sendEmail() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("message/rfc822");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        i.putExtra(Intent.EXTRA_SUBJECT, "Organization proposal thought EB Connect");
        try {
            startActivity(Intent.createChooser(i, getResources().getString(R.string.org_list_no_send_email)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(mParent, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    final void transforOrgList() {
        // getString and getActivity need an attached fragment, so nothing is built once it is
        // detached.
        if(isAdded()) {
            List<OrgListObj> orgListObjs = new ArrayList<>();
            List<Organization> orgExistMember = new ArrayList<>();
            List<Organization> orgOtherSub = new ArrayList<>();
            // Splitting keeps orgList's order inside each group.
            for (Organization org : orgList) {
                if (org.isMember) {
                    orgExistMember.add(org);
                } else {
                    orgOtherSub.add(org);
                }
            }
            // Item type 0 is a section header, 1 is an organization row
            if (orgExistMember.size() > 0) {
                // For example, two member orgs and one other give five items: header, org, org,
                // header, org; a group with no orgs gets no header.
                OrgListObj orgListObj = new OrgListObj(0);
                orgListObj.title = getString(R.string.org_list_existing_membership);
                orgListObjs.add(orgListObj);
                for (Organization org : orgExistMember) {
                    OrgListObj orgObj = new OrgListObj(1);
                    orgObj.org = org;
                    orgListObjs.add(orgObj);
                }
            }

            if (orgOtherSub.size() > 0) {
                OrgListObj orgListObj = new OrgListObj(0);
                orgListObj.title = getString(R.string.org_list_other_subscriptions);
                orgListObjs.add(orgListObj);
                for (Organization org : orgOtherSub) {
                    OrgListObj orgObj = new OrgListObj(1);
                    orgObj.org = org;
                    orgListObjs.add(orgObj);
                }
            }
            // A new adapter replaces any previous one, with this fragment handling row taps.
            orgListAdapter = new OrgListAdapter(getActivity(), orgListObjs);
            orgListAdapter.setOnItemClickListener(this);
            recycler_view.setAdapter(orgListAdapter);
        }
    }

    final void fetchOrgTranslactionList() {
        OrgTranslationDetailAPI.newInstance(mParent, orgIdList,
                new VolleyCallback<List<Organization>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<Organization> orgTransList) {
                        // If the translation call returns nothing or fails, the list is shown
                        // with the untranslated names.
                        if (orgTransList != null && orgTransList.size() > 0) {
                            Collections.sort(orgTransList, (lhs, rhs) -> lhs.name.compareToIgnoreCase(rhs.name));
                            if (orgList != null && orgList.size() > 0) {
                                for (Organization org : orgList) {
                                    for (Organization orgTrans : orgTransList) {
                                        // Matching is by id; orgs with no entry in the response
                                        // keep their original name and logo.
                                        if (org.id == orgTrans.id) {
                                            org.name = orgTrans.name;
                                            // A non-empty square logo takes priority; otherwise
                                            // the plain logoUrl is copied, even when it is null.
                                            if(orgTrans.squareLogoUrl != null && !orgTrans.squareLogoUrl.isEmpty()) {
                                                org.logoUrl = orgTrans.squareLogoUrl;
                                            } else {
                                                org.logoUrl = orgTrans.logoUrl;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // The success path ends like the failure path, so the list is built and
                        // the loading state resolved however this request ends.
                        transforOrgList();
                        fetchDataFinished();
                    }

                    @Override
                    public void onFailure(String error, int statusCode) {
                        transforOrgList();
                        fetchDataFinished();
                    }
                }).request();
    }

    final void fetchDataFinished() {
        // Guarded so showEmpty and getString run only while the fragment is attached.
        if(isAdded()) {
            if (orgList == null || orgList.size() == 0) {
                showEmpty(R.drawable.ic_organizer_circlebg_96dp_eb_col_14,
                        getString(R.string.empty_org_member_title), getString(R.string.empty_org_member_content));
                recycler_view.setVisibility(View.GONE);
            } else {
                recycler_view.setVisibility(View.VISIBLE);
                showContent();
            }
        }
    }

    /**
     * The tenant-key response itself is not read; success only opens OrgHomeActivity with the
     * org's id and membership flag, and failure just closes the dialog.
     */
    private void fetchOrgTenants(long orgId, Organization org) {
        GetOrgTenantKeysAPI.newInstance(orgId, mParent, new VolleyCallback() {
            @Override
            public void onStart() {
                mParent.showProgressDialog("");
            }

            @Override
            public void onSuccess(Object response) {
                mParent.hideProgressDialog();
                Intent orgHomeIntent = new Intent(mParent, OrgHomeActivity.class);
                orgHomeIntent.putExtra("org_id", org.id);
                orgHomeIntent.putExtra("is_member", org.isMember);
                mParent.startActivity(orgHomeIntent);
            }

            @Override
            public void onFailure(String error, int statusCode) {
                mParent.hideProgressDialog();
            }
        }).request();
    }

    @Override
    public void onClick(View v) {
        // Only stButton triggers a reload through initData; any other view clicked with this
        // listener does nothing.
        if (v.getId() == com.sollerix.android.attendee.R.id.stButton) {
            initData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_org_list;
    }
}
