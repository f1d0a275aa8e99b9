/*
 * Shows one organization's home screen: a header with logo and blurred backdrop, an about blurb, a
 * paged feed, membership-type cards for non-members, member-directory counts and prompts for
 * pending membership invitations. The data arrives through chained network callbacks. The
 * tenant-keys request leads to the translation lookup, then the profile fetch, and only then to
 * the first feed page and the invitation list. The directory-setting and membership-type requests
 * run alongside that chain. The org field stays null until the profile fetch succeeds, so
 * onResume, the click handlers and the menu check it before acting. Scrolling to the bottom
 * appends further feed pages to the same list, and an EventBus subscription re-runs the
 * directory-setting fetch when a visibility change is posted.
 */
package com.sollerix.android.attendee.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.bean.CampaignFeedBean;
import com.sollerix.android.attendee.bean.EventFeedBean;
import com.sollerix.android.attendee.bean.NewFeedBaseBean;
import com.sollerix.android.attendee.enums.DirectoryType;
import com.sollerix.android.attendee.enums.MoneySymbol;
import com.sollerix.android.attendee.models.HomeListObject;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.models.MembershipDirectorySetting;
import com.sollerix.android.attendee.models.MembershipInvitation;
import com.sollerix.android.attendee.models.MembershipType;
import com.sollerix.android.attendee.models.MembershipTypeActiveVersions;
import com.sollerix.android.attendee.models.Organization;
import com.sollerix.android.attendee.models.eventbus.UpdateShowInDirectoryEvent;
import com.sollerix.android.attendee.net.newapi.CorporateMembershipDirectoryApi;
import com.sollerix.android.attendee.net.newapi.FeedListAPI;
import com.sollerix.android.attendee.net.newapi.GetDirectorySearchSettingAPI;
import com.sollerix.android.attendee.net.newapi.GetMyMembershipInvitationsAPI;
import com.sollerix.android.attendee.net.newapi.GetOrgMembershiptypesAPI;
import com.sollerix.android.attendee.net.newapi.GetOrgTenantKeysAPI;
import com.sollerix.android.attendee.net.newapi.IndividualMembershipDirectoryApi;
import com.sollerix.android.attendee.net.newapi.OrgProfileAPI;
import com.sollerix.android.attendee.net.newapi.OrgTranslationDetailAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.HomeAdapter;
import com.sollerix.android.attendee.ui.membershipdirectory.MembershipDirectoryActivity;
import com.sollerix.android.attendee.utils.BlurTransformation;
import com.sollerix.android.attendee.utils.CommonUtil;
import com.sollerix.android.attendee.utils.ImageUtils;
import com.sollerix.android.attendee.utils.ResourcesUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Driven by the "org_id" and "is_member" intent extras; most fields below are written from network
 * callbacks on the main thread and read by later callbacks or by click handlers.
 */
public class OrgHomeActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Serves both as the item count of the first feed request and as the offset the first
     * load-more request starts from; later pages use a fixed size of 20.
     */
    private static final int FIRST_PAGE_SIZE = 50;

    private Toolbar toolbar;

    private CollapsingToolbarLayout collapsing_toolbar;
    private AppBarLayout app_bar_layout;
    private ImageView img_org_logo;
    private ImageView img_bg_header;
    private RelativeLayout row_org_profile;
    private TextView txt_about_title;
    private TextView txt_about;

    private LinearLayout layout_complete_profile;
    private LinearLayout layout_my_membership_yellow;
    private LinearLayout layout_directory_yellow;
    private LinearLayout layout_notification_container;
    private TextView tv_membership_count_yellow;
    private View line_yellow;
    private HorizontalScrollView hs_layout_blue;
    private LinearLayout layout_membership_type_blue;
    private LinearLayout layout_directory_blue;
    private TextView tv_membership_count_blue;
    private View line_blue;

    private RelativeLayout progressbar;
    private RecyclerView recycler_view;

    /**
     * Created only in fillFeeds; fillMoreFeeds calls notifyDataSetChanged on it, and load-more is
     * reached only through the scroll listener, which itself reads the RecyclerView's adapter.
     */
    private HomeAdapter homeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * fillFeeds clears and refills this list before handing it to a new HomeAdapter, and
     * fillMoreFeeds appends to it before notifying that adapter.
     */
    private List<HomeListObject> homeList = new ArrayList<HomeListObject>();

    /**
     * Null until fetchOrgProfile succeeds; its name and logo may then be overridden by the
     * translated record from orgList.
     */
    private Organization org;
    /**
     * Read from the "org_id" extra, falling back to 0 when the extra is absent; every API call on
     * this screen is keyed by it.
     */
    private long orgId;
    /**
     * Chooses between the yellow widgets for members and the blue widgets for non-members, and
     * decides whether membership types are fetched at all.
     */
    private boolean isMember;
    /**
     * Set to FIRST_PAGE_SIZE when the first page succeeds and advanced in loadMoreFeeds; it is the
     * offset of the next page to request.
     */
    private int paginationOffset;
    /**
     * Replaced wholesale, not merged, by every successful invitation fetch.
     */
    private List<Organization> invitationList = new ArrayList<>();
    /**
     * Holds translated organization records; fetchOrgTranslactionList adds the first result, and
     * both the profile and the feed items take their name and logo from the entry whose id
     * matches.
     */
    private List<Organization> orgList = new ArrayList<>();
    /**
     * The id list sent to the translation API; here it only ever holds this screen's orgId, and
     * the contains check keeps that id from being added twice.
     */
    private List<Long> orgIdList = new ArrayList<>();
    /**
     * Corporate directory total; stays 0 if that request fails or returns no entries.
     */
    private int membershipCount = 0;
    /**
     * Individual directory total, summed with the corporate total in setMembershipCount.
     */
    private int individualMembershipCount = 0;

    //check screen size
    DisplayMetrics metrics = new DisplayMetrics();

    /**
     * Only fetchSearchSetting assigns it, and only ever to true; it gates the directory-count
     * requests and is passed on to MembershipActivity.
     */
    private boolean showMembershipDirectory = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_home);

        // Must run before any membership-type callback, since those read metrics.widthPixels to
        // size the cards.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        orgId = getIntent().getLongExtra("org_id", 0);
        if (!orgIdList.contains(orgId)) {
            orgIdList.add(orgId);
        }
        isMember = getIntent().getBooleanExtra("is_member", false);
        // Views are bound before initData starts requests, because every callback writes to these
        // views.
        initView();
        initData();
        // Pairs with the unregister in onDestroy, so the bus stops delivering
        // UpdateShowInDirectoryEvent once the screen is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and still call
        // onEventMainThread on it.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        progressbar = (RelativeLayout) findViewById(com.sollerix.android.attendee.R.id.progressbar);

        toolbar = (Toolbar) findViewById(com.sollerix.android.attendee.R.id.toolbar);
        setSupportActionBar(toolbar);
        // After setSupportActionBar with a Toolbar, getSupportActionBar returns that toolbar's
        // action bar, so this call does not face a null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_left_circlebg_32dp_white);

        collapsing_toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        app_bar_layout = (AppBarLayout) findViewById(R.id.app_bar_layout);

        img_bg_header = (ImageView) findViewById(R.id.img_bg_header);
        img_org_logo = (ImageView) findViewById(com.sollerix.android.attendee.R.id.img_org_logo);
        row_org_profile = (RelativeLayout) findViewById(R.id.row_org_profile);
        txt_about_title = (TextView) findViewById(R.id.txt_about_title);
        txt_about = (TextView) findViewById(R.id.txt_about);

        layout_complete_profile = (LinearLayout) findViewById(R.id.layout_complete_profile);
        layout_my_membership_yellow = (LinearLayout) findViewById(R.id.layout_my_membership_yellow);
        layout_directory_yellow = (LinearLayout) findViewById(R.id.layout_directory_yellow);
        layout_notification_container = (LinearLayout) findViewById(R.id.layout_notification_container);
        tv_membership_count_yellow = (TextView) findViewById(R.id.tv_membership_count_yellow);
        line_yellow = findViewById(R.id.line_yellow);

        hs_layout_blue = (HorizontalScrollView) findViewById(R.id.hs_layout_blue);
        layout_membership_type_blue = (LinearLayout) findViewById(R.id.layout_membership_type_blue);
        layout_directory_blue = (LinearLayout) findViewById(R.id.layout_directory_blue);
        tv_membership_count_blue = (TextView) findViewById(R.id.tv_membership_count_blue);
        line_blue = findViewById(R.id.line_blue);

        // These clicks are routed to this activity's onClick, which dispatches by view id.
        layout_my_membership_yellow.setOnClickListener(this);
        layout_directory_yellow.setOnClickListener(this);
        layout_directory_blue.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        recycler_view = (RecyclerView) findViewById(com.sollerix.android.attendee.R.id.recycler_view);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setHasFixedSize(true);
        // With nested scrolling off, the list does not send nested scroll events to its parents.
        recycler_view.setNestedScrollingEnabled(false);
        recycler_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Despite its name, this is the last adapter position: with 50 items it is 49,
                // which is compared with findLastVisibleItemPosition.
                int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                int visibleChildCount = recyclerView.getChildCount();
                // Fires only when scrolling comes to rest with the final item on screen and at
                // least one child laid out, so a fling past the end triggers a single request once
                // it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == totalItemCount) && visibleChildCount > 0) {
                    loadMoreFeeds();
                }
            }
        });

        row_org_profile.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first invitation fetch is started from fetchOrgProfile; this refresh runs only once
        // org is loaded, so that coming back from screens opened here, such as the web view from
        // completeMemberProfile, updates the invitation rows.
        if (org != null) {
            fetchInvitationList();
        }
    }

    private void initData() {
        // These requests are independent; their callbacks can finish in any order.
        fetchSearchSetting();
        fetchOrgTenants();
        // Non-members get the membership-type cards; members get the "my membership" row instead.
        if (!isMember)
            getMembershipType();
        else
            layout_my_membership_yellow.setVisibility(View.VISIBLE);
    }

    /**
     * The tenant-key result itself is not read here; success only starts the translation lookup,
     * and failure ends the chain, leaving org null and the feed empty.
     */
    private void fetchOrgTenants() {
        GetOrgTenantKeysAPI.newInstance(orgId, this, new VolleyCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                // Passes the list that holds only this screen's orgId.
                fetchOrgTranslactionList(orgIdList);
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        }).request();
    }

    /**
     * Only the first returned organization is kept; a null or empty result ends the chain, so the
     * profile and feed are never fetched.
     */
    private void fetchOrgTranslactionList(List<Long> orgIds) {
        OrgTranslationDetailAPI.newInstance(this, orgIds, new VolleyCallback<List<Organization>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Organization> organizations) {
                if (organizations != null && organizations.size() > 0) {
                    orgList.add(organizations.get(0));
                    fetchOrgProfile();
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        }).request();
    }

    /**
     * The progress bar shown here stays up through the first feed request and is hidden either by
     * this failure branch or by fetchFeeds.
     */
    private void fetchOrgProfile() {
        OrgProfileAPI.newInstance(orgId, CommonUtil.getLanguageCode(this), this, new VolleyCallback<Organization>() {
            @Override
            public void onStart() {
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Organization organization) {
                org = organization;
                // For the matching translated record, its name replaces the profile name, and its
                // square logo is preferred whenever it is non-empty. For example, a square logo of
                // "" falls back to that record's logoUrl, not to the profile's own.
                if (org != null && orgList != null && orgList.size() > 0) {
                    for (Organization _org : orgList) {
                        if (_org.id == org.id) {
                            org.name = _org.name;
                            if (_org.squareLogoUrl != null && !_org.squareLogoUrl.equals("")) {
                                org.logoUrl = _org.squareLogoUrl;
                            } else {
                                org.logoUrl = _org.logoUrl;
                            }
                        }
                    }
                }
                // Order matters: initValue reads org, and fetchInvitationList compares each
                // invitation's organization against org.id, so both run only after org is
                // assigned.
                initValue();
                fetchFeeds();
                fetchInvitationList();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                progressbar.setVisibility(View.GONE);
            }
        }).request();
    }

    private void fetchFeeds() {

        // Asks for FIRST_PAGE_SIZE items from offset 0.
        FeedListAPI.newInstance(FIRST_PAGE_SIZE, 0, orgId, this, new VolleyCallback<List<NewFeedBaseBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<NewFeedBaseBean> nativeEventBeanList) {

                // Exceptions thrown while decorating or building the list are swallowed here, so
                // the progress bar below is still hidden either way.
                try {
                    // The first request asks for 50 items from offset 0, and the next load starts
                    // at offset 50. Each later load then moves it on by 20: 50, 70, 90.
                    paginationOffset = FIRST_PAGE_SIZE;
                    // A null or empty page, or an empty orgList, leaves the list and adapter
                    // untouched.
                    if (orgList != null && nativeEventBeanList != null && nativeEventBeanList.size() > 0 && orgList.size() > 0) {
                        for (NewFeedBaseBean newFeedBaseBean : nativeEventBeanList) {
                            for (Organization _org : orgList) {
                                // The break stops at the first organization with a matching id;
                                // items with no match keep the name and logo they arrived with.
                                if (newFeedBaseBean.organizationId == _org.id) {
                                    newFeedBaseBean.organizationName = _org.name;
                                    if (_org.squareLogoUrl != null && !_org.squareLogoUrl.equals("")) {
                                        newFeedBaseBean.organizationLogoUri = _org.squareLogoUrl;
                                    } else {
                                        newFeedBaseBean.organizationLogoUri = _org.logoUrl;
                                    }
                                    break;
                                }
                            }
                        }
                        fillFeeds(nativeEventBeanList);
                    }
                } catch (Exception e) {
                }
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                progressbar.setVisibility(View.GONE);
            }
        }).request();
    }

    private void loadMoreFeeds() {
        // Requests 20 items starting at the current offset.
        FeedListAPI.newInstance(20, paginationOffset, orgId, this, new VolleyCallback<List<NewFeedBaseBean>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<NewFeedBaseBean> nativeEventBeanList) {

                // Moves forward on every success, including an empty page; a failed request leaves
                // the offset unchanged, so the next bottom-of-list idle asks for the same page
                // again.
                paginationOffset = paginationOffset + 20;
                if (nativeEventBeanList != null && nativeEventBeanList.size() > 0) {
                    fillMoreFeeds(nativeEventBeanList);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        }).request();
    }

    private void initValue() {
        String logoUrl = ImageUtils.getShownUrl(this, org.logoUrl);
        BlurTransformation blurTransformation = new BlurTransformation(this, 21);
        // The upper-cased initials of the org name become the placeholder and error image, drawn
        // as an 80 by 80 rectangle in the eb_col_14 colour.
        String defaultUri = CommonUtil.getNameInitial(org.name, "").toUpperCase();
        TextDrawable defaultImage = TextDrawable.builder()
                .beginConfig()
                .width(80)
                .height(80)
                .bold()
                .fontSize(36)
                .endConfig()
                .buildRect(defaultUri, ContextCompat.getColor(this, R.color.eb_col_14));

        // An empty URL becomes an empty Uri rather than null; if the load fails, the error
        // drawables set below are what appear.
        Uri logoUri = TextUtils.isEmpty(logoUrl) ? Uri.parse("") : Uri.parse(logoUrl);
        Picasso.get()
                .load(logoUri)
                .placeholder(defaultImage)
                .error(defaultImage)
                .into(img_org_logo);

        // The same logo, blurred, fills the header background, with a bundled header drawable as
        // the fallback on error.
        Picasso.get().load(logoUri).transform(blurTransformation).error(R.drawable.bg_org_home_header).into(img_bg_header);

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShow = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The total scroll range is read on the first callback and cached for the life of
                // this listener.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset runs from 0 when expanded down to minus the range when collapsed.
                // With a range of 300, an offset of -300 sums to 0 and shows the title; the isShow
                // flag makes the title reset to a blank space only once, on the first callback
                // after leaving the collapsed state.
                if (scrollRange + verticalOffset == 0) {
                    collapsing_toolbar.setTitle(org.name);
                    isShow = true;
                } else if (isShow) {
                    collapsing_toolbar.setTitle(" ");
                    isShow = false;
                }
            }

        });

        txt_about_title.setText(org.name);
        // Falls back to a generic description string when about is null or empty.
        if (org.about != null && !org.about.equals("")) {
            txt_about.setText(org.about);
        } else {
            txt_about.setText(getResources().getString(R.string.organization_detail));
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.layout_my_membership_yellow:
                if (org != null) {
                    intent = new Intent(this, MembershipActivity.class);
                    intent.putExtra("org_id", orgId);
                    intent.putExtra("org_logo", org.logoUrl);
                    intent.putExtra("is_member", isMember);
                    // Passes the flag as it stands at click time, so it is still false if the
                    // setting request has not returned yet.
                    intent.putExtra("showMembershipDirectory", showMembershipDirectory);
                    startActivity(intent);
                }
                break;

            case R.id.row_org_profile:
                if (org != null) {
                    intent = new Intent(this, OrgProfileActivity.class);
                    intent.putExtra("org_id", orgId);
                    startActivity(intent);
                }
                break;

            case R.id.layout_directory_yellow:
            case R.id.layout_directory_blue:
                // Besides a loaded org, the directory needs a non-empty name, because the name is
                // passed to MembershipDirectoryActivity.
                if (org != null && !TextUtils.isEmpty(org.name)) {
                    // Both directory rows open the individual directory type.
                    startActivity(MembershipDirectoryActivity.Companion.newIntent(this,
                            orgId,
                            org.name,
                            isMember,
                            DirectoryType.INDIVIDUAL,
                            null));
                }
                break;

        }
    }

    /**
     * Called only for the first page; it rebuilds homeList and creates a new adapter each time.
     */
    private void fillFeeds(List<NewFeedBaseBean> nativeEventList) {

        homeList.clear();
        for (NewFeedBaseBean newFeedBaseBean : nativeEventList) {
            // Default layout, kept for events without a header image and for campaigns of any
            // other type.
            int layoutType = Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_WIDE.ordinal();
            //region set layoutype
            if (newFeedBaseBean.getType().equals(Constants.FeedType.Event.name())) {
                EventFeedBean eventFeedBean = (EventFeedBean) newFeedBaseBean;
                if (eventFeedBean.template.isUseHeaderImage(eventFeedBean.template.templateID)) {
                    layoutType = Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_SQUARE.ordinal();
                }
            } else if (newFeedBaseBean.getType().equals(Constants.FeedType.Subject.name())) {
                layoutType = Constants.HomeLayoutType.NEW_SUBSCRIBED_SUBJECT.ordinal();
            } else {
                CampaignFeedBean campaignFeedBean = (CampaignFeedBean) newFeedBaseBean;
                // Regular campaigns and regular event campaigns share the same layout.
                if (campaignFeedBean.getCampaignType().equals(Constants.FeedCampaignType.RegularCampaign.name())) {
                    layoutType = Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR.ordinal();
                } else if (campaignFeedBean.getCampaignType().equals(Constants.FeedCampaignType.RegularEventCampaign.name())) {
                    layoutType = Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR.ordinal();
                }
            }
            //endregion

            HomeListObject homeListObject = new HomeListObject(layoutType);
            homeListObject.feedBean = newFeedBaseBean;
            homeList.add(homeListObject);
        }
        homeAdapter = new HomeAdapter(this, homeList);
        recycler_view.setAdapter(homeAdapter);
    }

    /**
     * Applies the same layout choice as fillFeeds, but items added here are not given the
     * organization name and logo from orgList first.
     */
    private void fillMoreFeeds(List<NewFeedBaseBean> nativeEventList) {

        for (NewFeedBaseBean newFeedBaseBean : nativeEventList) {
            int layoutType = Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_WIDE.ordinal();
            //region set layoutype
            if (newFeedBaseBean.getType().equals(Constants.FeedType.Event.name())) {
                EventFeedBean eventFeedBean = (EventFeedBean) newFeedBaseBean;
                if (eventFeedBean.template.isUseHeaderImage(eventFeedBean.template.templateID)) {
                    layoutType = Constants.HomeLayoutType.NEW_SUBSCRIBED_EVENT_SQUARE.ordinal();
                }
            } else if (newFeedBaseBean.getType().equals(Constants.FeedType.Subject.name())) {
                layoutType = Constants.HomeLayoutType.NEW_SUBSCRIBED_SUBJECT.ordinal();
            } else {
                CampaignFeedBean campaignFeedBean = (CampaignFeedBean) newFeedBaseBean;
                if (campaignFeedBean.getCampaignType().equals(Constants.FeedCampaignType.RegularCampaign.name())) {
                    layoutType = Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR.ordinal();
                } else if (campaignFeedBean.getCampaignType().equals(Constants.FeedCampaignType.RegularEventCampaign.name())) {
                    layoutType = Constants.HomeLayoutType.NEW_CAMPAIGN_REGULAR.ordinal();
                }
            }

            HomeListObject homeListObject = new HomeListObject(layoutType);
            homeListObject.feedBean = newFeedBaseBean;
            homeList.add(homeListObject);
        }
        // Rebinds the whole list rather than only the appended range.
        homeAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_org_home, menu);
        // Overwrites the title of the first menu item with the plural form of all_settings for a
        // quantity of 3, so it depends on the menu's item order.
        menu.getItem(0).setTitle(getResources().getQuantityString(R.plurals.all_settings, 3));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            // Opens the subscription settings only after org has loaded; the click is still
            // reported as handled.
            case R.id.action_subscribe:
                Intent intent;
                if (org != null) {
                    intent = new Intent(this, OrgSubscribeSettingActivity.class);
                    intent.putExtra("org_id", orgId);
                    intent.putExtra("is_member", isMember);
                    startActivity(intent);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when it is not
     * found or when running below Lollipop.
     */
    public int getStatusBarHeight() {
        if (isAboveLollipop()) {
            int result = 0;
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = getResources().getDimensionPixelSize(resourceId);
            }
            return result;
        } else {
            return 0;
        }

    }

    public boolean isAboveLollipop() {
        // Lollipop is API level 21.
        boolean above = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        return above;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * First step of the count chain: corporate total, then individual total, then
     * setMembershipCount. A failure here still moves on to the individual count.
     */
    private void getCorporateCount() {
        CorporateMembershipDirectoryApi.newInstance(orgId, 0, 1, null, null, this, new VolleyCallback<ArrayList<MembershipDirectory>>() {
            @Override
            public void onStart() {
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ArrayList<MembershipDirectory> membershipDirectories) {
                if (membershipDirectories != null && membershipDirectories.size() > 0) {
                    // Only the total field of the first returned entry is read; an empty result
                    // keeps the earlier value.
                    membershipCount = membershipDirectories.get(0).total;
                }
                getIndividualCount();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                getIndividualCount();
            }
        }).request();
    }

    /**
     * Second step of the chain; it hides the progress bar shown by getCorporateCount when it
     * succeeds.
     */
    private void getIndividualCount() {
        IndividualMembershipDirectoryApi.newInstance(orgId, 0, 1, null, null, this, new VolleyCallback<ArrayList<MembershipDirectory>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(ArrayList<MembershipDirectory> membershipDirectories) {
                if (membershipDirectories != null && membershipDirectories.size() > 0) {
                    individualMembershipCount = membershipDirectories.get(0).total;
                }
                setMembershipCount();
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                setMembershipCount();
            }
        }).request();
    }

    /**
     * Members see the yellow row and non-members the blue one. For example, 5 corporate plus 12
     * individual gives "View 17 members" with 17 highlighted, while a sum of 0 shows the generic
     * view-all-members text.
     */
    private void setMembershipCount() {
        if (isMember) {
            layout_my_membership_yellow.setVisibility(View.VISIBLE);
            layout_directory_yellow.setVisibility(View.VISIBLE);
            line_yellow.setVisibility(View.VISIBLE);
            if ((membershipCount + individualMembershipCount) > 0) {
                String view = getString(R.string.view) + " ";
                tv_membership_count_yellow.setText(Html.fromHtml("<font color=\"#999999\">" + view + "</font>" +
                        "<font color=\"#F5C242\">" + (membershipCount + individualMembershipCount) + "</font>" +
                        "<font color=\"#999999\"> " + getString(R.string.members) + "</font>"));
            } else {
                tv_membership_count_yellow.setText(Html.fromHtml("<font color=\"#999999\">" + getString(R.string.view_all_members) + "</font>"));
            }
        } else {
            line_blue.setVisibility(View.VISIBLE);
            layout_directory_blue.setVisibility(View.VISIBLE);
            String view = getString(R.string.view) + " ";
            if ((membershipCount + individualMembershipCount) > 0) {
                // The highlight colour comes from the eb_col_14 resource converted to a colour
                // string, instead of a fixed hex value.
                tv_membership_count_blue.setText(Html.fromHtml("<font color=\"#999999\">" + view + "</font>" +
                        "<font color=\"" + ResourcesUtilsKt.colorResToStringValue(this, R.color.eb_col_14, false) + "\">" + (membershipCount + individualMembershipCount) + "</font>" +
                        "<font color=\"#999999\"> " + getString(R.string.members) + "</font>"));
            } else {
                tv_membership_count_blue.setText(Html.fromHtml("<font color=\"#999999\">" + getString(R.string.view_all_members) + "</font>"));
            }
        }
    }

    /**
     * More than three types gives three cards plus a tile that opens MembershipTypeActivity; one
     * to three types gives one card each; zero types or a failed request hides the scroller.
     */
    private void getMembershipType() {
        GetOrgMembershiptypesAPI.newInstance(orgId, this, new VolleyCallback<List<MembershipType>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<MembershipType> memberTypeList) {
                MembershipType membershipType;
                MembershipTypeActiveVersions mbershipTypeActiveVer = null;

                // With five types, indices 0 to 2 become cards and index 3 becomes the "more"
                // tile; index 3 and later are reachable only through MembershipTypeActivity.
                if (memberTypeList.size() > 3) {
                    hs_layout_blue.setVisibility(View.VISIBLE);
                    View view = LayoutInflater.from(OrgHomeActivity.this).inflate(R.layout.item_orghome_membership_type, null);
                    // This is the container's own LayoutParams object, cast to
                    // FrameLayout.LayoutParams. The same object is given to the tile here and to
                    // each card below, and its width is changed again in the loop.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout_membership_type_blue.getLayoutParams();
                    params.width = metrics.widthPixels;

                    view.findViewById(R.id.child_membership_type).setLayoutParams(params);

                    layout_membership_type_blue.setVisibility(View.VISIBLE);
                    layout_membership_type_blue.removeAllViews();
                    // Fixed at four passes, which stays within bounds because this branch needs
                    // more than three types.
                    for (int i = 0; i < 4; i++) {
                        membershipType = memberTypeList.get(i);
                        mbershipTypeActiveVer = null;
                        // A single version is used as is. With several, the last one whose status
                        // is "current", ignoring case, wins. For example, versions with the
                        // statuses "Expired" and "Current" pick the second, and none matching
                        // leaves it null.
                        if (membershipType.mbershipTypeActiveVerList != null && membershipType.mbershipTypeActiveVerList.size() > 0) {
                            if (membershipType.mbershipTypeActiveVerList.size() == 1) {
                                mbershipTypeActiveVer = membershipType.mbershipTypeActiveVerList.get(0);
                            } else if (membershipType.mbershipTypeActiveVerList.size() > 1) {
                                for (MembershipTypeActiveVersions _membershipTypeActiveVer : membershipType.mbershipTypeActiveVerList) {
                                    if (_membershipTypeActiveVer.status.toLowerCase().equals("current")) {
                                        mbershipTypeActiveVer = _membershipTypeActiveVer;
                                    }
                                }
                            }
                        }

                        if (i == 3) {
                            layout_membership_type_blue.addView(view);
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (org != null) {
                                        Intent intent = new Intent(OrgHomeActivity.this, MembershipTypeActivity.class);
                                        intent.putExtra("org_id", orgId);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {

                            View our = LayoutInflater.from(OrgHomeActivity.this).inflate(R.layout.item_orghome_membership_type_blue, null);
                            TextView tv_membership_type_name = (TextView) our.findViewById(R.id.tv_membership_type_name);
                            TextView tv_membership_type_price = (TextView) our.findViewById(R.id.tv_membership_type_price);
                            TextView btn_join = (TextView) our.findViewById(R.id.btn_join);

                            tv_membership_type_name.setText(membershipType.title);

                            // A non-free first price that is not zero shows symbol, price,
                            // duration and the month word: USD at 25.0 for 12 becomes the symbol,
                            // then "  25.0 / 12" and the month string. MoneySymbol.valueOf needs
                            // the currency string to match a constant exactly.
                            if (mbershipTypeActiveVer != null && mbershipTypeActiveVer.priceList != null && mbershipTypeActiveVer.priceList.size() > 0) {
                                if (!mbershipTypeActiveVer.free) {
                                    if (mbershipTypeActiveVer.priceList.get(0).price != 0.0d) {
                                        tv_membership_type_price.setText(
                                                getString(MoneySymbol.valueOf(mbershipTypeActiveVer.priceList.get(0).currency).moneySymbol) +
                                                        "  " + mbershipTypeActiveVer.priceList.get(0).price + " / " + mbershipTypeActiveVer.duration + getString(R.string.month));
                                    } else {
                                        tv_membership_type_price.setText(getString(R.string.free));
                                    }
                                } else {
                                    tv_membership_type_price.setText(getString(R.string.free));
                                }
                            } else {
                                // With no price list, "free" is shown only when the version is
                                // flagged free; otherwise the price view keeps whatever text its
                                // layout gives it.
                                if (mbershipTypeActiveVer != null) {
                                    if (mbershipTypeActiveVer.free) {
                                        tv_membership_type_price.setText(getString(R.string.free));
                                    }
                                }
                            }

                            // Each card is the screen width less 100 pixels.
                            int width = metrics.widthPixels;
                            int marginWidth = 100;
                            params.width = width - marginWidth;
                            our.findViewById(R.id.child_membership_type_blue).setLayoutParams(params);
                            layout_membership_type_blue.addView(our);

                            // A final copy is needed because the anonymous listener captures it,
                            // while membershipType changes on every pass.
                            final MembershipType membershipType1 = membershipType;
                            btn_join.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    joinMemmbership(membershipType1.id);
                                }
                            });

                        }
                    }

                } else if (memberTypeList.size() > 0) {
                    // Unlike the branch above, the container is not cleared first;
                    // getMembershipType is only called once, from initData.
                    hs_layout_blue.setVisibility(View.VISIBLE);
                    layout_membership_type_blue.setVisibility(View.VISIBLE);
                    for (int i = 0; i < memberTypeList.size(); i++) {

                        View our = LayoutInflater.from(OrgHomeActivity.this).inflate(R.layout.item_orghome_membership_type_blue, null);
                        TextView tv_membership_type_name = (TextView) our.findViewById(R.id.tv_membership_type_name);
                        TextView tv_membership_type_price = (TextView) our.findViewById(R.id.tv_membership_type_price);
                        TextView btn_join = (TextView) our.findViewById(R.id.btn_join);

                        membershipType = memberTypeList.get(i);
                        mbershipTypeActiveVer = null;
                        if (membershipType.mbershipTypeActiveVerList != null && membershipType.mbershipTypeActiveVerList.size() > 0) {
                            if (membershipType.mbershipTypeActiveVerList.size() == 1) {
                                mbershipTypeActiveVer = membershipType.mbershipTypeActiveVerList.get(0);
                            } else if (membershipType.mbershipTypeActiveVerList.size() > 1) {
                                for (MembershipTypeActiveVersions _membershipTypeActiveVer : membershipType.mbershipTypeActiveVerList) {
                                    if (_membershipTypeActiveVer.status.toLowerCase().equals("current")) {
                                        mbershipTypeActiveVer = _membershipTypeActiveVer;
                                    }
                                }
                            }
                        }

                        tv_membership_type_name.setText(membershipType.title);

                        if (mbershipTypeActiveVer != null && mbershipTypeActiveVer.priceList != null && mbershipTypeActiveVer.priceList.size() > 0) {
                            if (!mbershipTypeActiveVer.free) {
                                if (mbershipTypeActiveVer.priceList.get(0).price != 0.0d) {
                                    tv_membership_type_price.setText(
                                            getString(MoneySymbol.valueOf(mbershipTypeActiveVer.priceList.get(0).currency).moneySymbol) +
                                                    "  " + mbershipTypeActiveVer.priceList.get(0).price + " / " + mbershipTypeActiveVer.duration + getString(R.string.month));
                                } else {
                                    tv_membership_type_price.setText(getString(R.string.free));
                                }
                            } else {
                                tv_membership_type_price.setText(getString(R.string.free));
                            }
                        } else {
                            if (mbershipTypeActiveVer != null) {
                                if (mbershipTypeActiveVer.free) {
                                    tv_membership_type_price.setText(getString(R.string.free));
                                }
                            }
                        }


                        FrameLayout.LayoutParams params_cate = (FrameLayout.LayoutParams) layout_membership_type_blue.getLayoutParams();
                        // A single card fills the full screen width; two or three cards each take
                        // the width less 100 pixels.
                        if (memberTypeList.size() == 1)
                            params_cate.width = metrics.widthPixels;
                        else {
                            int width = metrics.widthPixels;
                            int marginWidth = 100;
                            params_cate.width = width - marginWidth;
                        }

                        our.findViewById(R.id.child_membership_type_blue).setLayoutParams(params_cate);

                        layout_membership_type_blue.addView(our);

                        final MembershipType membershipType1 = membershipType;
                        btn_join.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                joinMemmbership(membershipType1.id);
                            }
                        });
                    }
                } else {
                    // An empty list hides the whole horizontal scroller.
                    hs_layout_blue.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                hs_layout_blue.setVisibility(View.GONE);
            }
        }).request();
    }

    /**
     * Opens the web view on a relative apply path with a token flag and the org id; type 42 gives
     * "/membership/42/apply/".
     */
    private void joinMemmbership(int membershipTypeId) {

        String redirectUrl = "/membership/" + membershipTypeId + "/apply/";

        Bundle bundle = new Bundle();
        bundle.putBoolean("has_token", true);
        bundle.putLong("org_id", orgId);
        bundle.putString("redirect_url", redirectUrl);
        Intent intent = new Intent(this, EBWebviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Called from initData and again whenever a directory-visibility event arrives; each call that
     * finds the directory visible re-runs the count chain.
     */
    private void fetchSearchSetting() {
        GetDirectorySearchSettingAPI.newInstance(orgId, this, new VolleyCallback<MembershipDirectorySetting>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(MembershipDirectorySetting setting) {
                // The comparison with "All" is case-sensitive.
                if (setting.getVisibility().getDirectory().equals("All")) {
                    showMembershipDirectory = true;
                }
                if (showMembershipDirectory)
                    getCorporateCount();
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        }).request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateShowInDirectoryEvent event) {
        // The message is read but not used; the event only serves to trigger the refetch.
        event.getMsg();
        fetchSearchSetting();
    }

    /**
     * Each success clears the invitation rows and rebuilds them only for the entry whose id
     * matches this organization. If no entry matches but the list is non-empty, the rows are
     * cleared while the container keeps its previous visibility.
     */
    private void fetchInvitationList() {
        GetMyMembershipInvitationsAPI.newInstance(this, new VolleyCallback<List<Organization>>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<Organization> organizations) {
                invitationList = organizations;
                layout_complete_profile.removeAllViews();
                if (invitationList != null && invitationList.size() > 0) {
                    for (int i = 0; i < invitationList.size(); i++) {
                        final Organization organization = invitationList.get(i);
                        // Callers start this only after org is set, from fetchOrgProfile or from
                        // onResume when org is not null.
                        if (organization.id == org.id) {
                            if (organization.membershipInvitationList != null && organization.membershipInvitationList.size() > 0) {
                                layout_complete_profile.setVisibility(View.VISIBLE);
                                for (int j = 0; j < organization.membershipInvitationList.size(); j++) {
                                    final MembershipInvitation membershipInvitation = organization.membershipInvitationList.get(j);
                                    View view = LayoutInflater.from(OrgHomeActivity.this).inflate(R.layout.item_org_member_profile_list, null);
                                    layout_complete_profile.addView(view);
                                    final TextView tv_org_name = (TextView) view.findViewById(R.id.tv_org_name);
                                    final TextView tv_complete_member_profile = (TextView) view.findViewById(R.id.tv_complete_member_profile);
                                    // Each row shows the organization's name through a format
                                    // string.
                                    tv_org_name.setText(String.format(getString(R.string.orgnization_name_of_sollerix), organization.name));

                                    tv_complete_member_profile.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Uses the invitation's membership id and verification
                                            // code, and the invitation entry's organization id
                                            // rather than the field.
                                            completeMemberProfile(membershipInvitation.membershipId, organization.id, membershipInvitation.verificationCode);
                                        }
                                    });

                                }
                            } else {
                                layout_complete_profile.setVisibility(View.GONE);
                            }
                        }
                    }

                } else {
                    layout_complete_profile.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String msg, int errorCode) {

            }
        }).request();
    }

    /**
     * The orgId parameter shadows the field. A membership id of 7 with the code "abc" gives
     * "/membership/7/invitation/abc/details", loaded in the web view with the token flag set.
     */
    private void completeMemberProfile(int memberId, long orgId, String verification){
        String redirectUrl;
        redirectUrl = "/membership/" + memberId + "/invitation/" + verification + "/details";

        Bundle bundle = new Bundle();
        bundle.putBoolean("has_token", true);
        bundle.putLong("org_id", orgId);
        bundle.putString("redirect_url", redirectUrl);
        Intent intent = new Intent(this, EBWebviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
