/*
 * Shows one switch for each subscription subject in the list passed in the arguments, and
 * subscribes or unsubscribes the user as each switch flips. initView sets the title and the legal
 * tip and reads type and the list. initData, which needs both, picks the newsletter or committee
 * container by type and inflates a row per setting. Flipping a switch calls subscribe, which sends
 * the matching request. The setting's subscribed flag is the shared state: only a successful
 * response updates it. A failure resets the switch to that flag.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.SubscribeSetting;
import com.sollerix.android.attendee.net.newapi.SubscribeSubjectAPI;
import com.sollerix.android.attendee.net.newapi.UnSubscribeSubjectAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * An organization's e-mail subscriptions (OrgSubscribeSettingActivity): one switch per newsletter
 * (type 1 and 3) or committee (type 2) of the list it is given, each switch subscribing or
 * unsubscribing the user at once; the info icon shows the subject's description. The message is the
 * organization's legal text for e-mail preferences.
 */
public class OrgSubscribeSettingFragment extends BaseFragment {

    private int type;
    private ArrayList<SubscribeSetting> settings;

    public static OrgSubscribeSettingFragment newInstance(String orgName, String message, String termsOfConditionLink,
                                                          String privacyPolicyLink, boolean gdprStatus, int type, long organiserId,
                                                          boolean isMember, long subscribedSubjectId, ArrayList<SubscribeSetting> list) {
        OrgSubscribeSettingFragment fragment = new OrgSubscribeSettingFragment();
        Bundle args = new Bundle();
        args.putString("org_name", orgName);
        args.putString("message", message);
        args.putString("terms_of_condition_link", termsOfConditionLink);
        args.putString("privacy_policy_link", privacyPolicyLink);
        args.putBoolean("gdpr_status", gdprStatus);
        args.putInt("type", type);
        args.putLong("org_id", organiserId);
        args.putBoolean("is_member", isMember);
        args.putLong("subscribed_subject_id", subscribedSubjectId);
        args.putParcelableArrayList("list", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_subscribe_setting;
    }

    @Override
    protected void initView(View parent) {
        type = requireArguments().getInt("type");
        settings = requireArguments().getParcelableArrayList("list");
        // The title is set only when there is a parent activity and a non-null organization name.
        if (mParent != null && requireArguments().getString("org_name") != null) {
            mParent.setTitle(requireArguments().getString("org_name"));
        }
        String message = requireArguments().getString("message");
        TextView tip = parent.findViewById(R.id.email_preference_setting_tip);
        tip.setText(message);
        // The tip is hidden when the message is null or empty.
        tip.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        // The events section is hidden unconditionally on this screen.
        parent.findViewById(R.id.events_subscribe_container).setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        LinearLayout newsletters = rootView.findViewById(R.id.newsletter_subscribe_container);
        LinearLayout committees = rootView.findViewById(R.id.committee_subscribe_container);
        // Type 2 uses the committee container, and every other type uses the newsletter container.
        // The newsletter container is visible only for types 1 and 3, so type 0, for example,
        // would add rows to a hidden container.
        LinearLayout container = type == 2 ? committees : newsletters;
        newsletters.setVisibility(type == 1 || type == 3 ? View.VISIBLE : View.GONE);
        committees.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // The second heading depends only on the list having entries. It is decided before the
        // null check, so a null list hides it too.
        rootView.findViewById(R.id.txt_subscribe_second_title).setVisibility(settings != null && !settings.isEmpty() ? View.VISIBLE : View.GONE);
        if (settings == null) {
            return;
        }
        // Bundle.getLong returns 0 when the key is absent.
        long subscribedSubjectId = requireArguments().getLong("subscribed_subject_id");
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        for (SubscribeSetting setting : settings) {
            View row = inflater.inflate(R.layout.item_organization_subscribe_setting, container, false);
            ((TextView) row.findViewById(R.id.txt_subscribe_setting_name)).setText(setting.name);
            SwitchCompat toggle = row.findViewById(R.id.cb_subscribl_setting);
            // The initial state is set before the listener is attached, so filling the screen
            // sends no requests.
            toggle.setChecked(setting.subscribed);
            toggle.setOnCheckedChangeListener((button, checked) -> subscribe(setting, checked, toggle));
            View info = row.findViewById(R.id.iv_subscription_setting_info);
            // The info icon appears only for subjects with a description, which the dialog then
            // shows under the subject's name.
            info.setVisibility(TextUtils.isEmpty(setting.description) ? View.GONE : View.VISIBLE);
            info.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                    .setTitle(setting.name)
                    .setMessage(setting.description)
                    .setPositiveButton(R.string.dialog_close, null)
                    .show());
            container.addView(row);
            // Opened from a subject in the feed: that subject is subscribed straight away.
            if (setting.id == subscribedSubjectId && !setting.subscribed) {
                // This runs after the listener is attached, so the change fires subscribe and
                // sends a real subscribe request. A subject that is already subscribed is left
                // alone.
                toggle.setChecked(true);
            }
        }
    }

    /**
     * While a request is in flight, the switch shows the requested state and setting.subscribed
     * still holds the last confirmed one.
     */
    private void subscribe(SubscribeSetting setting, boolean subscribe, SwitchCompat toggle) {
        VolleyCallback<JSONObject> callback = new VolleyCallback<JSONObject>() {
            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(JSONObject response) {
                hideProgressCircular();
                // Records the confirmed state, which a later failure reverts to.
                setting.subscribed = subscribe;
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                hideProgressCircular();
                // requireContext throws once the fragment is detached, so the revert and toast are
                // skipped then.
                if (isAdded()) {
                    // The listener is removed while reverting so that setChecked does not fire a
                    // second request, then put back the same way initData wired it.
                    toggle.setOnCheckedChangeListener(null);
                    toggle.setChecked(setting.subscribed);
                    toggle.setOnCheckedChangeListener((button, checked) -> subscribe(setting, checked, toggle));
                    Toast.makeText(requireContext(), errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The requested state picks the endpoint; both share the same callback and therefore the
        // same success and revert handling.
        if (subscribe) {
            SubscribeSubjectAPI.Companion.newInstance(setting.id, requireContext(), callback).request();
        } else {
            UnSubscribeSubjectAPI.Companion.newInstance(setting.id, requireContext(), callback).request();
        }
    }
}
