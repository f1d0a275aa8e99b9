package com.sollerix.android.attendee.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.Constants;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.models.Event;
import com.sollerix.android.attendee.models.Transaction;
import com.sollerix.android.attendee.net.newapi.EventCustomPageListAndVisibleAPI;
import com.sollerix.android.attendee.net.newapi.EventDetailAPI;
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback;
import com.sollerix.android.attendee.ui.fragments.SpeakerProfileFragment;
import com.sollerix.android.attendee.net.NetConstants;
import com.sollerix.android.attendee.utils.SPInstance;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import standin.backend.BackendServer;

/** An event's speakers and documents, each screen loading its list from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventHubListsTest {

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        NetConstants.SERVER_IP = null;
        SPInstance.getInstance(context).saveUserLoginSavedServer(BackendServer.ensureStarted());
        // what the platform does at start for the manifest's providers: Picasso.get() takes its context from it
        AuthTestSupportKt.createManifestProviders(context);
    }

    private static RecyclerView loaded(Activity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 1000 && (list.getAdapter() == null || list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(10);
        }
        assertNotNull("nothing loaded", list.getAdapter());
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Consumer<VolleyCallback<T>> start) throws InterruptedException {
        Object[] answer = new Object[1];
        start.accept(new VolleyCallback<T>() {
            @Override public void onStart() { }
            @Override public void onSuccess(T response) { answer[0] = response; }
            @Override public void onFailure(String errorMsg, int errorCode) { answer[0] = new AssertionError(errorCode + " " + errorMsg); }
        });
        for (int i = 0; i < 1000 && answer[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (answer[0] instanceof AssertionError) throw (AssertionError) answer[0];
        assertNotNull("no answer", answer[0]);
        return (T) answer[0];
    }

    @Test
    public void theEventsPagesAreOfferedInTheHubsDrawer() throws Exception {
        Event event = call(cb -> EventDetailAPI.newInstance(1, context, cb).request());
        call((VolleyCallback<Event> cb) -> EventCustomPageListAndVisibleAPI.newInstance(event, context, cb).request());
        EventActivity hub = Robolectric.buildActivity(EventActivity.class,
                new Intent(context, EventActivity.class).putExtra(Constants.TRANSACTION, new Transaction())).setup().get();
        hub.initDrawer(event);
        RecyclerView drawer = hub.findViewById(R.id.drawer_recycler_view);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < drawer.getChildCount(); i++) titles.add(((TextView) drawer.getChildAt(i).findViewById(R.id.txt_title)).getText().toString());
        assertEquals(Arrays.asList("Overview", "Agenda", "Speakers", "Documents", "Exhibitors",
                context.getResources().getQuantityString(R.plurals.plural_event_content_organizer, 1), "Sponsors", context.getString(R.string.event_map), "Parking"), titles);
    }

    @Test
    public void speakersAreListedAndATapOpensTheProfile() throws Exception {
        Intent intent = new Intent(context, SpeakerActivity.class).putExtra("event_id", 1L).putExtra("name", "Speakers");
        SpeakerActivity activity = Robolectric.buildActivity(SpeakerActivity.class, intent).setup().get();
        RecyclerView list = loaded(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.txt_speaker_name);
        assertEquals("Grace Hopper", name.getText().toString());

        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SpeakerProfileFragment);
    }

    @Test
    public void documentsOfTheEventAreListed() throws Exception {
        Intent intent = new Intent(context, DocumentActivity.class).putExtra("event_id", 1L).putExtra("evnet_document_id", "a").putExtra("name", "Documents");
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        RecyclerView list = loaded(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView file = list.getChildAt(0).findViewById(R.id.txt_file_name);
        assertEquals("programme.pdf", file.getText().toString());
    }
}
