/*
 * Lists an organization's members from a Membership JSON argument and opens a profile screen for
 * the member tapped. onCreate reads the JSON, the org id and name, the viewer's membership flag
 * and the directory settings from the arguments. initData parses the JSON with Gson and splits
 * members into primary and other members. The directory settings then decide which list is shown
 * and whether position and image appear. The fragment is the adapter's click listener, and
 * onItemClick copies the tapped member into a MembershipDirectory and starts
 * MembershipProfileActivity with the same org and settings extras. initView must run before
 * initData, because parseDataList sets the adapter on the RecyclerView that initView finds.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.models.MembershipDirectorySetting;
import com.sollerix.android.attendee.models.VisibilityFields;
import com.sollerix.android.attendee.models.community.Member;
import com.sollerix.android.attendee.models.community.Membership;
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity;
import com.sollerix.android.attendee.ui.adapter.ProfileMemberListAdapter;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.SPInstance;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MembershipMembersFragment extends BaseFragment implements ProfileMemberListAdapter.OnItemClickListener {
    private RecyclerView recyclerview_members;

    /**
     * Raw JSON of a Membership, parsed only in parseDataList.
     */
    private String mData;
    private long orgId;
    private MembershipDirectorySetting settings;
    private String orgName;
    /**
     * Unlocks fields whose visibility is "Member" and is passed on to the profile screen.
     */
    private boolean isMember;
    private boolean isMe;

    private LinearLayoutManager linearLayoutManager;
    private ProfileMemberListAdapter adapter;
    /**
     * Only primary members, kept in JSON order.
     */
    private List<Member> memberList = new ArrayList<>();
    /**
     * Starts with only the non-primary members; parseDataList then puts the primary members in
     * front of them.
     */
    private List<Member> memberList1 = new ArrayList<>();


    public static MembershipMembersFragment newInstance(String data, Long orgId, String orgName, boolean isMember, MembershipDirectorySetting settings) {
        Bundle args = new Bundle();
        args.putString("membership_members", data);
        // orgId must not be null: putLong takes a primitive, and unboxing a null Long throws
        // NullPointerException.
        args.putLong("org_id", orgId);
        args.putString("org_name",orgName);
        args.putBoolean("is_member",isMember);
        args.putParcelable("membership_directory_setting", settings);
        MembershipMembersFragment fragment = new MembershipMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mData = getArguments().getString("membership_members");
            // Defaults to 0 when the argument is missing.
            orgId = getArguments().getLong("org_id", 0);
            settings = getArguments().getParcelable("membership_directory_setting");
            orgName = getArguments().getString("org_name");
            isMember = getArguments().getBoolean("is_member", false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_membership_profile_members;
    }

    @Override
    protected void initView(View rootView) {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerview_members = rootView.findViewById(R.id.recyclerview_members);
        recyclerview_members.setLayoutManager(linearLayoutManager);
        recyclerview_members.setItemAnimator(new DefaultItemAnimator());
        recyclerview_members.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initData() {
        parseDataList();
    }

    private void parseDataList() {
        Gson gson = new Gson();
        Type type = new TypeToken<Membership>(){}.getType();
        // Gson returns null for null input, so a missing mData skips the whole block and no
        // adapter is ever set.
        Membership membership = gson.fromJson(mData, type);
        if (membership != null) {
            List<Member> originData = membership.getMembers();
            if (originData != null) {
                // Example: members A (primary), B, C (primary) give memberList [A, C] and
                // memberList1 [B], which becomes [A, C, B] after the insert below.
                for (Member member : originData) {
                    if (member.isPrimary()) {
                        memberList.add(member);
                    } else {
                        memberList1.add(member);
                    }
                }
            }
            // memberList1 holds all members with the primary ones first
            memberList1.addAll(0, memberList);

            // A flag turns on for visibility "Public" or "LoggedIn", or for "Member" when isMember
            // is true; any other value leaves it false. Flags are only ever set to true, so if two
            // entries share a key, one qualifying entry is enough. Example: positionTitle with
            // "Member" and isMember false leaves showPosition false.
            boolean showPosition = false;
            boolean showImage = false;
            // settings must be present in the arguments, since it is dereferenced here without a
            // null check.
            for (VisibilityFields vf : settings.getIndividualFieldsVisibility()) {
                if (vf.getKey().equals("positionTitle")) {
                    if (vf.getVisibility().equals("Public") || vf.getVisibility().equals("LoggedIn")) {
                        showPosition = true;
                    }
                    if (vf.getVisibility().equals("Member") && isMember) {
                        showPosition = true;
                    }
                }
                if (vf.getKey().equals("image")) {
                    if (vf.getVisibility().equals("Public") || vf.getVisibility().equals("LoggedIn")) {
                        showImage = true;
                    }
                    if (vf.getVisibility().equals("Member") && isMember) {
                        showImage = true;
                    }
                }
            }

            // "PM": only primary members are listed
            if(settings.getVisibility().getMember().equals("PM")){
                adapter = new ProfileMemberListAdapter(memberList, false, showPosition, showImage);

            } else {
                // Any visibility value other than "PM" shows every member, primary members first.
                adapter = new ProfileMemberListAdapter(memberList1, false, showPosition, showImage);
            }
            // The fragment receives row clicks through onItemClick.
            adapter.setOnItemClickListener(this);
            recyclerview_members.setAdapter(adapter);
        }
    }

    @Override
    public void onItemClick(Member item) {
        // This decides is_my_profile by comparing the signed-in user's email with the member's,
        // ignoring case; a missing email counts as no match.
        isMe = item.getEmailAddress() != null && item.getEmailAddress().getValue() != null
                && item.getEmailAddress().getValue().equalsIgnoreCase(SPInstance.getInstance(getActivity()).getUser().email);
        // Only the id, names and image URL are copied; the other MembershipDirectory fields keep
        // their defaults apart from dataType.
        MembershipDirectory directory = new MembershipDirectory();
        directory.id = item.getId();
        directory.givenName = item.getGivenName();
        directory.familyName = item.getFamilyName();
        directory.dataType = 1;
        // With no image or an empty URI, an empty string goes to ImageUtils.getShownUrl, which
        // decides what URL to use instead.
        if (item.getImage() != null && !TextUtils.isEmpty(item.getImage().getUri())) {
            directory.headUrl = ImageUtils.getShownUrl(getContext(), item.getImage().getUri());
        } else {
            directory.headUrl = ImageUtils.getShownUrl(getContext(), "");
        }

        Intent intent = new Intent(getContext(), MembershipProfileActivity.class);
        intent.putExtra("org_id", orgId);
        intent.putExtra("org_name", orgName);
        intent.putExtra("membership_directory", directory);
        intent.putExtra("membership_directory_setting", settings);
        intent.putExtra("is_member", isMember);
        // Rows from this list always open as an individual profile; is_my_profile carries the isMe
        // result from this click.
        intent.putExtra("is_individual", true);
        intent.putExtra("is_my_profile",isMe);
        startActivity(intent);
    }
}
