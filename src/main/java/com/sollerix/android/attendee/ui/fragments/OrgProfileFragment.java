/*
 * Shows an organization's profile screen: it is created with an organization id in its arguments,
 * loads the organization through OrgProfileAPI when data is initialized, and fills the about,
 * contact, address, membership and social-media sections, hiding each row whose value is null or
 * empty. Each resume also sends a second, silent request to the same API that reads only the GDPR
 * flag and the terms and privacy links, which decide whether the policy card shows and what its
 * rows open. The field org stays null until the first request succeeds, so click handling must
 * cope with that. Social-media rows are built at runtime from SOCIAL_MEDIA, and each one opens a
 * web view, an app or an information dialog depending on its identifier and platform.
 */
package com.sollerix.android.attendee.ui.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.sollerix.android.attendee.MyApplication;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.SocialMediaAccount;
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity;
import com.sollerix.android.attendee.ui.activities.OrgSubscribeSettingActivity;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.L;
import com.sollerix.android.attendee.utils.PolicyURLandTerms;

import java.util.HashMap;
import java.util.Map;

public class OrgProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key shared by newInstance, which writes the id, and onCreate, which reads it back.
     */
    private static final String ORG_ID = "org_id";
    // Platform code -> (name string resource, icon drawable resource)
    private static final Map<String, org.apache.commons.lang3.tuple.ImmutablePair<Integer, Integer>> SOCIAL_MEDIA =
            new HashMap<String, org.apache.commons.lang3.tuple.ImmutablePair<Integer, Integer>>() {
                {
                    put("FB", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.facebook, R.drawable.group_28));
                    put("GP", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.google_plus, R.drawable.group_43));
                    put("IN", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.instagram, R.drawable.group_50));
                    put("LK", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.linked_in, R.drawable.group_24));
                    put("TW", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.twitter, R.drawable.group_23));
                    put("WB", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.weibo, R.drawable.group_47));
                    put("YT", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.youtube, R.drawable.group_6));
                    put("YK", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.youku, R.drawable.group_52));
                    put("OO", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.other, R.drawable.group_37_copy_4));
                    put("LN", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.line, R.drawable.group_46));
                    put("WX", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.wechat, R.drawable.group_35_copy));
                    put("KT", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.kakaotalk, R.drawable.group_41));
                    put("TE", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.telegram, R.drawable.telegram_color));
                    put("VK", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.vkontakte, R.drawable.vk_color));
                    put("WA", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.whatsapp, R.drawable.whatsapp_color));
                    put("WP", new org.apache.commons.lang3.tuple.ImmutablePair<>(R.string.whatsapp, R.drawable.whatsapp_color));
                }
            };

    /**
     * Stays 0 when the fragment was created without arguments, because onCreate only assigns it
     * when a Bundle is present.
     */
    private long orgId;
    /**
     * Null until fetchOrgProfile succeeds; initValue and the subscription click read it.
     */
    private Organization org;
    private LinearLayout container_about;
    private LinearLayout name_lin;
    private LinearLayout website_lin;
    private LinearLayout email_lin;
    private LinearLayout phone_lin;
    private LinearLayout address_lin;
    private LinearLayout city_lin;
    private LinearLayout province_lin;
    private LinearLayout country_lin;
    private LinearLayout zipcode_lin;
    private LinearLayout row_subscript_setting;
    private View about_line;
    private View name_line;
    private View website_line;
    private View email_line;
    private View phone_line;
    private View address_line;
    private View city_line;
    private View province_line;
    private View country_line;
    private TextView txt_about;
    private TextView btn_read_more;
    private TextView txt_org_name;
    private TextView txt_website;
    private TextView txt_email;
    private TextView txt_phone;
    private TextView txt_address;
    private TextView txt_city;
    private TextView txt_province;
    private TextView txt_country;
    private TextView txt_zip_code;
    private TextView txt_settings;
    /**
     * Starts false, so the first tap on the about block expands it; onClick flips it after each
     * animation starts.
     */
    private boolean isExpanded;
    private CardView card_social_media;
    private CardView cardview_membership_type;
    private CardView cardview_policy_terms;
    private LinearLayout row_policy;
    private LinearLayout row_terms;
    /**
     * Set only by fetchOrgGdprStatus on success; until then the terms and policy rows ignore taps.
     */
    private String termsOfConditionLink;
    private String privacyPolicyLink;
    private LinearLayout row_membership_type;
    private LinearLayout container_social_media;

    public OrgProfileFragment() {

    }

    /**
     * Preferred way to create the fragment, because the id travels in the arguments Bundle and the
     * system hands that Bundle back when it recreates the fragment, while a plain field set here
     * would be lost.
     */
    public static OrgProfileFragment newInstance(long orgId) {
        Bundle args = new Bundle();
        args.putLong(ORG_ID, orgId);

        OrgProfileFragment fragment = new OrgProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments orgId keeps its default of 0, and both requests are then sent with
        // that id.
        if (getArguments() != null) {
            this.orgId = getArguments().getLong(ORG_ID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mParent.setDefaultToolbarColor();
        mParent.setTitle(getString(R.string.org_profile_title));
        // Runs on every resume, so returning from the settings or membership screens refreshes the
        // GDPR card and links without re-running the full profile load or showing the progress
        // indicator.
        fetchOrgGdprStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_profile;
    }

    @Override
    protected void initView(View mView) {
        container_about = (LinearLayout) mView.findViewById(R.id.container_about);
        txt_settings = (TextView) mView.findViewById(R.id.txt_settings);
        // Passing 3 as the quantity picks whichever plural form the locale uses for three items.
        txt_settings.setText(getResources().getQuantityString(R.plurals.all_settings, 3));

        name_lin = (LinearLayout) mView.findViewById(R.id.name_lin);
        website_lin = (LinearLayout) mView.findViewById(R.id.website_lin);
        email_lin = (LinearLayout) mView.findViewById(R.id.email_lin);
        phone_lin = (LinearLayout) mView.findViewById(R.id.phone_lin);
        address_lin = (LinearLayout) mView.findViewById(R.id.address_lin);
        city_lin = (LinearLayout) mView.findViewById(R.id.city_lin);
        province_lin = (LinearLayout) mView.findViewById(R.id.province_lin);
        country_lin = (LinearLayout) mView.findViewById(R.id.country_lin);
        zipcode_lin = (LinearLayout) mView.findViewById(R.id.zipcode_lin);

        about_line = mView.findViewById(R.id.about_line);
        name_line = mView.findViewById(R.id.name_line);
        website_line = mView.findViewById(R.id.website_line);
        email_line = mView.findViewById(R.id.email_line);
        phone_line = mView.findViewById(R.id.phone_line);
        address_line = mView.findViewById(R.id.address_line);
        city_line = mView.findViewById(R.id.city_line);
        province_line = mView.findViewById(R.id.province_line);
        country_line = mView.findViewById(R.id.country_line);

        txt_about = (TextView) mView.findViewById(R.id.txt_about);
        btn_read_more = (TextView) mView.findViewById(R.id.btn_read_more);
        txt_org_name = (TextView) mView.findViewById(com.sollerix.android.attendee.R.id.txt_org_name);
        txt_website = (TextView) mView.findViewById(R.id.txt_website);
        txt_email = (TextView) mView.findViewById(com.sollerix.android.attendee.R.id.txt_email);
        txt_phone = (TextView) mView.findViewById(com.sollerix.android.attendee.R.id.txt_phone);
        txt_address = (TextView) mView.findViewById(R.id.txt_address);
        txt_city = (TextView) mView.findViewById(R.id.txt_city);
        txt_province = (TextView) mView.findViewById(R.id.txt_province);
        txt_country = (TextView) mView.findViewById(R.id.txt_country);
        txt_zip_code = (TextView) mView.findViewById(R.id.txt_zip_code);
        card_social_media = (CardView) mView.findViewById(R.id.card_social_media);

        cardview_membership_type = (CardView) mView.findViewById(R.id.cardview_membership_type);
        cardview_policy_terms = (CardView) mView.findViewById(R.id.cardview_policy_terms);
        row_membership_type = (LinearLayout) mView.findViewById(R.id.row_membership_type);
        row_subscript_setting = (LinearLayout) mView.findViewById(R.id.row_subscript_setting);
        container_social_media = (LinearLayout) mView.findViewById(R.id.container_social_media);
        row_policy = (LinearLayout) mView.findViewById(R.id.row_policy);
        row_terms = (LinearLayout) mView.findViewById(R.id.row_terms);

        row_subscript_setting.setOnClickListener(this);
        row_membership_type.setOnClickListener(this);
        row_policy.setOnClickListener(this);
        row_terms.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        fetchOrgProfile();
    }

    /**
     * Precondition: org, org.location and org.location.country must be non-null, since they are
     * dereferenced without checks; only fetchOrgProfile's success callback calls this.
     */
    private void initValue() {
        // The about block and its separator are hidden together so no stray divider is left above
        // the next row.
        if (org.about == null || org.about.equals("")) {
            container_about.setVisibility(View.GONE);
            about_line.setVisibility(View.GONE);
        } else {
            container_about.setVisibility(View.VISIBLE);
            about_line.setVisibility(View.VISIBLE);
            txt_about.setText(org.about);
        }

        if (org.name == null || org.name.equals("")) {
            name_lin.setVisibility(View.GONE);
            name_line.setVisibility(View.GONE);
        } else {
            name_lin.setVisibility(View.VISIBLE);
            txt_org_name.setText(org.name);
            name_line.setVisibility(View.VISIBLE);
        }

        // Each call shows the row and its separator with the value, or hides both and clears the
        // text; see setTextView.
        setTextView(website_lin, txt_website, org.webAddress, website_line);
        setTextView(email_lin, txt_email, org.email, email_line);
        setTextView(phone_lin, txt_phone, org.phone, phone_line);
        setTextView(address_lin, txt_address, org.location.streetAddress, address_line);
        setTextView(city_lin, txt_city, org.location.cityName, city_line);
        setTextView(province_lin, txt_province, org.location.province, province_line);
        setTextView(country_lin, txt_country, org.location.country.name, country_line);

        // Zip code is handled apart from setTextView because its row has no separator view to
        // toggle.
        if (null != org.location.zipCode && !org.location.zipCode.equals("")) {
            txt_zip_code.setText(org.location.zipCode);
            zipcode_lin.setVisibility(View.VISIBLE);
        } else {
            zipcode_lin.setVisibility(View.GONE);
        }

        if(org.membershipEnabled == true){
            cardview_membership_type.setVisibility(View.VISIBLE);
        } else {
            cardview_membership_type.setVisibility(View.GONE);
        }

        initSocialMediaView();

        // Posted to run after layout, because getLineCount reports the wrapped line count only
        // once the TextView has been measured with the new text.
        txt_about.post(new Runnable() {
            @Override
            public void run() {
                // Must match the 3 that onClick passes to collapseTextView, or collapsing would
                // land on a different height than the initial check assumes. Example: text that
                // wraps to 5 lines shows the read-more label and makes the block clickable; text
                // of 3 lines hides it and removes the listener.
                final int maxLine = 3;
                if (txt_about.getLineCount() > maxLine) {
                    btn_read_more.setVisibility(View.VISIBLE);
                    container_about.setOnClickListener(OrgProfileFragment.this);
                } else {
                    btn_read_more.setVisibility(View.GONE);
                    container_about.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * For each account, inflates an item row plus a divider; the trailing divider after the last
     * item is removed at the end, so dividers only sit between items. An empty list hides the
     * whole card instead.
     */
    private void initSocialMediaView() {
        if (org.socialMediaAccountList.size() > 0) {

            for (SocialMediaAccount socialMediaAccount : org.socialMediaAccountList) {
                @SuppressLint("InflateParams")
                View viewSocialMedia = LayoutInflater.from(mParent).inflate(R.layout.item_social_media, null, false);
                ImageView img_social_media_icon = (ImageView) viewSocialMedia.findViewById(R.id.img_social_media_icon);
                TextView txt_social_media_name = (TextView) viewSocialMedia.findViewById(R.id.txt_social_media_name);

                // Platform codes missing from SOCIAL_MEDIA give null, and the row then keeps the
                // icon and name its layout defines.
                final org.apache.commons.lang3.tuple.ImmutablePair<Integer, Integer> pair = SOCIAL_MEDIA.get(socialMediaAccount.platform);
                if (pair != null) {
                    // Any exception from resolving the drawable or string is swallowed, leaving
                    // that row's defaults in place while the rest of the list is still built.
                    try {
                        img_social_media_icon.setImageDrawable(
                                ContextCompat.getDrawable(mParent, pair.right)
                        );
                        txt_social_media_name
                                .setText(getString(pair.left));
                    } catch (Exception e) {
                    }
                }
                container_social_media.addView(viewSocialMedia);

                // Copied into a final local so the click listener below can capture it.
                final String identifier = socialMediaAccount.identifier;
                viewSocialMedia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Branch order matters: an identifier starting with http opens in the web
                        // view whatever the platform, and the platform-specific branches are
                        // reached only after that. Example: a WX account whose identifier is a URL
                        // opens the web view instead of the app.
                        if (identifier.startsWith("http")) {
                            Intent intent = new Intent(mParent, EBWebviewActivity.class);
                            intent.putExtra("web_view_url", identifier);
                            startActivity(intent);
                        }  else if (pair != null && getString(pair.left).equals(getString(R.string.wechat))) {
                            // When the app is not installed, the identifier is shown in a dialog
                            // and the method returns before trying to launch the app.
                            if (!MyApplication.mWxApi.isWXAppInstalled()) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
                                builder.setTitle(getString(R.string.wechat_official_account));
                                builder.setMessage(getString(R.string.wechat_msg) + " " + identifier);
                                builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                                builder.create().show();
                                return;
                            }
                            getWechatApi();
                        } else if (identifier.startsWith("+")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
                            builder.setTitle(getString(R.string.whatsapp_account));
                            builder.setMessage(getString(R.string.whats_app_msg) + " " + identifier);
                            builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        } else if (pair != null && getString(pair.left).equals(getString(R.string.line))) {
                            Intent intent = new Intent(mParent, EBWebviewActivity.class);
                            // The identifier is appended to a fixed profile URL prefix and opened
                            // in the in-app web view, so it should be a bare account id. Example:
                            // identifier abc becomes the prefix followed by ~abc.
                            intent.putExtra("web_view_url", "https://line.me/ti/p/~" + identifier);
                            startActivity(intent);
                        } else {
                            // Fallback for every other case: the dialog title formats the platform
                            // name into org_profile_social_media_account, using R.string.other
                            // when the code was unknown, and the message is the raw identifier.
                            String socialMediaName = String.format(
                                    getString(R.string.org_profile_social_media_account),
                                    getString(pair != null ? pair.left : R.string.other));
                            AlertDialog.Builder builder = new AlertDialog.Builder(mParent);
                            builder.setTitle(socialMediaName);
                            builder.setMessage(identifier);
                            builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    }
                });
                @SuppressLint("InflateParams")
                View v = LayoutInflater.from(mParent).inflate(R.layout.view_line, null, false);
                container_social_media.addView(v);
            }
            // After the loop the last child is always the divider appended for the final account,
            // so removing it leaves dividers only between rows.
            if (container_social_media.getChildCount() > 0)
                container_social_media.removeViewAt(container_social_media.getChildCount() - 1);
        } else {
            card_social_media.setVisibility(View.GONE);
        }
    }

    /**
     * Starts the app's launcher activity by an explicit component with FLAG_ACTIVITY_NEW_TASK, so
     * the app opens in its own task rather than on top of this screen.
     */
    private void getWechatApi() {
        try {
            Intent i = new Intent("android.intent.action.MAIN");
            ComponentName cn = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            i.addCategory("android.intent.category.LAUNCHER");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setComponent(cn);
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            L.i("检查到您手机没有安装微信，请安装后使用该功能");
        }
    }

    private void fetchOrgProfile() {
        // Uses the current language code, so the returned profile text follows the device
        // language. Progress shows on start and is hidden on both success and failure; on failure
        // org stays null and the views keep their layout state.
        OrgProfileAPI.newInstance(orgId, CommonUtil.getLanguageCode(mParent), mParent, new VolleyCallback<Organization>() {

            @Override
            public void onStart() {
                showProgressCircular();
            }

            @Override
            public void onSuccess(Organization org) {
                // The response is stored before initValue runs, because initValue reads the field
                // rather than taking a parameter.
                OrgProfileFragment.this.org = org;
                initValue();
                hideProgressCircular();
            }

            @Override
            public void onFailure(String message, int status) {
                hideProgressCircular();
            }
        }).request();
    }

    @Override
    public void onClick(View view) {
        // Single handler for every row registered in initView plus container_about, which
        // initValue registers only when the about text is longer than three lines.
        switch (view.getId()) {
            case R.id.container_about:
                if (!isExpanded) {
                    expandTextView(txt_about);
                    isExpanded = true;

                } else {
                    collapseTextView(txt_about, 3);
                    isExpanded = false;
                }
                break;
            case R.id.row_subscript_setting:
                // Guards against taps before the profile has loaded, since isMember is read from
                // org.
                if (org == null) {
                    break;
                }
                Intent intent = new Intent(mParent, OrgSubscribeSettingActivity.class);
                // These extras are what OrgSubscribeSettingActivity receives: flag 0, the org id
                // and the membership state from the loaded profile.
                intent.putExtra("flag", 0);
                intent.putExtra("org_id", orgId);
                intent.putExtra("is_member", org.isMember);
                startActivity(intent);
                break;
            case R.id.row_membership_type:
                // Needs only orgId, so it works even before the profile request finishes.
                OrgMembershipTypeFragment orgMembershipTypeFragment = OrgMembershipTypeFragment.newInstance(orgId);
                mParent.changeFragment(orgMembershipTypeFragment, "");
                break;
            case R.id.row_terms:
                // Null or empty links make the tap a no-op; both are filled only after
                // fetchOrgGdprStatus succeeds.
                if (this.termsOfConditionLink != null && !this.termsOfConditionLink.equals("")) {
                    PolicyURLandTerms.showTermsOfUse(mParent, false, this.termsOfConditionLink);
                }
                break;
            case R.id.row_policy:
                if (this.privacyPolicyLink != null && !this.privacyPolicyLink.equals("")) {
                    PolicyURLandTerms.showPrivacyPolicy(mParent, false, this.privacyPolicyLink);
                }
                break;
        }
    }

    /**
     * Sends the same request as fetchOrgProfile but reads only the GDPR flag and the two links; it
     * has no progress indicator, and failures are ignored so the card keeps its previous
     * visibility.
     */
    private void fetchOrgGdprStatus() {
        OrgProfileAPI.newInstance(orgId, CommonUtil.getLanguageCode(mParent), mParent, new VolleyCallback<Organization>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Organization org) {
                // The parameter org shadows the field, so this response never replaces the profile
                // stored by fetchOrgProfile.
                boolean isGdprActivated = org.isGdprActivated;
                termsOfConditionLink = org.termsOfConditionLink;
                privacyPolicyLink = org.privacyPolicyLink;
                if(isGdprActivated == true){
                    cardview_policy_terms.setVisibility(View.VISIBLE);
                } else {
                    cardview_policy_terms.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String message, int status) {

            }
        }).request();
    }

    /**
     * Shows row and separator with str when it has text; otherwise hides both and clears textView
     * so no stale value remains from an earlier load.
     */
    private void setTextView(LinearLayout row, TextView textView, String str, View view) {
        if (str != null && !str.isEmpty()) {
            textView.setText(str);
            row.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
        } else {
            row.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            textView.setText("");
        }
    }

    private void expandTextView(TextView tv) {
        // With a single target value the animator reads the start value from getMaxLines and steps
        // setMaxLines up to the full line count over 200 ms.
        ObjectAnimator animation = ObjectAnimator.ofInt(tv, "maxLines", tv.getLineCount());
        animation.setDuration(200).start();
        // The label flips to the collapse text so the same control now reads as the way back.
        btn_read_more.setText(getString(R.string.all_collapse));
    }

    private void collapseTextView(TextView tv, int numLines) {
        // Animates maxLines back down to numLines, which onClick passes as 3 to match the check in
        // initValue, and restores the expand label.
        ObjectAnimator animation = ObjectAnimator.ofInt(tv, "maxLines", numLines);
        animation.setDuration(200).start();
        btn_read_more.setText(getString(R.string.all_expand));
    }
}
