/*
 * Drives the event screens' view models, and some of their activities, against the backend that
 * startFresh() or signedIn(...) sets up; each test runs inside the returned receiver, which
 * supplies the repositories, preferences (sp), the app and realm. Most tests call view-model
 * methods directly, then either idle the main looper or poll with settleUntil before asserting on
 * LiveData values, which are observed with observeForever first so they stay active. The creation
 * test is ordered: every step after the basic info updates the event that step created. The screen
 * tests open activities, click views by id and wait for texts or view states.
 */
package com.sollerix.android.attendee.ui.events

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.db.SettingsDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.load
import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.industry.Industry
import com.sollerix.android.attendee.model.timezone.Timezone
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.repository.SettingsRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.rows
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.startFresh
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.events.create.CreateEventActivity
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.events.filter.FilterEventsActivity
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.list.FilterEventListViewModel
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.events.filter.models.FilterEventParams
import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection
import com.sollerix.android.attendee.ui.events.filter.types.FilterEventTypeViewModel
import com.sollerix.android.attendee.ui.events.manage.EventDashboardViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.EventAllRegistrationViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.SortEventAttendeeViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendee
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.ui.widget.CustomEditText
import com.sollerix.android.attendee.utils.ImageUtils
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The event screens' view models, through EventRepository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EventViewModelsTest {

    /**
     * An Organization with nothing but its id set, which is all the filter params and OrgSelection
     * below are given to tell organizations apart.
     */
    private fun organization(id: Long) = Organization().also { it.id = id }

    /**
     * Flattens feed items into their events' titles in feed order: an Individual item gives its
     * one event, Vertical and Horizontal items give their whole lists, so assertions don't depend
     * on how the feed groups events.
     */
    private fun List<HomeFeedEventItem>.titles() = flatMap {
        when (it) {
            is HomeFeedEventItem.Individual -> listOf(it.event)
            is HomeFeedEventItem.Vertical -> it.events
            is HomeFeedEventItem.Horizontal -> it.events
        }
    }.map { it.title }

    @Test
    fun filteredEventListHoldsTheChosenOrganizationsEventsOfTheChosenDatesAndTypes() = with(startFresh()) {
        // Each load call below runs the view model for one FilterEventParams and returns the
        // resulting feed items, so the calls are separate queries on the same view model.
        val viewModel = FilterEventListViewModel(eventRepository(), sp, app)

        // first, while nothing is stored yet: the server's list of the chosen type
        val conferences = viewModel.load(FilterEventParams(orgs = listOf(organization(1), organization(2)), typeCodes = listOf("CONF"), date = DateFilter.UPCOMING_ANYTIME))
        // Compared as sets because two organizations' events are listed and this assertion fixes
        // no order between them.
        assertEquals(setOf("Open Source Meetup", "Springfield Business Summit"), conferences.titles().toSet())

        // The same organization split by date: the upcoming summit here, its past dinner in the
        // next query.
        val upcoming = viewModel.load(FilterEventParams(orgs = listOf(organization(1)), date = DateFilter.UPCOMING_ANYTIME))
        assertEquals(listOf("Springfield Business Summit"), upcoming.titles())

        val past = viewModel.load(FilterEventParams(orgs = listOf(organization(1)), date = DateFilter.PAST_ANYTIME))
        assertEquals(listOf("Annual Members Dinner"), past.titles())

        // NEXT_30_DAYS for organization 2 still finds the meetup, so it falls within the next 30
        // days.
        val otherOrg = viewModel.load(FilterEventParams(orgs = listOf(organization(2)), date = DateFilter.NEXT_30_DAYS))
        assertEquals(listOf("Open Source Meetup"), otherOrg.titles())
    }

    @Test
    fun filteredEventListFindsEventsByPartOfTheirTitleAndByTheirTag() = with(startFresh()) {
        val viewModel = FilterEventListViewModel(eventRepository(), sp, app)
        val both = listOf(organization(1), organization(2))
        // The lowercase "meetup" matches the title "Open Source Meetup", so the search matches
        // part of a title regardless of case.
        val found = viewModel.load(FilterEventParams(orgs = both, date = DateFilter.UPCOMING_ANYTIME, search = "meetup"))
        assertEquals(listOf("Open Source Meetup"), found.titles())

        // Tag id 1 matches events of both organizations; unlike the set comparison above, this
        // asserts their order too.
        val tagged = viewModel.load(FilterEventParams(orgs = both, date = DateFilter.UPCOMING_ANYTIME, tagIds = listOf(1L)))
        assertEquals(listOf("Open Source Meetup", "Springfield Business Summit"), tagged.titles())
    }

    @Test
    fun anEventIsCreatedThroughItsStepsAndPublished() = with(signedIn("grace@example.com", "attendee2")) {
        val userSettings = userSettingsRepository()
        // Awaited before the view model is built, so the flow starts from the signed-in user's
        // initialized settings.
        userSettings.initializeUser().await()
        val viewModel = SharedCreateEventViewModel(
            SettingsRepository(UserDao(realm), SettingsDao(realm), api<WebService>(), sp, app),
            eventRepository(), UploadRepository(api<WebService>()), organizationRepository(), userSettings, sp
        )
        // Observed so these LiveData stay active for the whole test; without an observer, their
        // values may not be produced at all.
        viewModel.event.observeForever {}
        viewModel.isEventUpdated.observeForever {}
        viewModel.isEventPublished.observeForever {}
        // getContentIfNotHandled marks the flag's content as handled, so each wait needs a fresh
        // true from the step just taken and can't pass on an earlier step's flag.
        fun stepSaved() = settleUntil("the step saved") { viewModel.isEventUpdated.value?.getContentIfNotHandled() == true }
        viewModel.setEventId(-1)
        viewModel.getEvent()

        // basic info: a missing title is refused before anything is sent
        viewModel.subscribeCreateEvent("", "Hands-on robots for beginners")
        // Runs whatever the refused call posted to the main thread, so the nulls below show that
        // nothing was set, not merely that nothing had run yet.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.event.value)
        assertNull(viewModel.isEventUpdated.value)

        viewModel.subscribeCreateEvent("Robotics Workshop", "Hands-on robots for beginners")
        stepSaved()
        // Kept to check at the end that the later steps updated this event and did not create
        // others.
        val eventId = viewModel.event.value!!.id
        assertEquals("Robotics Workshop", viewModel.event.value!!.title)
        assertFalse(viewModel.event.value!!.published)

        // date and time, details, tickets: each step updates the same event
        viewModel.selectedTimezone(Timezone("America/Chicago", "Chicago", "GMT-06:00"), 1)
        // 7 * 86,400,000 ms puts the start one week from now, so the event lies in the future.
        viewModel.selectedStartDateTime(System.currentTimeMillis() + 7 * 86_400_000L)
        viewModel.saveDateAndTime()
        stepSaved()
        // cover: the picked image (as the picker hands it) is uploaded, and the template that the Publish card shows serves it
        val cover = File.createTempFile("cover", ".png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        viewModel.setCoverImageFile(cover)
        // Lets the selection posted by setCoverImageFile take effect before the save uses it.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.saveCoverImage()
        stepSaved()
        // The banner is fetched through the URL getShownUrl builds from the template's URI and
        // compared byte for byte with the picked file, so the upload was stored unchanged and is
        // served at that URL.
        assertArrayEquals(cover.readBytes(), URL(ImageUtils.getShownUrl(app, viewModel.template.value!!.images!!.banner!!.uri)).readBytes())
        viewModel.selectedIndustry(Industry().apply { code = "TECH"; title = "Technology" }, 0)
        viewModel.saveDetails("robots")
        stepSaved()
        // Both flags false before the tickets step is saved.
        viewModel.setRegistrationDisabled(false, false)
        viewModel.saveTicket()
        stepSaved()
        // After four saved steps the id is still the one from the basic info, and the industry and
        // keywords from the details step are stored on it.
        assertEquals(eventId, viewModel.event.value!!.id)
        assertEquals("TECH", viewModel.event.value!!.industry?.code)
        assertEquals("robots", viewModel.event.value!!.keywords)

        // organizer profile: the picked logo is uploaded and the organization's logo is served from it
        val logo = File.createTempFile("logo", ".png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        viewModel.setOrgProfile(logo)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.saveOrgProfile()
        stepSaved()
        // The logo is read back from the user's settings snapshot, not from the view model, so it
        // shows what was stored for the organization.
        val shown = userSettings.fetchSnapshotSingle(sp.user, false).await().userOrganization!!.organizationSquaredLogo
        assertArrayEquals(logo.readBytes(), URL(ImageUtils.getShownUrl(app, shown)).readBytes())

        viewModel.publishEvent()
        // Publishing is awaited through its own one-shot flag, in the same way as stepSaved.
        settleUntil("the event published") { viewModel.isEventPublished.value?.getContentIfNotHandled() == true }
        // Read back through the repository after publishing, so the title and published flag are
        // checked on the fetched event.
        val stored = eventRepository().fetchEvent(eventId).blockingGet()
        assertEquals("Robotics Workshop", stored.title)
        assertTrue(stored.published)

        // the flow's screens, from its Start: the date step's Ends says when the event ends
        val screen = open<CreateEventActivity>(CreateEventActivity.newIntent(app))
        screen.findViewById<View>(R.id.btn_start).performClick()
        // The next step's fragment appears asynchronously, so the title field is looked up only
        // once it exists.
        settleUntil("the basic information") { screen.findViewById<View>(R.id.input_event_title) != null }
        screen.findViewById<CustomEditText>(R.id.input_event_title).setText("Robotics Club")
        screen.findViewById<TextView>(R.id.input_event_description).text = "Robots every week"
        screen.findViewById<View>(R.id.btn_next).performClick()
        // Next is clicked only once the organizer's logo view is shown and Next is enabled again.
        settleUntil("the organizer's logo") { screen.findViewById<View>(R.id.image_org_profile) != null && screen.findViewById<View>(R.id.btn_next).isEnabled }
        screen.findViewById<View>(R.id.btn_next).performClick()
        // The date step shows by default that the event ends 30 minutes after its start.
        settleUntil("the date step's end") { shownTexts(screen.window.decorView).contains("Ends 30 minutes after the start") }
    }

    @Test
    fun hostSeesTheDashboardsAttendeesAndSearchesTheSortedRegistrations() = with(signedIn("grace@example.com", "attendee2")) {
        val dashboard = EventDashboardViewModel(eventRepository())
        dashboard.event.observeForever {}
        dashboard.eventAttendees.observeForever {}
        dashboard.getEvent(1)
        dashboard.fetchEvent(1)
        dashboard.getEventAttendees(1)
        // Both the event and its attendees are loaded asynchronously, so the wait covers both
        // before the count is checked.
        settleUntil("the dashboard") { dashboard.event.value != null && dashboard.eventAttendees.value != null }
        assertEquals(3, dashboard.eventAttendees.value!!.size)

        // the sort dialog's choices make the list's params
        val sort = SortEventAttendeeViewModel()
        sort.sortEventAttendeeParams.observeForever {}
        sort.setEventId(1)
        sort.setSortBy(SortAttendee.FAMILY_NAME_AZ)
        sort.setSearch("o")
        // With search "o" and family names A–Z, Turing is left out and Johnson comes before
        // Lovelace.
        val found = EventAllRegistrationViewModel(eventRepository()).load(sort.sortEventAttendeeParams.value!!)
        assertEquals(listOf("Johnson", "Lovelace"), found.map { it.familyName })

        // "Latest" and no search: every registration, the newest first
        sort.setSearch(null)
        // The null search set above brings back all three registrations; CREATED_ON lists them
        // newest first.
        sort.setSortBy(SortAttendee.CREATED_ON)
        val latest = EventAllRegistrationViewModel(eventRepository()).load(sort.sortEventAttendeeParams.value!!)
        assertEquals(listOf("Johnson", "Turing", "Lovelace"), latest.map { it.familyName })
    }

    @Test
    fun deselectingAnOrganizationDropsItsTagsAndClearingSelectsEveryOrganizationAgain() = with(startFresh()) {
        val filters = FilterEventsViewModel(organizationRepository())
        filters.filterEventParams.observeForever {}
        filters.isClearFilterEnable.observeForever {}
        // Lets the view model's initial work on the main thread finish before the organizations
        // are set.
        shadowOf(Looper.getMainLooper()).idle()
        // A tag linked to one organization by organizationId, which is how deselecting an
        // organization drops its tags.
        fun tag(id: Long, orgId: Long) = EventTag().also { it.id = id; it.organizationId = orgId }
        val chamber = OrgSelection(organization(1), true)
        val society = OrgSelection(organization(2), true)
        filters.setOrganizations(listOf(chamber, society))
        filters.setEventTags(listOf(tag(1, 1), tag(5, 2)))
        // With both organizations chosen, both tags are kept in the order given.
        assertEquals(listOf(1L, 5L), filters.filterEventParams.value!!.tagIds)

        // Deselecting organization 2 drops it from orgIds and its tag 5 from tagIds, and the
        // filter now differs enough to enable clearing.
        filters.setOrganizations(listOf(chamber, society.copy(isSelected = false)))
        assertEquals(listOf(1L), filters.filterEventParams.value!!.orgIds)
        assertEquals(listOf(1L), filters.filterEventParams.value!!.tagIds)
        assertTrue(filters.isClearFilterEnable.value!!)

        // Clearing selects both organizations again, removes the tag filter entirely (null, not
        // empty) and disables the clear button.
        filters.clearFilters()
        assertEquals(listOf(1L, 2L), filters.filterEventParams.value!!.orgIds)
        assertNull(filters.filterEventParams.value!!.tagIds)
        assertFalse(filters.isClearFilterEnable.value!!)
    }

    @Test
    fun aChosenTypeThatTheSearchHidesStaysInTheTypeFilter() = with(startFresh()) {
        // The types are fetched and stored first, so getTypes(null) lists all four.
        eventRepository().fetchEventTypes().await()
        val viewModel = FilterEventTypeViewModel(eventRepository())
        viewModel.types.observeForever {}
        viewModel.getTypes(null)
        settleUntil("the types") { viewModel.types.value?.size == 4 }
        // The type is chosen before the search, so the search then hides a chosen type.
        viewModel.toggleType("CONF")
        viewModel.setSearch("Train")
        assertEquals(listOf("Training"), viewModel.types.value!!.map { it.type.name })
        // Done then applies the chosen Conference type, though the search hides it
        assertEquals(listOf("CONF"), viewModel.selectionResult.map { it.code })
    }

    @Test
    fun theEventsTabFilteredByATagOfTheOneChosenOrganizationListsItsTaggedEvents() = with(signedIn("ada@example.com", "attendee1")) {
        // Built through setup() and visible() so the activity is resumed and its views are laid
        // out.
        val main = Robolectric.buildActivity(MainActivityKt::class.java).setup().visible().get()
        // the tabs are made again once her organizations are stored: the Community tab tells they are
        settleUntil("the Community tab") { main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).menu.findItem(R.id.action_navigation_communities).isVisible }
        // Selecting the item switches to the Events tab, whose fragment is awaited before its
        // filter button is clicked.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_navigation_events
        settleUntil("the Events tab") { main.supportFragmentManager.fragments.any { it is HomeEventFragment && it.view != null } }
        main.supportFragmentManager.fragments.first { it is HomeEventFragment }.requireView().findViewById<View>(R.id.btn_filter).performClick()
        // nextStarted takes the intent that the main activity started for the filter, and open
        // launches it.
        val filter = open<FilterEventsActivity>(nextStarted(main, "the filter"))
        // Finds a bottom sheet's view by its tag: nav host, then its first child fragment, then
        // that fragment's children; a missing fragment fails the test at the !!.
        fun sheet(tag: String) = filter.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first().childFragmentManager.findFragmentByTag(tag)!!.requireView()
        filter.findViewById<View>(R.id.btn_filter_orgs).performClick()
        // Gives the organization sheet time to be added before it is looked up by tag.
        settle(500)
        val orgs = sheet("FilterEventOrganizationFragment").findViewById<RecyclerView>(R.id.recycler_view)
        // Waits until both followed organizations are listed before one is deselected.
        settleUntil("the followed organizations") { rows(orgs).size == 2 }
        row(orgs, "Springfield").performClick() // only the Open Source Society stays chosen
        sheet("FilterEventOrganizationFragment").findViewById<View>(R.id.btn_done).performClick()
        filter.findViewById<View>(R.id.btn_filter_date).performClick()
        settle(500)
        // Upcoming, then Anytime, then Done, clicked in this order on the date sheet.
        for (id in listOf(R.id.rb_upcoming, R.id.rb_upcoming_anytime, R.id.btn_done)) sheet("FilterEventDateFragment").findViewById<View>(id).performClick()
        filter.findViewById<View>(R.id.btn_filter_tag).performClick()
        // The tag list only offers the chosen organization's tags, so it is awaited before the
        // Business tag is picked.
        settleUntil("its tag") { filter.findViewById<RecyclerView>(R.id.recycler_view)?.let { rows(it).isNotEmpty() } == true }
        row(filter.findViewById(R.id.recycler_view), "Business").performClick()
        filter.findViewById<View>(R.id.btn_done).performClick()
        // Done applies the organization, date and tag filters; the feed must then list the meetup.
        settleUntil("the tagged events") { filter.findViewById<View>(R.id.recycler_view_feed_events)?.let { "Open Source Meetup" in shownTexts(it) } == true }
    }
}
