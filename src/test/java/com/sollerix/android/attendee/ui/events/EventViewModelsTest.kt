package com.sollerix.android.attendee.ui.events

import android.app.Application
import android.os.Looper
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.db.EventAttendeeDao
import com.sollerix.android.attendee.db.EventDao
import com.sollerix.android.attendee.db.EventTagDao
import com.sollerix.android.attendee.db.EventTypeDao
import com.sollerix.android.attendee.db.InvoiceEventTransactionDao
import com.sollerix.android.attendee.db.LanguageDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.db.OrgGunEventStatDao
import com.sollerix.android.attendee.db.OrgMembershipDao
import com.sollerix.android.attendee.db.OrgSubscriptionDao
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserHostOrgProfileDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.api.service.CommunityInfoApiService
import com.sollerix.android.attendee.api.service.LanguageApi
import com.sollerix.android.attendee.api.service.MembershipDirectoryInfoApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.model.industry.GunEventIndustries
import com.sollerix.android.attendee.repository.LanguageRepository
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.events.details.EventDetailsViewModel
import com.sollerix.android.attendee.db.SettingsDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.industry.Industry
import com.sollerix.android.attendee.model.timezone.Timezone
import com.sollerix.android.attendee.repository.SettingsRepository
import com.sollerix.android.attendee.repository.UploadRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.events.manage.EventDashboardViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.SortEventAttendeeViewModel
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.list.FilterEventListViewModel
import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.events.filter.models.FilterEventParams
import com.sollerix.android.attendee.ui.events.manage.registration.EventAllRegistrationViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendee
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendeeParams
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.utils.SPInstance
import io.realm.Realm
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import standin.backend.BackendServer

/** The event screens' view models, through EventRepository to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class EventViewModelsTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()
    private val spInstance get() = SPInstance.getInstance(context)

    @Before
    fun setUp() {
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { it.deleteAll() } }
        NetConstants.SERVER_IP = null
        spInstance.saveUserLoginSavedServer(BackendServer.ensureStarted())
        spInstance.saveTokenPack(null, 0, false)
    }

    private fun signIn(email: String, password: String) {
        var done = false
        LoginAPI.newInstance(email, password, context, object : VolleyCallback<Boolean> {
            override fun onStart() {}
            override fun onSuccess(response: Boolean) { done = true }
            override fun onFailure(errorMsg: String?, errorCode: Int) = throw AssertionError(errorMsg)
        }).request()
        idleUntil { done }
    }

    private fun retrofit() = Retrofit.Builder()
            .baseUrl("https://" + BackendServer.ensureStarted())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(AuthenticationInterceptor(spInstance)).build())
            .build()

    /** EventRepository as the app's graph builds it: Realm DAOs and the Retrofit services. */
    private fun eventRepository(): EventRepository {
        val retrofit = retrofit()
        val realm = Realm.getDefaultInstance()
        return EventRepository(
            EventDao(realm, spInstance), EventTypeDao(realm), EventTagDao(realm), InvoiceEventTransactionDao(),
            EventAttendeeDao(realm), retrofit.create(WebService::class.java), retrofit.create(EventApiService::class.java),
            retrofit.create(EventTypeApiService::class.java), retrofit.create(EventTagApiService::class.java), spInstance
        )
    }

    private fun organizationRepository(): OrganizationRepository {
        val retrofit = retrofit()
        val realm = Realm.getDefaultInstance()
        return OrganizationRepository(
            retrofit.create(OrganizationApiService::class.java), retrofit.create(UserApiService::class.java),
            OrganizationDao(realm), RolePermissionDao(realm), MembershipDirectoryInfoDao(realm), OrgMembershipDao(),
            retrofit.create(MembershipDirectoryInfoApiService::class.java), CommunityInfoDao(realm),
            retrofit.create(CommunityInfoApiService::class.java), OrgGunEventStatDao(), OrgSubscriptionDao(),
            UserHostOrgProfileDao(), spInstance
        )
    }

    private fun idleUntil(condition: () -> Boolean) {
        for (i in 0 until 1000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    private fun <T, P> BaseListViewModel<T, P>.load(param: P): List<T> {
        getItems(param)
        idleUntil { isLoading.value == false && items.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        return items.value!!
    }

    private fun organization(id: Long) = Organization().also { it.id = id }

    private fun List<HomeFeedEventItem>.titles() = flatMap {
        when (it) {
            is HomeFeedEventItem.Individual -> listOf(it.event)
            is HomeFeedEventItem.Vertical -> it.events
            is HomeFeedEventItem.Horizontal -> it.events
        }
    }.map { it.title }

    @Test
    fun filteredEventListHoldsTheChosenOrganizationsEventsOfTheChosenDates() {
        val viewModel = FilterEventListViewModel(eventRepository(), spInstance, context)

        val upcoming = viewModel.load(FilterEventParams(orgs = listOf(organization(1)), date = DateFilter.UPCOMING_ANYTIME))
        assertEquals(listOf("Springfield Business Summit"), upcoming.titles())

        val past = viewModel.load(FilterEventParams(orgs = listOf(organization(1)), date = DateFilter.PAST_ANYTIME))
        assertEquals(listOf("Annual Members Dinner"), past.titles())

        val otherOrg = viewModel.load(FilterEventParams(orgs = listOf(organization(2)), date = DateFilter.NEXT_30_DAYS))
        assertEquals(listOf("Open Source Meetup"), otherOrg.titles())
    }

    @Test
    fun eventDetailsShowTheFetchedEventAndALikeReachesIt() {
        signIn("ada@example.com", "attendee1")
        val retrofit = retrofit()
        val realm = Realm.getDefaultInstance()
        val organizationRepository = organizationRepository()
        val viewModel = EventDetailsViewModel(
            eventRepository(), LanguageRepository(LanguageDao(), retrofit.create(LanguageApi::class.java)),
            organizationRepository, spInstance, GunEventIndustries(emptyList())
        )
        viewModel.event.observeForever {}

        viewModel.getEvent(1)
        viewModel.fetchEvent(1)
        idleUntil { viewModel.event.value != null }
        assertEquals("Springfield Business Summit", viewModel.event.value!!.title)
        assertEquals(false, viewModel.event.value!!.liked)

        viewModel.likeOrUnlikeEvent()
        idleUntil { viewModel.event.value!!.liked }
    }

    @Test
    fun hostSeesTheRegistrationsSortedByFamilyNameOrLatest() {
        signIn("grace@example.com", "attendee2")
        val viewModel = EventAllRegistrationViewModel(eventRepository())

        val byName = viewModel.load(SortAttendeeParams(eventId = 1, sort = SortAttendee.FAMILY_NAME_AZ))
        assertEquals(listOf("Johnson", "Lovelace", "Turing"), byName.map { it.familyName })
        val latest = EventAllRegistrationViewModel(eventRepository()).load(SortAttendeeParams(eventId = 1, sort = SortAttendee.CREATED_ON))
        assertEquals(listOf("Johnson", "Turing", "Lovelace"), latest.map { it.familyName })
    }

    @Test
    fun anEventIsCreatedThroughItsStepsAndPublished() {
        signIn("grace@example.com", "attendee2")
        val retrofit = retrofit()
        val realm = Realm.getDefaultInstance()
        val webService = retrofit.create(WebService::class.java)
        val userSettings = UserSettingsRepository(webService, retrofit.create(UserApiService::class.java),
            retrofit.create(OrganizationApiService::class.java), spInstance, UserDao(realm), context)
        var signedIn = false
        userSettings.initializeUser().subscribe({ signedIn = true }, { throw AssertionError(it) })
        idleUntil { signedIn }
        val viewModel = SharedCreateEventViewModel(
            SettingsRepository(UserDao(realm), SettingsDao(realm), webService, spInstance, context),
            eventRepository(), UploadRepository(webService), organizationRepository(), userSettings, spInstance
        )
        viewModel.event.observeForever {}
        viewModel.isEventUpdated.observeForever {}
        viewModel.isEventPublished.observeForever {}
        fun stepSaved() = idleUntil { viewModel.isEventUpdated.value?.getContentIfNotHandled() == true }
        viewModel.setEventId(-1)
        viewModel.getEvent()

        // basic info: a missing title is refused before anything is sent
        viewModel.subscribeCreateEvent("", "Hands-on robots for beginners")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(viewModel.event.value)
        assertNull(viewModel.isEventUpdated.value)

        viewModel.subscribeCreateEvent("Robotics Workshop", "Hands-on robots for beginners")
        stepSaved()
        val eventId = viewModel.event.value!!.id
        assertEquals("Robotics Workshop", viewModel.event.value!!.title)
        assertFalse(viewModel.event.value!!.published)

        // date and time, details, tickets: each step updates the same event
        viewModel.selectedTimezone(Timezone("America/Chicago", "Chicago", "GMT-06:00"), 1)
        viewModel.selectedStartDateTime(System.currentTimeMillis() + 7 * 86_400_000L)
        viewModel.saveDateAndTime()
        stepSaved()
        viewModel.selectedIndustry(Industry().apply { code = "TECH"; title = "Technology" }, 0)
        viewModel.saveDetails("robots")
        stepSaved()
        viewModel.setRegistrationDisabled(false, false)
        viewModel.saveTicket()
        stepSaved()
        assertEquals(eventId, viewModel.event.value!!.id)
        assertEquals("TECH", viewModel.event.value!!.industry?.code)
        assertEquals("robots", viewModel.event.value!!.keywords)

        viewModel.publishEvent()
        idleUntil { viewModel.isEventPublished.value?.getContentIfNotHandled() == true }
        val stored = eventRepository().fetchEvent(eventId).blockingGet()
        assertEquals("Robotics Workshop", stored.title)
        assertTrue(stored.published)
    }

    @Test
    fun hostSeesTheDashboardsAttendeesAndSearchesTheSortedRegistrations() {
        signIn("grace@example.com", "attendee2")
        val dashboard = EventDashboardViewModel(eventRepository())
        dashboard.event.observeForever {}
        dashboard.eventAttendees.observeForever {}
        dashboard.getEvent(1)
        dashboard.fetchEvent(1)
        dashboard.getEventAttendees(1)
        idleUntil { dashboard.event.value != null && dashboard.eventAttendees.value != null }
        assertEquals(3, dashboard.eventAttendees.value!!.size)

        // the sort dialog's choices make the list's params
        val sort = SortEventAttendeeViewModel()
        sort.sortEventAttendeeParams.observeForever {}
        sort.setEventId(1)
        sort.setSortBy(SortAttendee.FAMILY_NAME_AZ)
        sort.setSearch("o")
        val registrations = EventAllRegistrationViewModel(eventRepository())
        val found = registrations.load(sort.sortEventAttendeeParams.value!!)
        assertEquals(listOf("Johnson", "Lovelace"), found.map { it.familyName })
    }

    @Test
    fun deselectingAnOrganizationDropsItsTagsAndClearingSelectsEveryOrganizationAgain() {
        val filters = FilterEventsViewModel(organizationRepository())
        filters.filterEventParams.observeForever {}
        filters.isClearFilterEnable.observeForever {}
        shadowOf(Looper.getMainLooper()).idle()
        fun tag(id: Long, orgId: Long) = EventTag().also { it.id = id; it.organizationId = orgId }
        val chamber = OrgSelection(organization(1), true)
        val society = OrgSelection(organization(2), true)
        filters.setOrganizations(listOf(chamber, society))
        filters.setEventTags(listOf(tag(1, 1), tag(5, 2)))
        assertEquals(listOf(1L, 5L), filters.filterEventParams.value!!.tagIds)

        filters.setOrganizations(listOf(chamber, society.copy(isSelected = false)))
        assertEquals(listOf(1L), filters.filterEventParams.value!!.orgIds)
        assertEquals(listOf(1L), filters.filterEventParams.value!!.tagIds)
        assertTrue(filters.isClearFilterEnable.value!!)

        filters.clearFilters()
        assertEquals(listOf(1L, 2L), filters.filterEventParams.value!!.orgIds)
        assertNull(filters.filterEventParams.value!!.tagIds)
        assertFalse(filters.isClearFilterEnable.value!!)
    }
}
