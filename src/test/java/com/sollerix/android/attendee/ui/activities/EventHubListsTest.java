/*
 * Robolectric tests that open the speakers and documents screens of event 1 directly by intent and
 * wait until each has loaded a one-row list. They check the row's text and, for speakers, that a
 * tap shows SpeakerProfileFragment. setUp starts from a fresh app and resets the stored server
 * before each test. loaded polls a screen's RecyclerView, forcing a layout each time, until it has
 * rows.
 */
package com.sollerix.android.attendee.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollerix.android.attendee.AppTestSupportKt;
import com.sollerix.android.attendee.TestApp;
import com.sollerix.android.attendee.R;
import com.sollerix.android.attendee.ui.fragments.SpeakerProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** An event's speakers and documents, each screen loading its list from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EventHubListsTest {

    /**
     * Application context from the fresh start, used to build every intent.
     */
    private Context context;

    @Before
    public void setUp() {
        TestApp fresh = AppTestSupportKt.startFresh();
        fresh.getSp().resetServer(); // the server that the sign-in screen starts from (a fresh start saves none)
        context = fresh.getApp();
    }

    /** The screen's list once it has rows. */
    private static RecyclerView loaded(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AppTestSupportKt.settleUntil("the list", () -> {
            // The activity is set up without being made visible, so the list is measured and laid
            // out at 1080x1920 on every poll; without that it would create no child views even
            // after its adapter is set.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Both conditions are needed, because an adapter may be set before its data arrives
            // and rows appear only after layout.
            return list.getAdapter() != null && list.getChildCount() > 0;
        });
        return list;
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
        // The click commits the profile fragment through a transaction that runs on the main
        // looper, so the looper is idled before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof SpeakerProfileFragment);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void documentsOfTheEventAreListed() throws Exception {
        Intent intent = new Intent(context, DocumentActivity.class).putExtra("event_id", 1L).putExtra("evnet_document_id", "a").putExtra("name", "Documents");
        DocumentActivity activity = Robolectric.buildActivity(DocumentActivity.class, intent).setup().get();
        RecyclerView list = loaded(activity);
        assertEquals(1, list.getAdapter().getItemCount());
        TextView file = list.getChildAt(0).findViewById(R.id.txt_file_name);
        assertEquals("programme.pdf", file.getText().toString());
        // its icon, which Picasso decodes from the drawable
        ImageView icon = list.getChildAt(0).findViewById(R.id.img_file_icon);
        // The icon is loaded asynchronously, so the test waits until the ImageView has a drawable
        // instead of asserting straight away.
        AppTestSupportKt.settleUntil("the file's icon", () -> icon.getDrawable() != null);
    }
}
