/*
 * Lists an organization's membership types and marks the ones matched by a second membership list
 * as owned. Loading is two chained requests: the type list first, then, only if it is non-empty,
 * the membership list for the same orgId. Entries are matched by title, and the result is wrapped
 * in a fresh adapter. One progress spinner spans both requests. Adapter button callbacks open a
 * detail screen, open a web view to apply or pay, or confirm a renewal that reloads the whole list
 * afterwards.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipType;
import com.sollerix.android.attendee.models.MyMembershipListObj;
import com.sollerix.android.attendee.net.newapi.GetOrgMembershiptypesAPI;
import com.sollerix.android.attendee.net.newapi.MembershipRenewAPI;
import com.sollerix.android.attendee.net.newapi.OrgMembershipListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.activities.MembershipActivity;
import com.sollerix.android.attendee.ui.adapter.MembershipTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's click listener, so the adapter routes item, apply, pay and renew
 * taps back into the four overrides below.
 */
public class OrgMembershipTypeFragment extends BaseFragment implements MembershipTypeAdapter.OnBtnClickListener {
    private static final String ARG_ORG_ID = "org_id";
    /**
     * Stays 0 when the fragment was built without arguments, and every request and intent below
     * would then use 0.
     */
    private long orgId;

    private RelativeLayout container_no_content;
    private TextView txt_no_content_line_1;
    private TextView txt_no_content_line_2;

    private RecyclerView recyclerView_membership_type;
    private LinearLayoutManager linearLayoutManager;
    private MembershipTypeAdapter mAdapter;
    private ArrayList<MembershipType> mData;

    public OrgMembershipTypeFragment() {
    }

    /**
     * Puts orgId in the arguments Bundle instead of a constructor parameter, because Android keeps
     * arguments when it recreates a fragment.
     */
    public static OrgMembershipTypeFragment newInstance(long orgId) {
        Bundle args = new Bundle();
        args.putLong(ARG_ORG_ID, orgId);

        OrgMembershipTypeFragment fragment = new OrgMembershipTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orgId = getArguments().getLong(ARG_ORG_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_membership_type;
    }

    @Override
    protected void initView(View view) {
        // Styles the host activity's toolbar, which this fragment shares with its parent.
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));

        // These ids come from com.sollerix.android.attendee.R rather than this package's R. They must exist in
        // the layout returned by getLayoutId.
        container_no_content = (RelativeLayout) view.findViewById(com.sollerix.android.attendee.R.id.container_no_content);
        txt_no_content_line_1 = (TextView) view.findViewById(com.sollerix.android.attendee.R.id.txt_no_content_line_1);
        txt_no_content_line_2 = (TextView) view.findViewById(com.sollerix.android.attendee.R.id.txt_no_content_line_2);

        linearLayoutManager = new LinearLayoutManager(mParent);
        recyclerView_membership_type = (RecyclerView) view.findViewById(R.id.recyclerView_membership_type);
        recyclerView_membership_type.setLayoutManager(linearLayoutManager);
        recyclerView_membership_type.setItemAnimator(new DefaultItemAnimator());
        mData = new ArrayList<>();
    }

    @Override
    protected void initData() {
        initMembershipType();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than initView so the title is applied again whenever this
        // fragment comes back to the front.
        mParent.setTitle(getResources().getString(R.string.membership_types));
    }

    private void initMembershipType() {
        // Starts the spinner in onStart. A failure only hides it and leaves whatever the list
        // showed before.
        GetOrgMembershiptypesAPI.newInstance(orgId, mParent, new VolleyCallback<List<MembershipType>>() {

            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(List<MembershipType> resp) {
                // A null or empty result stops here with the no-content view. Otherwise the
                // spinner stays up until the second request's callbacks hide it.
                if (resp != null && resp.size() > 0) {
                    fetchMembershipList(resp);
                } else {
                    hideProgressCircular();
                    container_no_content.setVisibility(View.VISIBLE);
                    txt_no_content_line_1.setText(getResources().getString(R.string.no_memberships));
                    txt_no_content_line_2.setText(getResources().getString(R.string.empty_membership_type));
                }
            }

            @Override
            public void onFailure(String errString, int errorCode) {
                hideProgressCircular();
            }
        }).request();
    }

    /**
     * Overlays ownership onto the types already fetched. The list it receives becomes the
     * adapter's data.
     */
    public void fetchMembershipList(List<MembershipType> resp) {
        OrgMembershipListAPI.newInstance(orgId, mParent, new VolleyCallback<List<Membership>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Membership> resp1) {
                hideProgressCircular();

                // Compares every type with every membership by title. The flags are cleared first
                // so a reload does not keep stale ownership. Example: types Gold and Silver, one
                // membership whose type title is Gold, gives Gold isOwn true with that
                // membership's status, and Silver isOwn false. If several memberships share a
                // title, the last one wins.
                for (int i = 0; i < resp.size(); i++) {
                    resp.get(i).isOwn = false;
                    resp.get(i).isShowDescription = false;
                    for (int j = 0; j < resp1.size(); j++) {
                        if (resp.get(i).title.equals(resp1.get(j).membershipType.title)) {
                            resp.get(i).isOwn = true;
                            resp.get(i).status = resp1.get(j).status;
                            // Pairs the matched membership with orgId so that the pay, renew and
                            // item-click paths have everything they need from one object.
                            MyMembershipListObj obj = new MyMembershipListObj();
                            obj.orgId = orgId;
                            obj.membership = resp1.get(j);
                            resp.get(i).mObj = obj;
                        }
                    }
                }

                // A new adapter is built on every load and replaces the old one. Hiding the
                // no-content view covers the case where an earlier empty result had shown it.
                mAdapter = new MembershipTypeAdapter(mParent, resp, OrgMembershipTypeFragment.this);
                recyclerView_membership_type.setAdapter(mAdapter);
                container_no_content.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String errString, int errorCode) {
                hideProgressCircular();
            }
        }).request();
    }

    @Override
    public void onItemClick(MembershipType data) {
        // Reads data.mObj, which fetchMembershipList assigns only for owned types, so this path
        // needs an owned entry.
        Intent intent = new Intent(mParent, MembershipActivity.class);
        intent.putExtra("org_id", orgId);
        intent.putExtra("org_logo", data.mObj.membership.orgLogoUrl);
        intent.putExtra("membership_id", data.mObj.membership.id);
        intent.putExtra("is_member", true);
        intent.putExtra("showMembershipDirectory", true);
        startActivity(intent);
    }

    @Override
    public void onApplyClick(MembershipType data) {
        // Applying uses the type's own id, not a membership, because no membership exists yet.
        joinMemmbership(data.id);
    }

    @Override
    public void onPayClick(MembershipType data) {
        openBrowser(data.mObj);
    }

    @Override
    public void onRenewClick(MembershipType data) {
        onRenewClick(data.mObj);
    }

    /**
     * The dialog wording depends on whether the membership's type requires approval. Yes starts
     * renew with the membership's renew id; Cancel has a null listener and just closes the dialog.
     */
    private void onRenewClick(final MyMembershipListObj obj) {
        AlertDialog.Builder builder = null;
        final String noNeedApprovalMsg = getResources().getString(R.string.membership_renew_no_need_approval);
        String msg = obj.membership.membershipType.approvalRequired ?
                getResources().getString(R.string.membership_renew_need_approval) : noNeedApprovalMsg;

        builder = new AlertDialog.Builder(mParent);
        builder.setMessage(msg);
        builder.setPositiveButton(R.string.action_yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                renew(obj.membership.renew.id);
            }
        });
        builder.setNegativeButton(R.string.action_cancel, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Shows a blocking progress dialog instead of the list spinner. On success the full
     * two-request load runs again so statuses reflect the renewal.
     */
    private void renew(long renewId) {
        MembershipRenewAPI.newInstance(renewId, mParent, new VolleyCallback<String>() {
            @Override
            public void onStart() {
                mParent.showProgressDialog(getString(R.string.progress_dialog_msg_processing));
            }

            @Override
            public void onSuccess(String resp) {
                mParent.hideProgressDialog();
                initMembershipType();
            }

            @Override
            public void onFailure(String errString, int errorCode) {
                mParent.hideProgressDialog();
            }
        }).request();
    }

    private void openBrowser(MyMembershipListObj obj) {
        // Uses the membership id and the renew id. For example, membership 12 with renew 34 gives
        // "/membership/12/renew/34/payment-details/".
        String redirectUrl = String.format("/membership/%s/renew/%s/payment-details/", obj.membership.id, obj.membership.renew.id);
        Bundle bundle = new Bundle();
        // The web view receives has_token, org_id and the relative redirect path as extras.
        bundle.putBoolean("has_token", true);
        bundle.putLong("org_id", obj.orgId);
        bundle.putString("redirect_url", redirectUrl);
        Intent intent = new Intent(mParent, EBWebviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void joinMemmbership(int membershipTypeId) {
        // For example, type id 5 gives "/membership/5/apply/". Unlike openBrowser, no org_id extra
        // is added, and the activity is started through mParent.
        String redirectUrl = "/membership/" + membershipTypeId + "/apply/";
        Bundle bundle = new Bundle();
        bundle.putBoolean("has_token", true);
        bundle.putString("redirect_url", redirectUrl);
        Intent intent = new Intent(mParent, EBWebviewActivity.class);
        intent.putExtras(bundle);
        mParent.startActivity(intent);
    }
}
