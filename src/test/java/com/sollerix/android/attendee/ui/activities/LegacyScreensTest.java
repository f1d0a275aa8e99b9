package com.sollerix.android.attendee.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.bean.CampaignFeedBean;
import com.sollerix.android.attendee.bean.NewFeedBaseBean;
import com.sollerix.android.attendee.models.Membership;
import com.sollerix.android.attendee.models.MembershipDirectory;
import com.sollerix.android.attendee.models.Room;
import com.sollerix.android.attendee.models.Session;
import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.net.newapi.AgendaAPI;
import com.sollerix.android.attendee.net.newapi.FeedListAPI;
import com.sollerix.android.attendee.net.newapi.GetMyAgendaAPI;
import com.sollerix.android.attendee.net.newapi.LoginAPI;
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI;
import com.sollerix.android.attendee.net.newapi.SearchIndividualMembersAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.adapter.SearchDirectoryAdapter;
import com.sollerix.android.attendee.ui.adapter.SessionListAdapter;
import com.sollerix.android.attendee.ui.fragments.SearchExhibitorFragment;
import com.sollerix.android.attendee.utils.SPInstance;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

/**
 * The legacy event hub and organization screens against the backend stand-in: exhibitors and their
 * search, sponsors, an organization's feed, a membership's detail, marking a favourite session and
 * the membership directory search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LegacyScreensTest {

    private Context context;

    static class Result<T> implements VolleyCallback<T> {
        boolean done;
        T value;
        int errorCode;
        String errorMsg;

        @Override public void onStart() { }
        @Override public void onSuccess(T response) { value = response; done = true; }
        @Override public void onFailure(String errorMsg, int errorCode) { this.errorMsg = errorMsg; this.errorCode = errorCode; done = true; }

        T await() throws InterruptedException {
            for (int i = 0; i < 1000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return value;
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        NetConstants.SERVER_IP = null;
        SPInstance.getInstance(context).saveUserLoginSavedServer(BackendServer.ensureStarted());
        AuthTestSupportKt.createManifestProviders(context);
    }

    private void signIn(String email, String password) throws InterruptedException {
        Result<Boolean> login = new Result<>();
        LoginAPI.newInstance(email, password, context, login).request();
        assertEquals(Boolean.TRUE, login.await());
    }

    private static RecyclerView loaded(Activity activity, int id) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 1000 && (list == null || list.getAdapter() == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list = activity.findViewById(id);
            if (list != null) {
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
            }
            Thread.sleep(10);
        }
        assertNotNull("nothing loaded", list.getAdapter());
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void exhibitorsAreListedByCategoryAndTheSearchNarrowsThem() throws Exception {
        Intent intent = new Intent(context, ExHibitorListActivity.class).putExtra("event_id", 1L).putExtra("name", "Exhibitors");
        ExHibitorListActivity activity = Robolectric.buildActivity(ExHibitorListActivity.class, intent).setup().get();
        RecyclerView list = loaded(activity, R.id.recycler_view);
        // the category's header, then its public exhibitors: the staff-only one is left out
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Exhibitors", text(list, 0, R.id.txt_title));
        assertEquals("Analytical Engines", text(list, 1, R.id.txt_exhibitor_name));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_search));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SearchExhibitorFragment);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // the public note is searched as well as the name
        search.setQuery("punched", false);
        RecyclerView found = loaded(activity, R.id.recycler_view_search_attendee);
        assertEquals(2, found.getAdapter().getItemCount());
        assertEquals("Jacquard Looms", text(found, 1, R.id.txt_exhibitor_name));
    }

    @Test
    public void sponsorsAreListedUnderTheirCategoriesWithoutTheOrganizers() throws Exception {
        Intent intent = new Intent(context, OrganizerSponsorActivity.class)
                .putExtra("event_id", 1L).putExtra("org_id", 1L).putExtra("IS_ORGANIZER", false).putExtra("name", "Sponsors");
        OrganizerSponsorActivity activity = Robolectric.buildActivity(OrganizerSponsorActivity.class, intent).setup().get();
        RecyclerView list = loaded(activity, R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Gold sponsors", text(list, 0, R.id.txt_title));
        assertEquals("Compiler Works", text(list, 1, R.id.txt_sponsor_name));
    }

    @Test
    public void anOrganizationsHomeFeedHoldsItsNewsForASubscriber() throws Exception {
        signIn("ada@example.com", "attendee1");
        Result<List<NewFeedBaseBean>> feed = new Result<>();
        FeedListAPI.newInstance(50, 0, 1L, context, feed).request();
        List<NewFeedBaseBean> entries = feed.await();
        assertEquals(1, entries.size());
        // a news mail of the organization, shown as a regular campaign
        CampaignFeedBean news = (CampaignFeedBean) entries.get(0);
        assertEquals("RegularCampaign", news.getCampaignType());
        assertEquals("Summit registration is open", news.getSubject());
        assertEquals(1L, news.getOrganizationId());
        assertTrue(news.getCreatedOn() > 0);

        // another organization's feed holds none of it
        Result<List<NewFeedBaseBean>> other = new Result<>();
        FeedListAPI.newInstance(50, 0, 2L, context, other).request();
        assertTrue(other.await().isEmpty());
    }

    @Test
    public void aMembershipsDetailCarriesItsStatusTypeAndPurchaser() throws Exception {
        signIn("ada@example.com", "attendee1");
        Result<Membership> detail = new Result<>();
        MembershipInfoAPI.Companion.newInstance(1L, context, detail).request();
        Membership membership = detail.await();
        assertEquals(1L, membership.id);
        assertEquals("Active", membership.status);
        assertEquals("ada@example.com", membership.purchaserEmail);
        assertTrue(membership.endDate > membership.startDate);
    }

    @Test
    public void aTappedStarMarksTheSessionFavouriteForTheUser() throws Exception {
        signIn("katherine@example.com", "attendee4");
        Result<List<Room>> agenda = new Result<>();
        AgendaAPI.newInstance(1L, DateTime.now(), context, agenda).request();
        List<Session> sessions = new ArrayList<>(agenda.await().get(0).sessionMap.values().iterator().next());
        assertEquals("s1", sessions.get(0).id);
        assertFalse(sessions.get(0).favorite);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new SessionListAdapter(host, sessions));
        host.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.iv_favorite).performClick();
        for (int i = 0; i < 1000 && !sessions.get(0).favorite; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(sessions.get(0).favorite);

        // the server keeps it: "my agenda" holds that session alone
        Result<List<Room>> mine = new Result<>();
        GetMyAgendaAPI.newInstance(1L, DateTime.now(), context, mine).request();
        List<Session> favourites = mine.await().get(0).sessionMap.values().iterator().next();
        assertEquals(1, favourites.size());
        assertEquals("s1", favourites.get(0).id);
    }

    @Test
    public void theDirectorySearchFindsAMemberByNameForAMember() throws Exception {
        signIn("ada@example.com", "attendee1");
        JSONObject search = new JSONObject().put("fields", new JSONArray().put("givenName").put("familyName"))
                .put("value", "love").put("fullText", true);
        Result<ArrayList<MembershipDirectory>> found = new Result<>();
        SearchIndividualMembersAPI.newInstance(1L, 0, 50, new JSONArray(), search, context, found).request();
        List<MembershipDirectory> rows = found.await();
        assertEquals(1, rows.size());
        assertEquals("Lovelace", rows.get(0).familyName);
        assertEquals(1, rows.get(0).total);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        SearchDirectoryAdapter adapter = new SearchDirectoryAdapter(host, true, false, true, true, true, true);
        adapter.setList(rows);
        list.setAdapter(adapter);
        host.setContentView(list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertTrue(text(list, 0, R.id.txt_directory_name).contains("Lovelace"));

        // the directory is for the organization's members only: Ada is none of the second one's
        Result<ArrayList<MembershipDirectory>> refused = new Result<>();
        SearchIndividualMembersAPI.newInstance(2L, 0, 50, new JSONArray(), search, context, refused).request();
        refused.await();
        assertEquals(-1024, refused.errorCode);
    }
}
