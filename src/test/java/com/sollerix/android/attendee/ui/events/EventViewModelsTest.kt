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
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.network.AuthenticationInterceptor
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.events.filter.list.FilterEventListViewModel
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
        val organizationRepository = OrganizationRepository(
            retrofit.create(OrganizationApiService::class.java), retrofit.create(UserApiService::class.java),
            OrganizationDao(realm), RolePermissionDao(realm), MembershipDirectoryInfoDao(realm), OrgMembershipDao(),
            retrofit.create(MembershipDirectoryInfoApiService::class.java), CommunityInfoDao(realm),
            retrofit.create(CommunityInfoApiService::class.java), OrgGunEventStatDao(), OrgSubscriptionDao(),
            UserHostOrgProfileDao(), spInstance
        )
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
    fun hostSeesTheRegistrationsSortedByFamilyName() {
        signIn("grace@example.com", "attendee2")
        val viewModel = EventAllRegistrationViewModel(eventRepository())

        val byName = viewModel.load(SortAttendeeParams(eventId = 1, sort = SortAttendee.FAMILY_NAME_AZ))
        assertEquals(listOf("Johnson", "Lovelace", "Turing"), byName.map { it.familyName })
    }
}
