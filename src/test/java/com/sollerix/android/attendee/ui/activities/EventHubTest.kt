package com.sollerix.android.attendee.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.activitiesKt.FavoriteActivity
import com.sollerix.android.attendee.ui.fragments.AgendaParentFragment
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.rows
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Ada's access passes, and the hub of the Springfield Business Summit with the sections its drawer opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the lists is laid out
class EventHubTest {

    /** The access passes as the Me tab opens them; the Summit's ticket row tapped. */
    private fun hubOfTheSummit(): EventActivity {
        signedIn("ada@example.com", "attendee1")
        // shown before its first answer arrives, as on a device, where showing it is part of the same step as starting it
        val passes = Robolectric.buildActivity(MyAccessPassActivity::class.java).create().visible().start().postCreate(null).resume().get()
        val tickets = passes.findViewById<RecyclerView>(R.id.recycler_view_current)
        settleUntil("the tickets") { tickets.adapter?.itemCount == 2 }
        row(tickets, "Springfield Business Summit").performClick()
        return open(nextStarted(passes, "the event hub"))
    }

    /** The hub's drawer, opened from its menu as the hub builds it from the event's pages. */
    private fun drawer(hub: EventActivity): RecyclerView {
        val drawer = hub.findViewById<RecyclerView>(R.id.drawer_recycler_view)
        settleUntil("the event's pages") { (drawer.adapter?.itemCount ?: 0) > 0 }
        hub.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_open_drawer, 0)
        // the drawer slides as the screen is drawn, frame by frame; the host draws none by itself
        val frame = Canvas(Bitmap.createBitmap(hub.window.decorView.width, hub.window.decorView.height, Bitmap.Config.ARGB_8888))
        settleUntil("the drawer") { hub.window.decorView.draw(frame); hub.findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END) }
        return drawer
    }

    /** The screen that the drawer's item [title] opens. */
    private fun section(hub: EventActivity, title: String): Intent {
        row(drawer(hub), title).performClick()
        return shadowOf(hub).nextStartedActivity
    }

    @Test
    fun accessPassesListTheTicketsAndOpenTheEventHub() {
        val hub = hubOfTheSummit()
        settleUntil("the event") { shownTexts(hub.window.decorView).contains("Springfield Business Summit") }
        assertTrue(shownTexts(hub.window.decorView).contains("100 Expo Way, Springfield, IL, United States"))
        // the event's own stage, two weeks ahead, not the order's "Completed"
        assertEquals("Upcoming", hub.findViewById<TextView>(R.id.txt_event_status).text.toString())
    }

    @Test
    fun theDrawerOpensEachSectionOfTheEvent() {
        val hub = hubOfTheSummit()
        assertEquals(listOf("Overview", "Agenda", "Speakers", "Documents", "Exhibitors", "Organizer", "Sponsors", "Map", "Parking"),
            rows(drawer(hub)).map { shownTexts(it).single() })
        val opened = listOf("Overview", "Agenda", "Speakers", "Documents", "Exhibitors", "Sponsors", "Map").map { title ->
            section(hub, title).component!!.shortClassName.substringAfterLast('.')
        }
        assertEquals(listOf("EventDetailActivity", "AgendaActivity", "SpeakerActivity", "DocumentActivity", "ExHibitorListActivity",
            "OrganizerSponsorActivity", "MapActivity"), opened)
        // the sponsors under their categories, without the organizers
        val sponsors = open<OrganizerSponsorActivity>(section(hub, "Sponsors")).findViewById<RecyclerView>(R.id.recycler_view)
        settleUntil("the sponsors") { shownTexts(sponsors).contains("Compiler Works") }
        assertEquals(listOf("Gold sponsors", "Compiler Works"), rows(sponsors).map { shownTexts(it).first() })
        // Parking, a page of the event's web site: the page the web view loads names the event and links its registration
        val parking = open<EBWebviewActivity>(section(hub, "Parking")).findViewById<WebView>(R.id.webview)
        settleUntil("the page's address") { shadowOf(parking).lastLoadedUrl != null }
        val page = OkHttpClient().newCall(Request.Builder().url(shadowOf(parking).lastLoadedUrl).build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("<h1>Springfield Business Summit</h1>") && page.contains("href=\"/event/1/register?token="))
    }

    @Test
    fun theHubsFavoritesRowOpensTheFavoritesOfTheEvent() {
        val hub = hubOfTheSummit()
        drawer(hub) // the event is in
        hub.findViewById<View>(R.id.row_favorite).performClick()
        // shown before its first answer arrives, as on a device
        val favorites = Robolectric.buildActivity(FavoriteActivity::class.java, nextStarted(hub, "the favorites")).create().visible().start().postCreate(null).resume().get()
        // none yet, or the session that aStarredSessionShowsUnderMyAgenda stars
        settleUntil("the favorites") { shownTexts(favorites.window.decorView).any { it == favorites.getString(R.string.favorite_empty_title) || it == "Opening keynote" } }
    }

    @Test
    fun theOverviewStartsAtTheStartOfTheEventsTimes() {
        val hub = hubOfTheSummit()
        val overview = open<EventDetailActivity>(section(hub, "Overview"))
        val start = overview.findViewById<TextView>(R.id.txt_start_date)
        settleUntil("the start") { start.text.isNotEmpty() }
        // the hub's line reads "start - end"
        assertEquals(hub.findViewById<TextView>(R.id.txt_event_date).text.split(" - ").first(), start.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStarredSessionShowsUnderMyAgenda() {
        val hub = hubOfTheSummit()
        val agenda = open<AgendaActivity>(section(hub, "Agenda"))
        val tabs = agenda.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("AGENDA", "MY AGENDA"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // the day's list is made once the agenda's answer is in
        lateinit var sessions: RecyclerView
        settleUntil("the sessions") { agenda.findViewById<RecyclerView>(R.id.recycler_view)?.also { sessions = it }?.let { (it.adapter?.itemCount ?: 0) > 0 && rows(it).isNotEmpty() } == true }
        // the agenda's first day (day 1) is the day the event starts
        val day = shownTexts(agenda.window.decorView).let { it[it.indexOf("MY AGENDA") + 1] }
        assertTrue(day, shownTexts(hub.window.decorView).any { it.startsWith("$day - ") })
        // the speaker's name beside the photo, no empty initials box between them
        assertFalse(row(sessions, "Opening keynote").findViewById<View>(R.id.txt_speaker_name_initial).isShown)
        // its one document, slides.pdf, with its icon and no empty line under it
        settleUntil("the document's icon") { row(sessions, "Opening keynote").findViewById<ImageView>(R.id.iv_document_icon1).drawable != null }
        assertFalse(row(sessions, "Opening keynote").findViewById<View>(R.id.tv_session_document_more).isShown)
        row(sessions, "Opening keynote").findViewById<View>(R.id.iv_favorite).performClick()
        // the star fills once the server has it, as a user sees before turning to My agenda
        settleUntil("the star") { shadowOf(row(sessions, "Opening keynote").findViewById<ImageView>(R.id.iv_favorite).drawable).createdFromResId == R.drawable.ic_star_19dp_eb_col_14 }

        tabs.getTabAt(1)!!.select()
        settleUntil("my agenda") {
            agenda.findViewById<RecyclerView>(R.id.recyclerview_my_agenda)?.let { shownTexts(it).contains("Opening keynote") } == true
        }
        assertFalse(shownTexts(agenda.findViewById(R.id.recyclerview_my_agenda)).contains("Panel: the next decade"))
        val mine = row(agenda.findViewById(R.id.recyclerview_my_agenda), "Opening keynote")
        settleUntil("the document's icon") { mine.findViewById<ImageView>(R.id.iv_document_icon1).drawable != null }
        assertFalse(mine.findViewById<View>(R.id.tv_session_document_more).isShown)
        // the panel's four documents: two rows and "+2 more documents", in the agenda and, starred, in My agenda
        tabs.getTabAt(0)!!.select()
        settleUntil("the panel") { rows(sessions).any { shownTexts(it).contains("Panel: the next decade") } }
        assertEquals("+2 more documents", row(sessions, "Panel: the next decade").findViewById<TextView>(R.id.tv_session_document_more).text.toString())
        row(sessions, "Panel: the next decade").findViewById<View>(R.id.iv_favorite).performClick()
        settleUntil("the star") { shadowOf(row(sessions, "Panel: the next decade").findViewById<ImageView>(R.id.iv_favorite).drawable).createdFromResId == R.drawable.ic_star_19dp_eb_col_14 }
        tabs.getTabAt(1)!!.select()
        settleUntil("the panel in my agenda") { shownTexts(agenda.findViewById(R.id.recyclerview_my_agenda)).contains("Panel: the next decade") }
        assertEquals("+2 more documents", row(agenda.findViewById(R.id.recyclerview_my_agenda), "Panel: the next decade").findViewById<TextView>(R.id.tv_session_document_more).text.toString())
    }

    @Test
    fun theAgendaShowsOneAgendaUnderItsTitleAfterTheScreenTurns() {
        val screen = Robolectric.buildActivity(AgendaActivity::class.java, section(hubOfTheSummit(), "Agenda")).setup()
        val title = screen.get().title.toString()
        screen.recreate()
        assertEquals(1, screen.get().supportFragmentManager.fragments.count { it is AgendaParentFragment })
        assertEquals(title, screen.get().title.toString())
    }

    @Test
    fun exhibitorsAreListedAndFoundBySearch() {
        val exhibitors = open<ExHibitorListActivity>(section(hubOfTheSummit(), "Exhibitors"))
        val list = exhibitors.findViewById<RecyclerView>(R.id.recycler_view)
        settleUntil("the exhibitors") { list.adapter?.itemCount ?: 0 > 0 }
        // under their category, the staff-only one left out
        val shown = rows(list).flatMap { shownTexts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Exhibitors", "Analytical Engines", "Jacquard Looms")) && "Engine Room (staff)" !in shown)
        // a profile's Website row has no arrow (the documents row's), no grey square at its end
        row(list, "Analytical Engines").performClick()
        val profile = open<ExhibitorProfileActivity>(nextStarted(exhibitors, "the exhibitor's profile"))
        settleUntil("the website row") { shownTexts(profile.window.decorView).contains("https://engines.example.com") }
        assertFalse(profile.findViewById<View>(R.id.arrow_img).isShown)

        shadowOf(exhibitors).clickMenuItem(R.id.action_search)
        settleUntil("the search") { exhibitors.findViewById<RecyclerView>(R.id.recycler_view_search_attendee) != null }
        exhibitors.invalidateOptionsMenu()
        settleUntil("the search box") { exhibitors.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)?.actionView is SearchView }
        // the public note is searched as well as the name
        (exhibitors.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("punched", true)
        val found = exhibitors.findViewById<RecyclerView>(R.id.recycler_view_search_attendee)
        settleUntil("the hits") { rows(found).flatMap { shownTexts(it) }.contains("Jacquard Looms") }
        assertFalse(rows(found).flatMap { shownTexts(it) }.contains("Analytical Engines"))
    }
}
