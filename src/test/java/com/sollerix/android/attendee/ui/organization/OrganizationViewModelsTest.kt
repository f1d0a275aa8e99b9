package com.sollerix.android.attendee.ui.organization

import android.app.Application
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.EventApiService
import com.sollerix.android.attendee.api.service.EventTagApiService
import com.sollerix.android.attendee.api.service.EventTypeApiService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.EventAttendeeDao
import com.sollerix.android.attendee.db.EventDao
import com.sollerix.android.attendee.db.EventTagDao
import com.sollerix.android.attendee.db.EventTypeDao
import com.sollerix.android.attendee.db.InvoiceEventTransactionDao
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.model.org.OrgGunEventStat
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.model.snapshot.Snapshot
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.organization.details.OrganizationDetailsViewModel
import com.sollerix.android.attendee.ui.organization.list.OrganizationListViewModel
import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListViewModel
import com.sollerix.android.attendee.ui.organization.subscriptions.list.OrganizationSubscriptionListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The organization list and details screens' view models, signed in as ada, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class OrganizationViewModelsTest {

    @Test
    fun listShowsTheFollowedOrganizationsByName() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        val userSettings = UserSettingsRepository(
            api(WebService::class.java), api(UserApiService::class.java), api(OrganizationApiService::class.java), sp, UserDao(realm), app
        )
        // what the main screen stores after sign-in: the user and the user's snapshot
        var snapshotStored = false
        userSettings.fetchUserDetail().flatMap { userSettings.fetchSnapshotSingle(sp.user, false) }
            .subscribe({ snapshotStored = true }, { throw it })
        idleUntil { snapshotStored }
        val viewModel = OrganizationListViewModel(
            organizationRepository(),
            RolePermissionRepository(RolePermissionDao(realm), CommunityDao(realm), api(OrganizationApiService::class.java)),
            userSettings, sp
        )

        val list = viewModel.load(true)
        assertEquals(listOf("Open Source Society", "Springfield Chamber of Commerce"), list.map { it.org.name })
        // ada is a member of the chamber only; a member's role comes from her snapshot, a follower has none ("Following")
        assertEquals(listOf(false, true), list.map { it.org.member })
        assertEquals(listOf(null, "Member"), list.map { it.role })
    }

    @Test
    fun aHostsSnapshotNamesHerOwnOrganization() = with(OrgScreensBackend("grace@example.com", "attendee2")) {
        val userSettings = UserSettingsRepository(
            api(WebService::class.java), api(UserApiService::class.java), api(OrganizationApiService::class.java), sp, UserDao(realm), app
        )
        var snapshot: Snapshot? = null
        userSettings.fetchUserDetail().flatMap { userSettings.fetchSnapshotSingle(sp.user, false) }.subscribe({ snapshot = it }, { throw it })
        idleUntil { snapshot != null }
        // the chamber is hers: her hosted events and new events are its own
        assertEquals(1L, snapshot!!.userOrganization!!.organizationId)
        assertEquals(1L, sp.userOrgId)
        assertEquals("Owner", snapshot!!.myOrganizations!!.single { it.organizationId == 1L }.role!!.name)
    }

    @Test
    fun detailsShowTheProfileAndFollowingFollowsTheServer() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        val organizations = organizationRepository()
        // the followed organizations, as the main screen stores them
        var stored = false
        organizations.getSubscribedOrganizations().subscribe({ stored = true }, { throw it })
        idleUntil { stored }
        val events = EventRepository(
            EventDao(realm, sp), EventTypeDao(realm), EventTagDao(realm), InvoiceEventTransactionDao(), EventAttendeeDao(realm),
            api(WebService::class.java), api(EventApiService::class.java), api(EventTypeApiService::class.java),
            api(EventTagApiService::class.java), sp
        )
        val viewModel = OrganizationDetailsViewModel(organizations, events, sp, app)
        viewModel.orgProfile.observeForever { }
        viewModel.isFollowing.observeForever { }
        viewModel.hasMemberships.observeForever { }

        viewModel.getOrganization(2)
        viewModel.organizationMembership(2)
        idleUntil { viewModel.orgProfile.value != null && viewModel.isFollowing.value != null && viewModel.hasMemberships.value != null }
        assertEquals("Open Source Society", viewModel.orgProfile.value!!.name)
        assertEquals(true, viewModel.isFollowing.value)
        // the society publishes no membership type, so the screen hides its memberships card
        assertEquals(false, viewModel.hasMemberships.value)

        viewModel.unfollowOrg(2)
        idleUntil { viewModel.isFollowing.value == false }
        viewModel.followOrg(2)
        idleUntil { viewModel.isFollowing.value == true }
    }

    @Test
    fun theOrganizationPageCountsItsAttendeesPastEventsAndFollowers() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        var stat: OrgGunEventStat? = null
        organizationRepository().fetchGunEventStats(1).subscribe({ stat = it }, { throw it })
        idleUntil { stat != null }
        assertEquals(listOf(1, 2), listOf(stat!!.event?.totalCount, stat!!.followers?.totalCount))
        assertTrue(stat!!.attendee!!.totalCount >= 6)
    }

    @Test
    fun aHeldMembershipTypeShowsAsPurchasedWithItsCurrentVersion() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        val type = OrganizationMembershipListViewModel(organizationRepository())
            .load(OrganizationMembershipListViewModel.Param(1L, OrgMembership.Type.INDIVIDUAL)).single()
        // ada holds it: the list opens her card, not the application page
        assertEquals(OrgMembership.OwnershipStatusAction.PURCHASED, type.ownershipStatusAction)
        assertEquals(listOf(12, 120.0), listOf(type.getActiveVersion!!.duration, type.getActiveVersion!!.defaultPrice!!.price))
    }

    @Test
    fun theNewsletterAndWorkingGroupTabsListTheirSubjects() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        fun subjects(workingGroup: Boolean) = OrganizationSubscriptionListViewModel(organizationRepository())
            .load(OrganizationSubscriptionListViewModel.Param(1L, workingGroup, true)).map { it.name }
        assertEquals(listOf("Newsletter"), subjects(false))
        assertEquals(listOf("Tech Working Group"), subjects(true))
    }
}
