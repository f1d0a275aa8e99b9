/*
 * Runs a chain of network requests that decides which subscription-settings fragment to show for
 * one organisation. The profile request fills the legal-text and link fields, the contact request
 * sets gdprStatus, and the subscription request splits the settings into newsletter and committee
 * lists. Each step starts the next one from its success callback, so later steps read fields that
 * earlier ones wrote. toSettingPage builds the form fragment from that shared state, and its type
 * picks which list the form gets and whether the fragment is added or swapped in. A failed profile
 * or contact request only hides the progress bar.
 */
package com.sollerix.android.attendee.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.OrganizationStatus;
import com.sollerix.android.attendee.models.SubscribeSetting;
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI;
import com.sollerix.android.attendee.net.newapi.OrgSubscriptionSettingAPI;
import com.sollerix.android.attendee.net.newapi.OrganizationContactsAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.fragments.OrgSubscribeSettingFragment;
import com.sollerix.android.attendee.ui.fragments.SubscribeSettingMenuFragment;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a user's subscription settings with one organisation. On its first resume it loads the
 * organisation's legal text and GDPR flag, then, when GDPR is on, the user's GDPR status, then
 * either opens the settings form straight away (flag 0) or loads the subscription list.
 */
public class OrgSubscribeSettingActivity extends BaseActivity {

    /**
     * Shown only while the subscription list loads, and hidden again on each completion path,
     * including inside toSettingPage.
     */
    private RelativeLayout progressbar;
    private boolean isMember;
    private long organiserId;
    private long subscribedSubjectId;
    /**
     * Read from the "flag" extra. 0 skips the list load and opens the form with type 0 and no
     * list; any other value, including the default -1, loads the list first.
     */
    private int mFlag = -1;
    /**
     * Legal text passed to the form. It stays "" when both legal texts are null or empty.
     */
    private String message = "";
    private String subscribeLegalText;
    private String generalLegalText;
    private String orgName;
    private String termsOfConditionLink;
    private String privacyPolicyLink;
    private boolean gdprStatus; // from user's email address, check its status.
    /**
     * Both lists stay null until getDataList runs, which never happens on the flag 0 path.
     */
    private ArrayList<SubscribeSetting> newsletterList;
    private ArrayList<SubscribeSetting> committeeList;
    private boolean settingRequested;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscription_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar();
        setToolbarBgColor(ContextCompat.getColor(this, R.color.white));
        setToolbarIconColor(ContextCompat.getColor(this, R.color.eb_col_8));
        // Missing extras fall back to flag -1, organisation id 0 and a non-member.
        mFlag = getIntent().getIntExtra("flag", -1);
        organiserId = getIntent().getLongExtra("org_id", 0);
        isMember = getIntent().getBooleanExtra("is_member", false);
        progressbar = (RelativeLayout) findViewById(com.sollerix.android.attendee.R.id.progressbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only on the first resume, so returning to the screen does not add its fragment again.
        if (!settingRequested) {
            settingRequested = true;
            fetchOrgGdpr();
        }
    }

    private void fetchOrgGdpr() {
        // Fetches the organisation profile in the device's current language; the rest of the chain
        // starts only from its success callback.
        OrgProfileAPI api = OrgProfileAPI.newInstance(organiserId, CommonUtil.getLanguageCode(this), this, new VolleyCallback<Organization>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Organization data) {
                if (data != null) {
                    boolean isGdprActivated = data.isGdprActivated;
                    termsOfConditionLink = data.termsOfConditionLink;
                    privacyPolicyLink = data.privacyPolicyLink;
                    generalLegalText = data.generalLegalText;
                    subscribeLegalText = data.subscribeLegalText;
                    orgName = data.name;
                    // The subscription text wins over the general text. For example, subscribe
                    // text "" and general text "X" give message "X".
                    if (subscribeLegalText != null && !subscribeLegalText.equals("")) {
                        message = subscribeLegalText;
                    } else if (generalLegalText != null && !generalLegalText.equals("")) {
                        message = generalLegalText;
                    }
                    if (isGdprActivated) {
                        fetchUserGdpaStatus();
                    } else {
                        // Without GDPR the user is treated as having consented, so the form gets
                        // gdprStatus true.
                        gdprStatus = true;
                        if (mFlag == 0) {
                            toSettingPage(mFlag);
                        } else {
                            getSettingData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String response, int statusCode) {
                progressbar.setVisibility(View.GONE);
            }
        });
        api.request();

    }

    private void fetchUserGdpaStatus() {
        // Looks up the user's contact record with this organisation by the email stored in
        // preferences.
        OrganizationContactsAPI api = OrganizationContactsAPI.newInstance(organiserId, SPInstance.getInstance(this).getUserEmail(), this, new VolleyCallback<List<OrganizationStatus>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<OrganizationStatus> data) {
                // An empty or null contact list still moves on, but gdprStatus keeps its earlier
                // value, which is false on a fresh instance.
                if (data != null && data.size() > 0) {
                    // Only the first contact entry is read. The comparison is lower-cased, so
                    // "YES" counts as yes; any value other than yes, no or na also gives true.
                    String status = data.get(0).getGdprStatus();
                    if (status.toLowerCase().equals("yes")) {
                        gdprStatus = true;
                    } else if (status.toLowerCase().equals("no")) {
                        gdprStatus = false;
                    } else if (status.toLowerCase().equals("na")) {
                        gdprStatus = false;
                    } else {
                        gdprStatus = true;
                    }

                    if (mFlag == 0) {
                        toSettingPage(mFlag);
                    } else {
                        getSettingData();
                    }
                } else {
                    if (mFlag == 0) {
                        toSettingPage(mFlag);
                    } else {
                        getSettingData();
                    }
                }
            }

            @Override
            public void onFailure(String response, int statusCode) {
                progressbar.setVisibility(View.GONE);
            }
        });
        api.request();
    }

    /**
     * Requests the settings for member or non-member as given by isMember. An empty result or a
     * failure opens the menu fragment with argument 1 instead of the form.
     */
    private void getSettingData() {
        String languageCode = CommonUtil.getLanguageCode(this);
        OrgSubscriptionSettingAPI api = OrgSubscriptionSettingAPI.newInstance(organiserId, languageCode, isMember, this, new VolleyCallback<List<SubscribeSetting>>() {
            @Override
            public void onStart() {
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<SubscribeSetting> data) {
                progressbar.setVisibility(View.GONE);
                if (data != null && data.size() > 0) {
                    getDataList(data);
                } else {
                    SubscribeSettingMenuFragment fragment = SubscribeSettingMenuFragment.newInstance(1);
                    addFragment(fragment, null);
                }
            }

            @Override
            public void onFailure(String response, int statusCode) {
                progressbar.setVisibility(View.GONE);
                SubscribeSettingMenuFragment fragment = SubscribeSettingMenuFragment.newInstance(1);
                addFragment(fragment, null);
            }
        });
        api.request();
    }

    /**
     * Splits the settings by workingGroup. For example, three settings with one working group give
     * a committee list of 1 and a newsletter list of 2.
     */
    private void getDataList(List<SubscribeSetting> data) {
        newsletterList = new ArrayList<SubscribeSetting>();
        committeeList = new ArrayList<SubscribeSetting>();
        for (int i = 0; i < data.size(); i++) {
            SubscribeSetting setting = data.get(i);
            if (setting.workingGroup) {
                committeeList.add(setting);
            } else {
                newsletterList.add(setting);
            }
        }
        whichFragmentShow();
    }

    /**
     * If there is any committee entry, the menu fragment with -1 goes on screen; otherwise the
     * form opens directly with type 3 and the newsletter list.
     */
    private void whichFragmentShow() {
        if (committeeList.size() > 0) {
            SubscribeSettingMenuFragment fragment = SubscribeSettingMenuFragment.newInstance(-1);
            addFragment(fragment, null);
        } else {
            toSettingPage(3);
        }
    }

    /**
     * Type 0 passes no list, types 1 and 3 pass the newsletter list, and type 2 passes the
     * committee list; any other type only hides the progress bar. The method is public and checks
     * committeeList for null because the lists stay null on the flag 0 path.
     */
    public void toSettingPage(int type) {
        progressbar.setVisibility(View.GONE);
        if (type == 0) {
            OrgSubscribeSettingFragment fragment = OrgSubscribeSettingFragment.newInstance(orgName, message, termsOfConditionLink, privacyPolicyLink, gdprStatus, type, organiserId, isMember, subscribedSubjectId, null);
            addFragment(fragment, null);
        } else if (type == 1 || type == 3) {
            OrgSubscribeSettingFragment fragment = OrgSubscribeSettingFragment.newInstance(orgName, message, termsOfConditionLink, privacyPolicyLink, gdprStatus, type, organiserId, isMember, subscribedSubjectId, newsletterList);

            // When committee entries exist, the menu fragment is already on screen, so the form
            // replaces it through changeFragment; otherwise it is added as the first fragment.
            if (committeeList != null && committeeList.size() > 0) {
                changeFragment(fragment, null);
            } else {
                addFragment(fragment, null);
            }

        } else if (type == 2) {
            // Type 2 always goes through changeFragment and passes the committee list, so it
            // relies on getDataList having run beforehand.
            OrgSubscribeSettingFragment fragment = OrgSubscribeSettingFragment.newInstance(orgName, message, termsOfConditionLink, privacyPolicyLink, gdprStatus, type, organiserId, isMember, subscribedSubjectId, committeeList);
            changeFragment(fragment, null);
        }
    }

    @Override
    protected int getFragmentContainer() {
        return R.id.fragment_container;
    }
}
