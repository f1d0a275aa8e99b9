/*
 * Runs the attendee directory, its search and favourites tabs, and the registration and ticket
 * screens against the test backend, building the app's activities with Robolectric. Before an
 * activity is built, the event and the viewer's own attendee are fetched through the API classes
 * and put into Constants.INTENT_EVENT and Constants.INTENT_ATTENDEE. settleUntil polls until
 * asynchronous loads show up. tabList switches the pager and idles the main looper so the tab's
 * fragment has a view. directoryOfEvent1 rereads the server, so a later call checks what a tap
 * stored.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.net.newapi.AttendeeListAPI
import com.sollerix.android.attendee.net.newapi.CurrentEventListAPI
import com.sollerix.android.attendee.net.newapi.EventDetailAPI
import com.sollerix.android.attendee.net.newapi.EventDirectorySettingAPI
import com.sollerix.android.attendee.ui.adapterKt.CurrentEventListAdapter
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownQrCode
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem

/** The attendee directory, search, favourites, registration and ticket screens, booted from the manifest on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the lists is laid out
class AttendeeScreensTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Fetches event 1's directory with an empty search string. Each call requests anew, so a later
     * call reflects what the server stored in the meantime.
     */
    private fun directoryOfEvent1(): List<Attendee> = call<List<Attendee>> { AttendeeListAPI.newInstance("", 0, 1, false, context, it).request() }

    /** Signs in as Ada and sets what the event screen hands the directory: event 1 and Ada's own attendee. */
    private fun openDirectoryOfEvent1() {
        signedIn("ada@example.com", "attendee1")
        // The event must be set first, because the next line writes the directory settings onto
        // that same object.
        Constants.INTENT_EVENT = call<Event> { EventDetailAPI.newInstance(1, context, it).request() }
        // the directory's settings, as EventDirecotryUtils sets them before opening the directory
        Constants.INTENT_EVENT.eventDirectorySetting = call { EventDirectorySettingAPI.newInstance(1, context, it).request() }
        // first throws NoSuchElementException if no attendee has that family name, so a missing
        // fixture fails in setup rather than in an assertion.
        Constants.INTENT_ATTENDEE = directoryOfEvent1().first { it.lastName == "Lovelace" }
    }

    /** The list of the directory's tab [page] (0 all, 1 favourites), shown as a tap on its tab shows it. */
    private fun tabList(directory: AttendeeActivity, page: Int): RecyclerView {
        // Setting currentItem alone doesn't create the page's fragment view. Idling the main
        // looper lets the pager attach it, so requireView below doesn't throw.
        directory.findViewById<ViewPager>(R.id.view_pager).currentItem = page
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment is picked by its exact class because both tabs can be in the fragment
        // manager at once.
        val tab = if (page == 0) AttendeeListFragment::class.java else AttendeeListFavoriteFragment::class.java
        return directory.supportFragmentManager.fragments.first { it.javaClass == tab }.requireView().findViewById(R.id.recycler_view)
    }

    @Test
    fun directoryListsTheEventsAttendeesAndSearchFindsByFamilyName() {
        openDirectoryOfEvent1()
        val directory = Robolectric.buildActivity(AttendeeActivity::class.java).setup().visible().get()
        val list = tabList(directory, 0)
        // Polls until both of event 1's attendees are in the adapter, since the list loads
        // asynchronously.
        settleUntil("the directory") { list.adapter?.itemCount == 2 }
        val shown = shownTexts(list).joinToString()
        assertTrue(shown, shown.contains("Alan") && shown.contains("Ada"))
        // the section letters keep the rows' inset
        val header = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<StickyRecyclerHeadersDecoration>().single().getHeaderView(list, 0)
        // The sticky header's letter and the first row's icon must share the same left edge.
        // Header 0 belongs to the section of the first row.
        assertEquals(row(list, "Alan").findViewById<View>(R.id.img_attendee_icon).left, header.findViewById<View>(R.id.txt_header).left)

        // the search action opens the search screen with the directory's shown fields
        directory.onOptionsItemSelected(RoboMenuItem(R.id.action_search))
        // The search screen is built from the exact intent the directory started, so the fields
        // the directory passes reach SearchAttendeeActivity.
        val searchIntent: Intent = shadowOf(directory).nextStartedActivity
        val search = Robolectric.buildActivity(SearchAttendeeActivity::class.java, searchIntent).setup().visible().get()
        val searchView = search.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // Passing false leaves the query unsubmitted, so the list must follow the typed text
        // alone. Of the two attendees, one should match.
        searchView.setQuery("Turing", false)
        val found = search.findViewById<RecyclerView>(R.id.recycler_view_search_attendee)
        settleUntil("the search hits") { found.adapter?.itemCount == 1 }
        assertTrue(shownTexts(found).joinToString().contains("Alan"))
        // a search without hits shows "No results" in the list's place, not under the last hit
        searchView.setQuery("Zzyzx", false)
        // Polls until the adapter is empty. The label is then looked up in the whole window
        // because it stands in the list's place, not inside it.
        settleUntil("the empty search") { found.adapter?.itemCount == 0 }
        assertTrue(shownTexts(search.window.decorView).contains(context.getString(R.string.no_result)))
    }

    @Test
    fun starringAnAttendeePutsThemInTheFavouritesTab() {
        openDirectoryOfEvent1()
        val directory = Robolectric.buildActivity(AttendeeActivity::class.java).setup().visible().get()
        val list = tabList(directory, 0)
        settleUntil("the directory") { list.adapter?.itemCount == 2 }
        val alanRow = row(list, "Alan")
        // the star keeps clear of the A-Z bar that lies over the list's end
        val (star, bar) = listOf(alanRow.findViewById<View>(R.id.img_favorite), (list.parent.parent as View).findViewById(R.id.quick_index_bar))
        // Compares window x-coordinates because the star and the bar sit in different parents. The
        // star's right edge (its x plus its width) must not pass the bar's left edge.
        assertTrue(IntArray(2).also(star::getLocationInWindow)[0] + star.width <= IntArray(2).also(bar::getLocationInWindow)[0])
        alanRow.findViewById<View>(R.id.img_favorite).performClick()

        val favourites = tabList(directory, 1)
        settleUntil("the favourites tab") { favourites.adapter?.itemCount == 1 }
        assertTrue(shownTexts(favourites).joinToString().contains("Alan"))
        // the server keeps it: the directory loaded again has Alan starred
        assertEquals(listOf("Turing"), directoryOfEvent1().filter { it.isFavorite }.map { it.lastName })

        // unstarred on the favourites tab, the tab shows its empty state
        favourites.getChildAt(0).findViewById<View>(R.id.img_favorite).performClick()
        // The tab's root view is searched rather than its list, because the empty state shows
        // outside the list once it has no rows.
        val tab = directory.supportFragmentManager.fragments.first { it is AttendeeListFavoriteFragment }.requireView()
        settleUntil("the favourites tab's empty state") { shownTexts(tab).contains(context.getString(R.string.favorite_empty_title)) }
        assertTrue(directoryOfEvent1().none { it.isFavorite })
    }

    /**
     * Native graphics mode draws real bitmaps, which the QR code check reads back from the image
     * view.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun registrationShowsItsTicketAndTheTicketOpensItsAttendee() {
        openDirectoryOfEvent1()
        val summit = call<List<Event>> { CurrentEventListAPI.newInstance(context, it).request() }.first { it.id == 1L }
        // getTransactionList builds the transactions that the registration screen reads from the
        // Constants.TRANSACTION_LIST extra, from the summit as the current events list returns it.
        val transactions = CurrentEventListAdapter(context, listOf(summit)).getTransactionList(summit)
        val registration = Robolectric.buildActivity(RegistrationActivity::class.java,
            Intent(context, RegistrationActivity::class.java).putParcelableArrayListExtra(Constants.TRANSACTION_LIST, transactions)).setup().visible().get()
        // The ticket container fills asynchronously; one child means one ticket row.
        settleUntil("the ticket") { registration.findViewById<ViewGroup>(R.id.container_ticket)?.childCount == 1 }
        assertEquals("x 1", registration.findViewById<TextView>(R.id.txt_ticket_count).text.toString())
        assertEquals("Attendee", registration.findViewById<TextView>(R.id.txt_ticket_type).text.toString())
        // its check-in code, the page CommonUtil names for the event and the ticket's barcode
        val code = shownQrCode(registration.findViewById(R.id.img_qr_code))
        // Only the end of the code is checked, so the host part before /goto may vary.
        assertTrue(code, code.endsWith("/goto/attendee-1-1000001"))

        // Clicking the owner row of the first ticket must start TicketAttendeeActivity. The
        // started intent is taken from the shadow and built into a real activity.
        registration.findViewById<ViewGroup>(R.id.container_ticket).getChildAt(0).findViewById<View>(R.id.row_ticket_owner_info).performClick()
        val ticketIntent: Intent = shadowOf(registration).nextStartedActivity
        assertEquals(TicketAttendeeActivity::class.java.name, ticketIntent.component!!.className)
        val ticket = Robolectric.buildActivity(TicketAttendeeActivity::class.java, ticketIntent).setup().visible().get()
        // Elvis binds before >, so while the container is missing it counts as 0 children and the
        // wait goes on.
        settleUntil("the ticket's attendee") { ticket.findViewById<ViewGroup>(R.id.container_ticket_attendee_profile)?.childCount ?: 0 > 0 }
        val shown = shownTexts(ticket.window.decorView).joinToString()
        assertTrue(shown, shown.contains("Ada Lovelace"))
        // approved, on a free ticket
        assertEquals(context.getString(R.string.free).uppercase(), ticket.findViewById<TextView>(R.id.txt_pay_status).text.toString())
    }
}
