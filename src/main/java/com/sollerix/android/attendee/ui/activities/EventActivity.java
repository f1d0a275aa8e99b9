/*
 * Hosts the event dashboard and a right-side navigation drawer. onCreate reads the launching
 * intent's extras, adds an EventDashboardFragment built from them and records from the transaction
 * whether the community entry may open. initDrawer is public and must be given the loaded Event
 * before any drawer click, because it stores that event and builds the drawer items from the
 * event's section list. A tapped item reaches onItemClick, which picks a helper by section; most
 * helpers read the stored event to start another screen. Without extras, initView never runs, so
 * the drawer views stay null and initDrawer and openDrawer cannot be used.
 */
package com.sollerix.android.attendee.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.enums.EventDirectoryVisibility;
import com.sollerix.android.attendee.models.DrawerItem;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.EventDashboardSection;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.ui.adapter.DrawerAdapter;
import com.sollerix.android.attendee.ui.ext.EventExtKt;
import com.sollerix.android.attendee.ui.fragments.EventDashboardFragment;
import com.sollerix.android.attendee.ui.widget.EventDirecotryUtils;
import com.sollerix.android.attendee.utils.CommonUtil;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DrawerAdapter.OnItemClick so that clicks in the drawer list arrive at onItemClick.
 */
@Deprecated
public class EventActivity extends AppCompatActivity implements DrawerAdapter.OnItemClick {


    public static final String TAG = "EventActivity";

    /**
     * Set in initView; openDrawer and onItemClick use it to open and close the drawer from the
     * right edge.
     */
    private DrawerLayout drawer_layout;
    private RecyclerView drawer_recycler_view;

    /**
     * Assigned only in initDrawer; every screen helper except showMap reads it with no null check.
     */
    private Event event;
    /**
     * True only when the transaction's notPaidAttendeeCount is 0. For example, a count of 2 gives
     * false, so tapping the community item only closes the drawer.
     */
    private boolean isCommunityAllowed;

    /**
     * Wrapping the base context with ViewPumpContextWrapper applies ViewPump's inflation
     * interceptors to the views this activity inflates.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // A window feature must be requested before the content view is set, so this runs first.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_event);

        // With no extras, no fragment is added and initView is skipped.
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // The transaction's notPaidAttendeeCount is read below, so this extra must be present
            // whenever any extras are given.
            Transaction transaction = bundle.getParcelable(Constants.TRANSACTION);
            ArrayList<? extends Parcelable> listExternalLink = bundle.getParcelableArrayList(Constants.TRANSACTION_LIST);
            String sectionStr = bundle.getString("subtype");
            String externalLink = bundle.getString("externalUrl");

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The dashboard fragment receives the transaction, the external link list, the subtype
            // and the external URL unchanged.
            fragmentTransaction.add(R.id.fragment_container, EventDashboardFragment.newInstance(transaction, listExternalLink, sectionStr, externalLink));
            fragmentTransaction.commit();

            isCommunityAllowed = transaction.notPaidAttendeeCount == 0;
            initView();
        }
    }

    private void initView() {
        drawer_layout = findViewById(R.id.drawer_layout);
        drawer_recycler_view = findViewById(R.id.drawer_recycler_view);
        // Top padding equal to the status bar height keeps the first drawer row below that area.
        drawer_recycler_view.setPadding(0, getStatusBarHeight(), 0, 0);
    }

    /**
     * Walks eventCustomSectionList in its own order, so the drawer rows follow that order. A null
     * or empty list gives an empty drawer. Each call builds a new adapter and replaces the earlier
     * rows. It needs initView to have run, or drawer_recycler_view is null.
     */
    public void initDrawer(Event event) {
        this.event = event;
        List<DrawerItem> drawerItems = new ArrayList<>();
        if (event.eventCustomSectionList != null && event.eventCustomSectionList.size() > 0) {
            for (EventDashboardSection section :event.eventCustomSectionList) {
                // A section whose type matches none of the cases adds no row.
                switch (section.eventSectionType) {
                    // Added only when the section is visible and the event has at least one
                    // speaker.
                    case "speakers": // speaker
                        if (section != null && section.isVisible && event.speakerCount > 0) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_speaker, section.title, Constants.EventSection.speakers));
                        }
                        break;
                    // The row uses the section title, but showCustomPage ignores it and opens the
                    // event's web page.
                    case "custom": // custom page
                        if (section.isVisible) {
                            String title = section.title;
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_custom, title, Constants.EventSection.custom));
                        }
                        break;
                    // The home row is always added, even when the section is not visible, and it
                    // maps to the details screen.
                    case "home":
                        drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_detail, section.title, Constants.EventSection.details));
                        break;
                    case "exhibitors":
                        if (section != null && section.isVisible && event.exhibitorCount > 0) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_exhibitor_drawer, section.title, Constants.EventSection.exhibitors));
                        }
                        break;
                    case "documents":
                        if (section != null && section.isVisible) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_doc, section.title, Constants.EventSection.documents));
                        }
                        break;
                    // This case can add two rows. The organizer row depends only on
                    // organizerCount, with a plural title chosen by that count, and it ignores
                    // visibility. The sponsor row needs a visible section and sponsorCount > 0.
                    // For example, organizerCount 3 and sponsorCount 0 give only the organizer
                    // row.
                    case "collaborators":
                        if (event.organizerCount > 0) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_organizer, getResources().getQuantityString(R.plurals.plural_event_content_organizer, event.organizerCount), Constants.EventSection.organizers));
                        }

                        if (section != null && section.isVisible && event.sponsorCount > 0) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_sponsor, section.title, Constants.EventSection.collaborators));
                        }
                        break;
                    case "directory":
                        // Ignores the section's isVisible flag. The row appears only when the
                        // directory setting's visibility string equals the name of
                        // EventDirectoryVisibility.Show.
                        if (event.eventDirectorySetting.getVisibility().equals(EventDirectoryVisibility.Show.name())) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_community, section.title, Constants.EventSection.community));
                        }
                        break;
                    case "venue": //map
                        // Needs a non-empty full address or a coordinate. The row title comes from
                        // the event_map string, not from the section title.
                        if (section != null && section.isVisible && (!CommonUtil.getFullAddress(event.location).isEmpty() || event.location.coordinate != null)) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_location, getString(R.string.event_map), Constants.EventSection.map));
                        }
                        break;
                    case "agenda":
                        // Added only when the section is visible and the agenda has at least one
                        // item.
                        if (section != null && section.isVisible && event.agendaItemCount > 0) {
                            drawerItems.add(new DrawerItem(R.drawable.btn_bg_eventdashboard_drawer_agenda, section.title, Constants.EventSection.agenda));
                        }
                        break;
                }
            }
        }

        DrawerAdapter drawerAdapter = new DrawerAdapter(drawerItems);
        drawer_recycler_view.setLayoutManager(new LinearLayoutManager(this));
        drawer_recycler_view.setAdapter(drawerAdapter);
        // Registering this activity as the listener sends row taps to onItemClick.
        drawerAdapter.setOnItemClickListener(this);
    }

    /**
     * Needs initView to have run, or drawer_layout is null.
     */
    public void openDrawer() {
        drawer_layout.openDrawer(Gravity.RIGHT);
    }

    @Override
    public void onItemClick(DrawerItem item) {
        // The drawer title is passed on as the screen name, except for custom pages, organizers
        // and the map.
        switch (item.section) {
            case details:
                showDetails(item.title);
                break;
            case agenda:
                showAgenda(item.title);
                break;
            case speakers:
                showSpeakerList(item.title);
                break;
            case custom:
                showCustomPage();
                break;
            case organizers:
                showOrganizer();
                break;
            case collaborators:
                showSponsor(item.title);
                break;
            case documents:
                showDocumentList(item.title);
                break;
            case community:
                if (isCommunityAllowed) {
                    showCommunity(item.title);
                }
                break;
            case map:
                showMap();
                break;
            case exhibitors:
                showExhibitorsList(item.title);
                break;
        }

        // The drawer closes after every tap, including a community tap that was blocked.
        drawer_layout.closeDrawer(Gravity.RIGHT);
    }


    private void showDetails(String title) {
        // EventDetailActivity reads "event_id" and "name" from these extras.
        Intent intent = new Intent(this, EventDetailActivity.class);
        intent.putExtra("event_id", event.id);
        intent.putExtra("name", title);
        startActivity(intent);
    }

    private void showCommunity(String title) {
        // The title is not used; the directory utility takes only this activity and the event.
        new EventDirecotryUtils(this, event).fetchEDSettings();
    }

    //查agenda
    private void showAgenda(String title) {
        // The whole event is passed as a parcelable, with a flag that marks the agenda as opened
        // for viewing.
        Bundle bd = new Bundle();
        bd.putBoolean("view_agenda_flag", true);
        bd.putString("name", title);
        bd.putParcelable("event", event);


        Intent intent = new Intent(this, AgendaActivity.class);
        intent.putExtras(bd);
        startActivity(intent);
    }

    /**
     * Public, and the only helper that checks event for null; when it is null, nothing happens.
     */
    public void showMap() {
        if (event != null) {
            EventExtKt.redirectToMap(event, this);
        }
    }

    private void showSpeakerList(String title) {
        Intent intent = new Intent(this, SpeakerActivity.class);
        intent.putExtra("event_id", event.id);
        intent.putExtra("name", title);
        startActivity(intent);
    }

    private void showExhibitorsList(String title) {
        // ExHibitorListActivity also reads an "exhibitors" extra that this intent does not set, so
        // that value arrives as null.
        Intent intent = new Intent(this, ExHibitorListActivity.class);
        intent.putExtra("event_id", event.id);
        intent.putExtra("name", title);
        startActivity(intent);
    }

    private void showOrganizer() {
        // Organizers get an empty title, because the organizer row's title comes from a plural
        // resource.
        showOrganizer(true, "");
    }

    private void showSponsor(String title) {
        showOrganizer(false, title);
    }

    private void showDocumentList(String title) {
        // DocumentActivity receives the event id, the drawer title and a fixed value under the key
        // "evnet_document_id".
        Intent intent = new Intent(this, DocumentActivity.class);
        intent.putExtra("event_id", event.id);
        intent.putExtra("evnet_document_id", "a");
        intent.putExtra("name", title);
        startActivity(intent);
    }

    private void showCustomPage() {
        // The redirect is a path relative to the web app. For example, event id 42 gives
        // "/event/42".
        String mUrl = "/event/" + event.id;

        Bundle bd = new Bundle();
        bd.putBoolean("has_token", true);
        bd.putLong("org_id", event.organization.id);
        bd.putString("redirect_url", mUrl);

        Intent intent = new Intent(this, EBWebviewActivity.class);
        intent.putExtras(bd);
        startActivity(intent);
    }

    /*
        IS_ORGANIZER： true - Organizer, false - Sponsor
     */
    private void showOrganizer(boolean isOrganizer, String title) {
        // Sends the event and organization ids, the organizer flag, the title, the event's default
        // language code and the organizer count. The count is sent even for sponsors.
        Bundle bd = new Bundle();
        bd.putLong("event_id", event.id);
        bd.putLong("org_id", event.organization.id);
        bd.putBoolean("IS_ORGANIZER", isOrganizer);
        bd.putString("name", title);
        bd.putString("defaultLangCode", event.defaultLanguageCode);
        bd.putInt("orgCount", event.organizerCount);
        Intent intent = new Intent(this, OrganizerSponsorActivity.class);
        intent.putExtras(bd);
        startActivity(intent);
    }

    /**
     * Returns 0 on KitKat and below. Otherwise it looks up the platform's "status_bar_height"
     * dimension and returns 0 if that dimension is not found.
     */
    public int getStatusBarHeight() {
        if (!isAboveKITKAT()) {
            return 0;
        }
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public boolean isAboveKITKAT() {
        // The comparison is strict, so KitKat itself (API 19) returns false.
        boolean currentAPIVersion = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT;
        return currentAPIVersion;
    }
}
