/*
 * Opens an event's details screen and the Saved events list for signed-in users and checks what
 * they show. The tests wait on shown texts, on the liked flag of the event stored in realm, and on
 * the list view model's loading flag. Liking changes the server's state, so the like test undoes
 * it in a finally block through the event API, whatever the assertions do.
 */
package com.sollerix.android.attendee.ui.events

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.ui.events.list.EventListActivity
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.ui.events.list.EventListViewModel
import org.junit.Assert.assertTrue
import com.sollerix.android.attendee.ui.events.list.EventListType
import com.sollerix.android.attendee.registerOnItsPage
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.shownTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An event's details and the Events tab's "Saved events", on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that the list's rows are laid out
class SavedEventsTest {

    @Test
    fun aRegisteredEventsDetailsShowTheTicketsPrice() {
        val katherine = signedIn("katherine@example.com", "attendee4")
        // Registers the user on event 4's page first, so its details show her invoice with the
        // ticket's price.
        registerOnItsPage(katherine.sp, 4L) // the priced Open Source Meetup (25 USD)
        val details = Robolectric.buildActivity(ArchNavActivity::class.java,
            ArchNavActivity.newIntent(katherine.app, ArchNavActivity.Type.EventDetail(4L))).setup().visible().get()
        // The price is shown as "$ 25.00", with a space after the symbol and two decimals.
        settleUntil("the invoice's price") { shownTexts(details.window.decorView).contains("$ 25.00") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anEventLikedOnItsDetailsIsListedUnderSaved() {
        val grace = signedIn("grace@example.com", "attendee2")
        val details = Robolectric.buildActivity(ArchNavActivity::class.java,
            ArchNavActivity.newIntent(grace.app, ArchNavActivity.Type.EventDetail(4L))).setup().visible().get()
        // Reads the liked flag of event 4 as stored in realm; null while that event isn't stored
        // yet.
        val liked = { grace.realm.where(Event::class.java).equalTo("id", 4L).findFirst()?.liked }
        // the like button acts on the event that the screen shows
        settleUntil("the event's details") { liked() == false && shownTexts(details.window.decorView).contains("Open Source Meetup") }
        // its banner, the image its template names (the default banners are drawn shapes)
        settleUntil("the banner") { details.findViewById<ImageView>(R.id.img_event_banner).drawable is BitmapDrawable }
        // From here on the event may be liked on the server, so the finally block always unlikes
        // it.
        try {
            details.findViewById<View>(R.id.btn_like).performClick()
            settleUntil("the like") { liked() == true }

            val saved = Robolectric.buildActivity(EventListActivity::class.java,
                EventListActivity.newIntent(grace.app, EventListType.Saved)).setup().visible().get()
            val list = saved.findViewById<RecyclerView>(R.id.recycler_view_feed_events)
            // the list as the server's saved events leave it
            val fragment = saved.supportFragmentManager.fragments.first { it is EventListFragment } as EventListFragment
            // Using the fragment as owner with its own factory returns the view model instance the
            // fragment already uses, so its loading flag is the list's.
            val listViewModel = ViewModelProvider(fragment, fragment.viewModelFactory).get(EventListViewModel::class.java)
            // Asserting only after loading is false means the list reflects the server's saved
            // events and is not an empty start.
            settleUntil("the saved events' fetch") { listViewModel.isLoading.value == false }
            // On failure, the message lists every text the list showed.
            assertTrue(shownTexts(list).joinToString(), shownTexts(list).contains("Open Source Meetup"))
        } finally {
            // Sent with an empty request built by Request.Builder and awaited, so the unlike
            // completes before the test ends.
            grace.api(EventApiService::class.java).unlikeEvent(4L, Request.Builder().build()).await()
        }
    }
}
