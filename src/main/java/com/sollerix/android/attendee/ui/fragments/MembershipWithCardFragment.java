/*
 * Shows an organization's memberships as swipeable cards and makes the user accept the
 * organization's privacy terms first when it uses GDPR. onCreate reads the arguments and registers
 * for EventBus updates and for the policy dialog's button clicks. Every onResume loads the
 * organization profile. That choice sets the legal text and, when GDPR is on, checks the user's
 * consent, showing the policy dialog for "NO" or "NA". It then loads the membership list into the
 * ViewPager. Page changes update the counter, the current membership, the edit menu and the member
 * details below the cards.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.OrganizationStatus;
import com.sollerix.android.attendee.models.User;
import com.sollerix.android.attendee.models.eventbus.UpdateMembershipEvent;
import com.sollerix.android.attendee.net.newapi.OrgMembershipListAPI;
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI;
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI;
import com.sollerix.android.attendee.net.newapi.UpdateGDPRStatus;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activitiesKt.EditAdministrativeActivity;
import com.sollerix.android.attendee.ui.activitiesKt.EditMembershipActivity;
import com.sollerix.android.attendee.ui.adapter.MembershipCardAdapter;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.PolicyURLandTerms;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the policy dialog listener, so the dialog's accept and delete buttons call back into
 * OnClickButton and OnDeleteClickButton here.
 */
public class MembershipWithCardFragment extends MembershipWithCardBaseFragment implements PolicyURLandTerms.OnClickDialogListener {

    private ViewPager viewpager;
    private MembershipCardAdapter adapter;
    /**
     * Starts empty and is replaced by the response list itself when no membershipId is given;
     * otherwise it is cleared and refilled. The page listener and onUpdateMembershipEvent read
     * this same list.
     */
    private List<Membership> membershipList = new ArrayList<>();
    private TextView txt_card_no;
    /**
     * A membershipId above zero narrows the card list to the membership with that id.
     */
    private long orgId, membershipId;
    private String orgLogo;
    private boolean mShowMembershipDirectory;
    private String generalLegalText, memberLegalText, privacyPolicyLink, termsOfConditionLink, orgName;
    /**
     * True when the organization has GDPR off, when consent is "YES" or when it is an unrecognised
     * value; false for "NO" and "NA" until the user accepts.
     */
    private boolean gdprStatus;
    /**
     * Legal text passed to the policy dialog; it keeps its earlier value when the profile holds no
     * non-empty legal text.
     */
    private String message = "";
    /**
     * Membership on the visible card; it decides whether the edit item is shown and which
     * membership is edited, and it is null until a list loads.
     */
    private Membership currentMembership;

    /**
     * The argument keys written here must match the ones onCreate reads back.
     */
    public static MembershipWithCardFragment newInstance(long orgId, String orgLogo, boolean showMembershipDirectory, long membershipId) {
        Bundle args = new Bundle();
        MembershipWithCardFragment fragment = new MembershipWithCardFragment();
        args.putLong("org_id", orgId);
        args.putString("org_logo", orgLogo);
        args.putBoolean("showMembershipDirectory", showMembershipDirectory);
        args.putLong("membership_id", membershipId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so membership updates arrive for the
        // whole life of the fragment, including while it is off screen.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            orgId = getArguments().getLong("org_id");
            orgLogo = getArguments().getString("org_logo");
            mShowMembershipDirectory = getArguments().getBoolean("showMembershipDirectory");
            membershipId = getArguments().getLong("membership_id");
        }
        PolicyURLandTerms.setCallBackListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mParent.setTitle(getString(R.string.my_memberships));
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_8));

        // Runs on every resume, so returning from an edit screen reloads both the consent state
        // and the cards.
        fetchOrgGdprStatus();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //Fetch org gdpr status
    private void fetchOrgGdprStatus() {
        // A null profile or a failed request stops here: neither the consent check nor the
        // membership list runs.
        OrgProfileAPI.newInstance(orgId, CommonUtil.getLanguageCode(mParent), mParent, new VolleyCallback<Organization>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Organization response) {
                if (response != null) {
                    boolean isGdprActivated = response.isGdprActivated;

                    termsOfConditionLink = response.termsOfConditionLink;
                    privacyPolicyLink = response.privacyPolicyLink;
                    generalLegalText = response.generalLegalText;
                    memberLegalText = response.memberLegalText;
                    // orgStatus is not declared in this class; it is written here for the base
                    // fragment.
                    orgStatus = response.status;

                    orgName = response.name;
                    // Member text wins over general text; for example, an empty memberLegalText
                    // with generalLegalText "X" gives message "X".
                    if (memberLegalText != null && !memberLegalText.equals("")) {
                        message = memberLegalText;
                    } else if (generalLegalText != null && !generalLegalText.equals("")) {
                        message = generalLegalText;
                    }
                    if (isGdprActivated) {
                        fetchUserGdpaStatus();
                    } else {
                        gdprStatus = true;
                    }
                    // Starts at the same moment as the consent request rather than after it, so
                    // the cards can load behind the policy dialog.
                    fetchMembershipList();
                }
            }

            @Override
            public void onFailure(String message, int code) {
            }
        }).request();
    }

    //Fetch user gdpa status
    private void fetchUserGdpaStatus() {
        OrganizationContactsAPI.newInstance(orgId, SPInstance.getInstance(mParent).getUserEmail(), mParent, new VolleyCallback<List<OrganizationStatus>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<OrganizationStatus> response) {
                // After the user has left the screen there is no window left for the policy dialog.
                if (!isAdded()) {
                    return;
                }
                // A null or empty consent list leaves gdprStatus unchanged and shows no dialog;
                // only the first entry is read.
                if (response != null && response.size() > 0) {
                    String gdprStatus = response.get(0).getGdprStatus();
                    // String matches are exact and case-sensitive; only "NO" and "NA" open the
                    // dialog, and any other text counts as consent.
                    if (gdprStatus.equals("YES")) {
                        MembershipWithCardFragment.this.gdprStatus = true;
                    } else if (gdprStatus.equals("NO")) {
                        MembershipWithCardFragment.this.gdprStatus = false;
                        PolicyURLandTerms.showPolicyDialog(mParent, orgName, message, privacyPolicyLink, termsOfConditionLink);
                    } else if (gdprStatus.equals("NA")) {
                        MembershipWithCardFragment.this.gdprStatus = false;
                        PolicyURLandTerms.showPolicyDialog(mParent, orgName, message, privacyPolicyLink, termsOfConditionLink);
                    } else {
                        MembershipWithCardFragment.this.gdprStatus = true;
                    }
                }
            }

            @Override
            public void onFailure(String message, int code) {
            }
        }).request();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership_with_card;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.bg_membership_card));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.white));
        viewpager = view.findViewById(com.sollerix.android.attendee.R.id.viewpager);
        // With clipping off, 40 px of side padding lets the neighbouring cards show at the edges,
        // and a 20 px margin separates the cards.
        viewpager.setClipToPadding(false);//Remember to set clip to padding to false
        viewpager.setPadding(40, 0, 40, 0);
        viewpager.setPageMargin(20);//set page margin for the view pager
        // onPageSelected fires only when the page changes, so the first card is set up by hand in
        // fetchMembershipList.
        viewpager.addOnPageChangeListener(pageChangeListener);
        txt_card_no = view.findViewById(R.id.txt_card_no);
    }

    @Override
    protected void initData() {

    }

    private ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Position is zero-based; the third of five cards shows "3/5".
            txt_card_no.setText((position + 1) + "/" + membershipList.size());
            currentMembership = membershipList.get(position);
            mParent.invalidateOptionsMenu();
            // Stamps the organization id and logo onto the selected membership before it is handed
            // to the member container.
            membershipList.get(position).orgId = orgId;
            membershipList.get(position).orgLogoUrl = orgLogo;
            setMemberContainer(membershipList.get(position), mShowMembershipDirectory);
        }
    };

    //Fetch Membership list
    public void fetchMembershipList() {
        OrgMembershipListAPI.newInstance(orgId, mParent, new VolleyCallback<List<Membership>>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(List<Membership> response) {
                // The answer can arrive after the user has left the screen; a detached fragment
                // has no activity or child manager left to build the cards with.
                if (!isAdded()) {
                    return;
                }
                // Filter example: response ids 3, 7 and 9 with membershipId 7 leave only 7. No
                // match gives an empty list, which the check below turns into an early return.
                if (membershipId > 0) {
                    // the list is refetched on every resume, so drop the previous entries
                    membershipList.clear();
                    for (int i = 0; i < response.size(); i++) {
                        if (response.get(i).id == membershipId) {
                            membershipList.add(response.get(i));
                        }
                    }
                } else {
                    // The response list itself becomes the shared list; a null response is caught
                    // just below.
                    membershipList = response;
                }
                // With nothing to show, the progress indicator is hidden and no adapter is built.
                if (membershipList == null || membershipList.isEmpty()) {
                    hideProgressCircular();
                    return;
                }
                // The first card never triggers onPageSelected, so its setup repeats the
                // listener's work and also stamps the organization name.
                currentMembership = membershipList.get(0);
                initValue();
                membershipList.get(0).orgId = orgId;
                membershipList.get(0).orgLogoUrl = orgLogo;
                membershipList.get(0).orgName = orgName;
                setMemberContainer(membershipList.get(0), mShowMembershipDirectory);
                hideProgressCircular();
            }

            @Override
            public void onFailure(String message, int code) {
                hideProgressCircular();
            }
        }).request();
    }

    private void initValue() {
        // A new adapter is built on each successful load, using the child fragment manager; this
        // is why the isAdded check above must come first.
        adapter = new MembershipCardAdapter(getChildFragmentManager(), membershipList, orgLogo, orgId);
        viewpager.setAdapter(adapter);
        // The counter shows only when there are two or more cards; a single card hides it.
        if (membershipList.size() > 1) {
            txt_card_no.setText("1/" + membershipList.size());
        } else {
            txt_card_no.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onUpdateMembershipEvent(UpdateMembershipEvent event) {
        // Swaps the first entry with the same id for the updated object; an unmatched id is
        // ignored. currentMembership keeps the old object until the page changes or the list
        // reloads.
        Membership m = event.membership;
        for (Membership x : membershipList) {
            if (x.id == m.id) {
                int index = membershipList.indexOf(x);
                membershipList.set(index, m);
                break;
            }
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps repeated calls from invalidateOptionsMenu from stacking duplicate
        // items.
        menu.clear();
        inflater.inflate(R.menu.menu_edit_white, menu);
        // Edit is hidden for the exact statuses "Expired", "Canceled" and "Recycled"; it stays
        // visible when there is no current membership or status.
        if (currentMembership != null && currentMembership.status != null && (currentMembership.status.equals("Expired") || currentMembership.status.equals("Canceled") || currentMembership.status.equals("Recycled"))) {
            menu.findItem(R.id.action_edit_white).setVisible(false);
        } else {
            menu.findItem(R.id.action_edit_white).setVisible(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_white) {
            User me = SPInstance.getInstance(mParent).getUser();
            // The chooser dialog appears only when the signed-in user is the primary member of a
            // "Company" membership. Every other case, including no current membership, opens the
            // individual edit screen with isEditCompany false.
            if (currentMembership != null && currentMembership.primaryMember != null && currentMembership.primaryMember.userId == me.id && currentMembership.type.equals("Company")) {
                //show edit dialog
                showEditDialog();
            } else {
                Intent intent = new Intent();
                // Without a current membership the intent carries no membership_id, only the
                // organization extras.
                if (currentMembership != null) {
                    currentMembership.orgLogoUrl = orgLogo;
                    currentMembership.orgId = orgId;
                    intent.putExtra("membership_id", currentMembership.id);
                }
                intent.putExtra("org_id", orgId);
                intent.putExtra("org_logo", orgLogo);
                intent.putExtra("org_name", orgName);
                intent.putExtra("isEditCompany", false);
                intent.setClass(mParent, EditMembershipActivity.class);
                mParent.startActivity(intent);
            }
        }
        // Returns the superclass result for every item, including after the edit item has been
        // handled.
        return super.onOptionsItemSelected(item);
    }

    private void showEditDialog() {
        // Inflated without a parent because the AlertDialog supplies the container through
        // setView.
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_edit_membership, null);
        AlertDialog.Builder dialog_exit = new AlertDialog.Builder(mParent);
        dialog_exit.setView(dialogView);
        // show() returns the dialog so each option can close it after starting its screen.
        final AlertDialog alert = dialog_exit.show();
        TextView tv_edit_company_profile = (TextView) dialogView.findViewById(R.id.tv_edit_company_profile);
        tv_edit_company_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The company option sends isEditCompany true; the individual option below sends
                // the same extras with false.
                currentMembership.orgLogoUrl = orgLogo;
                currentMembership.orgId = orgId;
                intent.putExtra("membership_id", currentMembership.id);
                intent.putExtra("org_id", orgId);
                intent.putExtra("org_name", orgName);
                intent.putExtra("org_logo", orgLogo);
                intent.putExtra("isEditCompany", true);
                intent.setClass(mParent, EditMembershipActivity.class);
                mParent.startActivity(intent);
                alert.cancel();
            }
        });

        TextView tv_edit_admin_contact = (TextView) dialogView.findViewById(R.id.tv_edit_admin_contact);
        tv_edit_admin_contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The administrative contact screen gets only the membership id, with no
                // organization extras.
                currentMembership.orgLogoUrl = orgLogo;
                currentMembership.orgId = orgId;
                intent.putExtra("membership_id", currentMembership.id);
                intent.setClass(mParent, EditAdministrativeActivity.class);
                mParent.startActivity(intent);
                alert.cancel();
            }
        });

        TextView tv_edit_individual_profile = (TextView) dialogView.findViewById(R.id.tv_edit_individual_profile);
        tv_edit_individual_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                currentMembership.orgLogoUrl = orgLogo;
                currentMembership.orgId = orgId;
                intent.putExtra("membership_id", currentMembership.id);
                intent.putExtra("org_id", orgId);
                intent.putExtra("org_logo", orgLogo);
                intent.putExtra("org_name", orgName);
                intent.putExtra("isEditCompany", false);
                intent.setClass(mParent, EditMembershipActivity.class);
                mParent.startActivity(intent);
                alert.cancel();
            }
        });

        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.cancel();
            }
        });
    }

    /**
     * Accepting the policy sends "YES" for the stored email. Success sets gdprStatus true; a
     * failure leaves it unchanged, and the next resume checks consent again.
     */
    @Override
    public void OnClickButton(View view) {
        //Update user gdpr status
        UpdateGDPRStatus.newInstance(orgId, SPInstance.getInstance(mParent).getUserEmail(), "YES", mParent, new VolleyCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object response) {
                gdprStatus = true;
                L.i("update success");
            }

            @Override
            public void onFailure(String message, int code) {
            }
        }).request();
    }

    @Override
    public void OnDeleteClickButton(View view) {
        // Declining the policy leaves the screen through the activity's back handling.
        mParent.onBackPressed();
    }
}
