/*
 * Displays a user's profile fields and decides where the edit action leads, based on how many of
 * the user's memberships count as active. The fields user, mParent and layoutId come from
 * UserProfileBaseFragment. initView binds the rows and the delete button, and initData then
 * requests the membership list through MembershipListAPI. On success, sortData sorts each
 * membership into a bucket, stores the active count in membershipCount and calls setData to fill
 * the rows; on failure, setData runs with the count left at 0. onOptionsItemSelected reads
 * membershipCount to choose between a chooser dialog and opening the profile editor directly.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.app.Dialog;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MyMembershipListObj;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.net.newapi.MembershipListAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EditUserProfileActivity;
import com.sollerix.android.attendee.ui.activities.SelectMembershipActivity;
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.DeleteAccountFragment;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

public class UserProfileFragment extends UserProfileBaseFragment {

    private TextView txt_email;
    private TextView txt_phone;
    private TextView txt_industry;
    private TextView txt_address;
    private TextView txt_city;
    private TextView txt_province;
    private TextView txt_zip_code;
    private TextView txt_country;
    private TextView txt_position;
    private TextView txt_company;
    private TextView txt_business_function;
    private TextView txt_business_role;
    private View line_company_profile;
    private View address_line;
    private View city_line;
    private View province_line;
    private View zipcode_line;
    private View country_line;
    private LinearLayout lin_industry;
    private LinearLayout lin_address;
    private LinearLayout lin_city;
    private LinearLayout lin_province;
    private LinearLayout lin_zipcode;
    private LinearLayout lin_country;
    private LinearLayout lin_business_function;
    private LinearLayout lin_business_role;
    private View line_industry;
    private View line_business_function;
    /**
     * activeData and the processed/disabled lists are rebuilt from scratch on each successful
     * request; only the size of activeData feeds membershipCount.
     */
    private List<MyMembershipListObj> activeData;
    private  List<MyMembershipListObj> processedData;
    private  List<MyMembershipListObj> processedData1;
    private  List<MyMembershipListObj> processedData2;
    private  List<MyMembershipListObj> processedData3;
    private ArrayList<MyMembershipListObj> disabledData;
    /**
     * Stays 0 until a membership request succeeds, so an edit tap before then, or after a failed
     * request, goes straight to EditUserProfileActivity.
     */
    private int membershipCount = 0;

    public static UserProfileFragment newInstance() {
        return new UserProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the base fragment which layout this screen uses; it is set after super.onCreate,
        // in this fragment's own creation step.
        layoutId = R.layout.fragment_user_profile;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the title and toolbar colours are restored when returning from
        // the edit or membership screens.
        mParent.setTitle(getString(R.string.my_profile));
        mParent.setToolbarBgColor(ContextCompat.getColor(mParent, R.color.white));
        mParent.setToolbarIconColor(ContextCompat.getColor(mParent, R.color.eb_col_15));
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        address_line = view.findViewById(R.id.address_line);
        city_line = view.findViewById(R.id.city_line);
        zipcode_line = view.findViewById(R.id.zipcode_line);
        province_line = view.findViewById(R.id.province_line);
        country_line = view.findViewById(R.id.country_line);
        line_company_profile = view.findViewById(R.id.line_company_profile);
        line_industry = view.findViewById(R.id.line_industry);
        line_business_function = view.findViewById(R.id.line_business_function);

        lin_industry = (LinearLayout) view.findViewById(R.id.lin_industry);
        lin_address = (LinearLayout) view.findViewById(R.id.lin_address);
        lin_city = (LinearLayout) view.findViewById(R.id.lin_city);
        lin_zipcode = (LinearLayout) view.findViewById(R.id.lin_zipcode);
        lin_province = (LinearLayout) view.findViewById(R.id.lin_province);
        lin_country = (LinearLayout) view.findViewById(R.id.lin_country);

        lin_business_function = (LinearLayout) view.findViewById(R.id.lin_business_function);
        lin_business_role = (LinearLayout) view.findViewById(R.id.lin_business_role);

        txt_email = (TextView) view.findViewById(com.sollerix.android.attendee.R.id.txt_email);
        txt_phone = (TextView) view.findViewById(com.sollerix.android.attendee.R.id.txt_phone);
        txt_industry = (TextView) view.findViewById(R.id.txt_industry);
        txt_address = (TextView) view.findViewById(R.id.txt_address);
        txt_city = (TextView) view.findViewById(R.id.txt_city);
        txt_province = (TextView) view.findViewById(R.id.txt_province);
        txt_country = (TextView) view.findViewById(R.id.txt_country);
        txt_zip_code = (TextView) view.findViewById(R.id.txt_zip_code);
        txt_position = (TextView) view.findViewById(com.sollerix.android.attendee.R.id.txt_position);
        txt_company = (TextView) view.findViewById(R.id.txt_company);

        txt_business_function = (TextView) view.findViewById(R.id.txt_business_function);
        txt_business_role = (TextView) view.findViewById(R.id.txt_business_role);


        // The delete button is wired here, not in initData, so it responds even while the
        // membership request is still pending.
        view.findViewById(R.id.btn_delete_account).setOnClickListener(v -> deleteAccount());
    }

    @Override
    protected void initData() {
        super.initData();
        // The profile rows are not filled here: setData runs only once the membership request
        // calls back, whether it succeeds or fails.
        getMemberCount();
    }

    private void setData() {

        // The contact, location, position and company rows are filled only when user.industry is
        // set; without it they keep whatever the layout shows.
        if (user != null && user.industry != null) {
            // Turns user.industry.code into the industry text through SPInstance; that text
            // decides whether the industry row is shown.
            String  industry = SPInstance.getInstance(mParent).getIndustry(user.industry.code);


            setTextView(txt_email, user.email);
            setTextView(txt_phone, user.phone);


            // Each row has a text view, a divider view and a container; an empty value hides the
            // divider and the container together.
            setViewVisible(txt_industry, industry, line_company_profile, lin_industry);
            setViewVisible(txt_address, user.location.streetAddress, address_line, lin_address);
            setViewVisible(txt_city, user.location.cityName, city_line, lin_city);
            setViewVisible(txt_province, user.location.province, province_line, lin_province);
            setViewVisible(txt_country, user.location.country.name, country_line, lin_country);
            setViewVisible(txt_zip_code, user.location.zipCode, zipcode_line, lin_zipcode);
            setTextView(txt_position, user.position);
            setTextView(txt_company, user.company);
        }

        // The business function and business role rows are handled separately from the industry
        // check, so they can appear even when the user has no industry.
        if (user != null ) {
            if (user.businessFunction != null) setViewVisible(txt_business_function, user.businessFunction.getDisplay(), line_industry,lin_business_function);
            if (user.businessRole != null)  setViewVisible(txt_business_role, user.businessRole.getDisplay(), line_business_function,lin_business_role);
        }
    }

    /**
     * A null or empty value shows the "n/a" string instead of a blank.
     */
    private void setTextView(TextView textView, String value) {
        // Network callbacks can arrive after the fragment is detached, and getString needs an
        // attached context, so nothing is written once the fragment is gone.
        if (isAdded()) {
            if (value != null && !value.isEmpty()) {
                textView.setText(value);
            } else {
                textView.setText(getString(R.string.all_n_a));
            }
        }
    }

    private void setViewVisible(TextView textView, String value, View v, LinearLayout l) {
        // When the value is empty, only the divider and container are hidden and the text view
        // keeps its previous text; a later non-empty value makes both visible again.
        if (isAdded()) {
            if (!value.isEmpty()) {
                textView.setText(value);
                v.setVisibility(View.VISIBLE);
                l.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
                l.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the items already in the menu, so this screen shows only the edit action from
        // menu_edit.
        menu.clear();
        inflater.inflate(R.menu.menu_edit, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit) {
            // With at least one active membership, the user picks which profile to edit; otherwise
            // the app profile editor opens at once, with the user object passed as the "user"
            // extra.
            if(membershipCount > 0) {
                showEditDialog();
            } else {
                Intent intent = new Intent();
                intent.putExtra("user", user);
                intent.setClass(mParent, EditUserProfileActivity.class);
                mParent.startActivity(intent);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteAccount() {
        DeleteAccountFragment dialogFragment = DeleteAccountFragment.Companion.newInstance();
        // Shown through the child fragment manager, so the dialog is tied to this fragment's
        // lifecycle, with its class name as the tag.
        dialogFragment.show(getChildFragmentManager(), "com.sollerix.android.attendee.ui.fragmentsKt.dialog.DeleteAccountFragment");
    }

    private void showEditDialog() {

        // A new dialog is built on each edit tap; the close, edit and membership icons each
        // dismiss it after acting.
        Dialog mDialog1 = new Dialog(mParent);
        mDialog1.setContentView(R.layout.dialog_edit_profile);
        mDialog1.getWindow().getDecorView().setPadding(0, 10, 0, 0);
        mDialog1.getWindow().setGravity(Gravity.CENTER);
        mDialog1.getWindow().setWindowAnimations(R.style.Scale_aniamtion);
        float density = getResources().getDisplayMetrics().density;
        // The size is given in dp and converted to pixels; at a density of 2.0 the window is 680
        // by 940 pixels.
        mDialog1.getWindow().setLayout((int) (340 * density), (int) (470 * density));
        mDialog1.setCanceledOnTouchOutside(true);
        mDialog1.show();


        ImageView iv_close_dialog = (ImageView) mDialog1.findViewById(R.id.iv_close_dialog);
        ImageView iv_edit_eb_profile = (ImageView) mDialog1.findViewById(R.id.iv_edit_eb_profile);
        ImageView iv_edit_md_profile = (ImageView) mDialog1.findViewById(R.id.iv_edit_md_profile);


        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog1.dismiss();
            }
        });

        iv_edit_eb_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same editor as the no-membership path, with the same "user" extra.
                Intent intent = new Intent();
                intent.putExtra("user", user);
                intent.setClass(mParent, EditUserProfileActivity.class);
                mParent.startActivity(intent);
                mDialog1.dismiss();

            }
        });

        iv_edit_md_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the membership selection screen without extras, then closes the chooser.
                mParent.startActivity(new Intent(mParent, SelectMembershipActivity.class));
                mDialog1.dismiss();

            }
        });
    }

    private void getMemberCount(){
        // request() starts the call; onStart does nothing, so no loading state is shown while
        // waiting.
        MembershipListAPI.newInstance(mParent, new VolleyCallback<List<Organization>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Organization> orgList) {
                // Success leads to sortData, which refreshes membershipCount before it calls
                // setData.
                transforMembershipList(orgList);
            }

            @Override
            public void onFailure(String msg, int code) {
                // On failure the profile still fills in, and membershipCount keeps its previous
                // value, 0 on first load.
                setData();
            }
        }).request();
    }

    /**
     * Reached only from the success callback; the organization list goes on to sortData, which
     * does the bucketing.
     */
    private void transforMembershipList(List<Organization> data) {

        List<MyMembershipListObj> myMemberships = new ArrayList<>();
        for (Organization organization : data) {
            for (Membership membership : organization.membershipList) {
                MyMembershipListObj obj = new MyMembershipListObj();
                obj.orgId = organization.id;
                obj.orgName = organization.name;
                obj.membership = membership;
                myMemberships.add(obj);
            }
        }
        sortData(data);
    }

    /**
     * Flattens organizations into one entry per membership, carrying the org id, name and logo,
     * and sorts each entry by membership.status and by the status of its renewal. With no renewal,
     * Active, SoonExpired and GracePeriod count as active, while Expired, Canceled and Recycled
     * are disabled. A Draft renewal moves the live statuses to processedData1. AwaitingApproval
     * always goes to processedData3, and either awaiting-payment state goes to processedData2. A
     * status matching no branch is not put in any list.
     */
    private void sortData(List<Organization> data) {
        activeData = new ArrayList<>();
        processedData = new ArrayList<>();
        processedData1 = new ArrayList<>();
        processedData2 = new ArrayList<>();
        processedData3 = new ArrayList<>();
        disabledData = new ArrayList<>();
        for (Organization organization: data) {
            for (Membership membership : organization.membershipList) {
                MyMembershipListObj obj = new MyMembershipListObj();
                obj.orgId = organization.id;
                obj.orgName = organization.name;
                obj.membership = membership;
                obj.orgLogo = organization.logoUrl;
                if(membership.renew == null) {
                    // Example: an org with an Active membership and no renewal, plus a SoonExpired
                    // one with a Completed renewal, yields an active list of 1 and processedData3
                    // of 1, so membershipCount becomes 1.
                    if(membership.status.equals("Active")) activeData.add(obj);
                    else if(membership.status.equals("SoonExpired")) activeData.add(obj);
                    else if(membership.status.equals("GracePeriod")) activeData.add(obj);
                    else if(membership.status.equals("Expired")) disabledData.add(obj);
                    else if(membership.status.equals("Canceled")) disabledData.add(obj);
                    else if(membership.status.equals("Recycled")) disabledData.add(obj);
                } else if(membership.renew.status.equals("Draft")) {
                    // A Draft renewal takes live memberships out of the active list, so they do
                    // not count toward membershipCount.
                    if(membership.status.equals("Active")) processedData1.add(obj);
                    else if(membership.status.equals("SoonExpired")) processedData1.add(obj);
                    else if(membership.status.equals("GracePeriod")) processedData1.add(obj);
                    else if(membership.status.equals("Expired")) disabledData.add(obj);
                    else if(membership.status.equals("Canceled")) disabledData.add(obj);
                    else if(membership.status.equals("Recycled")) disabledData.add(obj);
                } else if(membership.renew.status.equals("AwaitingApproval")){
                    // Any membership whose renewal awaits approval lands here, whatever its own
                    // status.
                    processedData3.add(obj);
                } else if(membership.renew.status.equals("AwaitingPayment")){
                    // Renewals awaiting payment, online or offline, share processedData2 whatever
                    // the membership status.
                    processedData2.add(obj);
                } else if(membership.renew.status.equals("AwaitingOfflinePaymentValidation")){
                    processedData2.add(obj);
                } else if(membership.renew.status.equals("Declined")){
                    // For Declined, Canceled, Completed and Recycled renewals, only an Active
                    // membership counts as active; SoonExpired and GracePeriod go to
                    // processedData3.
                    if(membership.status.equals("Active")) activeData.add(obj);
                    else if(membership.status.equals("SoonExpired")) processedData3.add(obj);
                    else if(membership.status.equals("GracePeriod")) processedData3.add(obj);
                    else if(membership.status.equals("Expired")) disabledData.add(obj);
                    else if(membership.status.equals("Canceled")) disabledData.add(obj);
                    else if(membership.status.equals("Recycled")) disabledData.add(obj);
                } else if(membership.renew.status.equals("Canceled")){
                    if(membership.status.equals("Active")) activeData.add(obj);
                    else if(membership.status.equals("SoonExpired")) processedData3.add(obj);
                    else if(membership.status.equals("GracePeriod")) processedData3.add(obj);
                    else if(membership.status.equals("Expired")) disabledData.add(obj);
                    else if(membership.status.equals("Canceled")) disabledData.add(obj);
                    else if(membership.status.equals("Recycled")) disabledData.add(obj);
                } else if(membership.renew.status.equals("Completed")){
                    if(membership.status.equals("Active")) activeData.add(obj);
                    else if(membership.status.equals("SoonExpired")) processedData3.add(obj);
                    else if(membership.status.equals("GracePeriod")) processedData3.add(obj);
                    else if(membership.status.equals("Expired")) disabledData.add(obj);
                    else if(membership.status.equals("Canceled")) disabledData.add(obj);
                    else if(membership.status.equals("Recycled")) disabledData.add(obj);
                } else if(membership.renew.status.equals("Recycled")){
                    if(membership.status.equals("Active")) activeData.add(obj);
                    else if(membership.status.equals("SoonExpired")) processedData3.add(obj);
                    else if(membership.status.equals("GracePeriod")) processedData3.add(obj);
                    else if(membership.status.equals("Expired")) disabledData.add(obj);
                    else if(membership.status.equals("Canceled")) disabledData.add(obj);
                    else if(membership.status.equals("Recycled")) disabledData.add(obj);
                }
            }

        }
        // Only the active list sets the count that onOptionsItemSelected checks, and setData
        // follows so the rows are filled after the count is known.
        membershipCount = activeData.size();
        setData();
    }
}
