/*
 * Shows a subscription settings menu with two rows, newsletter and committee, each sending the
 * host activity to its setting page, and can switch on an empty-state panel instead. The integer
 * passed to newInstance travels through the argument bundle into mFlag in onCreate, and initData
 * later reads it to decide whether to fill the panel. initData uses the views bound in initView,
 * so it must run after initView.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sollerix.android.attendee.ui.activities.OrgSubscribeSettingActivity;
import com.sollerix.android.attendee.R;

public class SubscribeSettingMenuFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout container_no_content;
    private ImageView img_no_content;
    private TextView txt_no_content_line_1;
    private TextView txt_no_content_line_2;

    /**
     * Stays -1 when the fragment has no arguments; only values above zero turn on the empty panel,
     * so both 0 and -1 leave the menu as it is.
     */
    private int mFlag = -1;

    /**
     * Putting the flag in the argument bundle, rather than a field, lets it survive when the
     * system recreates the fragment and calls onCreate again.
     */
    public static SubscribeSettingMenuFragment newInstance(int flag) {
        Bundle args = new Bundle();
        args.putInt("flag", flag);

        SubscribeSettingMenuFragment mFragment = new SubscribeSettingMenuFragment();
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built without newInstance; mFlag then keeps
        // its default of -1.
        if (getArguments() != null) {
            mFlag = getArguments().getInt("flag");
        }
    }

    @Override
    protected int getLayoutId() {
        return com.sollerix.android.attendee.R.layout.fragment_subscribe_setting_menu;
    }

    @Override
    protected void initView(View view) {

        container_no_content = view.findViewById(R.id.container_no_content);
        img_no_content = view.findViewById(R.id.img_no_content);
        txt_no_content_line_1 = view.findViewById(R.id.txt_no_content_line_1);
        txt_no_content_line_2 = view.findViewById(R.id.txt_no_content_line_2);

        // Both rows share this fragment as their listener, so onClick tells them apart by view id.
        view.findViewById(com.sollerix.android.attendee.R.id.layout_newsletter_setting).setOnClickListener(this);
        view.findViewById(com.sollerix.android.attendee.R.id.layout_committee_setting).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        if (mFlag > 0)
            showEmptyLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than once, so the title is applied again each time the fragment
        // returns to the foreground.
        mParent.setTitle(com.sollerix.android.attendee.R.string.subscribe_settings_title);
    }

    @Override
    public void onClick(View view) {
        // The casts below need the host to be OrgSubscribeSettingActivity; any other host throws
        // ClassCastException on a tap.
        int id = view.getId();
        // setting page 1: newsletter, 2: committee
        if (id == com.sollerix.android.attendee.R.id.layout_newsletter_setting) {
            ((OrgSubscribeSettingActivity)getActivity()).toSettingPage(1);
        } else if (id == com.sollerix.android.attendee.R.id.layout_committee_setting) {
            ((OrgSubscribeSettingActivity)getActivity()).toSettingPage(2);
        }
    }

    /**
     * Makes the placeholder container visible and fills its icon and two text lines with the
     * no-subscription resources.
     */
    private void showEmptyLayout() {
        container_no_content.setVisibility(View.VISIBLE);
        img_no_content.setImageResource(com.sollerix.android.attendee.R.drawable.ic_subscription_circlebg_96dp_eb_col_14);
        txt_no_content_line_1.setText(getString(com.sollerix.android.attendee.R.string.no_subscriptions));
        txt_no_content_line_2.setText(getString(com.sollerix.android.attendee.R.string.empty_subscription));
    }

}
