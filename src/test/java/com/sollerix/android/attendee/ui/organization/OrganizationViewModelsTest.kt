/*
 * Exercises the organization screens' view models and repository calls against the backend, signed
 * in as ada or grace. The tests cover the followed-organization list with roles, a host's
 * snapshot, an organization's details with unfollow and follow, its event statistics, its
 * membership types, and its newsletter and working-group subscriptions. Where a view model reads
 * what the main screen stores first, the test fetches and awaits that data before loading. Each
 * test builds its view model straight from the signed-in session's repositories and preferences.
 */
package com.sollerix.android.attendee.ui.organization

import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.load
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.organization.details.OrganizationDetailsViewModel
import com.sollerix.android.attendee.ui.organization.list.OrganizationListViewModel
import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListViewModel
import com.sollerix.android.attendee.ui.organization.subscriptions.list.OrganizationSubscriptionListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The organization list and details screens' view models, signed in as ada, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrganizationViewModelsTest {

    @Test
    fun listShowsTheFollowedOrganizationsByName() = with(signedIn("ada@example.com", "attendee1")) {
        val userSettings = userSettingsRepository()
        // what the main screen stores after sign-in: the user and the user's snapshot
        userSettings.fetchUserDetail().flatMap { userSettings.fetchSnapshotSingle(sp.user, false) }.await()
        val viewModel = OrganizationListViewModel(organizationRepository(), rolePermissionRepository(), userSettings, sp)

        val list = viewModel.load(true)
        // The names come sorted: Open Source Society before Springfield Chamber of Commerce.
        assertEquals(listOf("Open Source Society", "Springfield Chamber of Commerce"), list.map { it.org.name })
        // ada is a member of the chamber only; a member's role comes from her snapshot, a follower has none ("Following")
        assertEquals(listOf(false, true), list.map { it.org.member })
        // Roles line up with the list order: none for the followed society, Member for the
        // chamber.
        assertEquals(listOf(null, "Member"), list.map { it.role })
    }

    @Test
    fun aHostsSnapshotNamesHerOwnOrganization() = with(signedIn("grace@example.com", "attendee2")) {
        val userSettings = userSettingsRepository()
        val snapshot = userSettings.fetchUserDetail().flatMap { userSettings.fetchSnapshotSingle(sp.user, false) }.await()
        // the chamber is hers: her hosted events and new events are its own
        assertEquals(1L, snapshot.userOrganization!!.organizationId)
        // After the fetch, the session's preferences also name organization 1.
        assertEquals(1L, sp.userOrgId)
        // single fails unless the chamber appears exactly once among her organizations.
        assertEquals("Owner", snapshot.myOrganizations!!.single { it.organizationId == 1L }.role!!.name)
    }

    @Test
    fun detailsShowTheProfileAndFollowingFollowsTheServer() = with(signedIn("ada@example.com", "attendee1")) {
        val organizations = organizationRepository()
        // the followed organizations, as the main screen stores them
        organizations.getSubscribedOrganizations().await()
        val viewModel = OrganizationDetailsViewModel(organizations, eventRepository(), sp, app)
        // The observers keep the LiveData active, as the screen would.
        viewModel.orgProfile.observeForever { }
        viewModel.isFollowing.observeForever { }
        viewModel.hasMemberships.observeForever { }

        viewModel.getOrganization(2)
        viewModel.organizationMembership(2)
        // Both requests answer asynchronously, so the test waits until all three values are set.
        settleUntil("the organization") { viewModel.orgProfile.value != null && viewModel.isFollowing.value != null && viewModel.hasMemberships.value != null }
        assertEquals("Open Source Society", viewModel.orgProfile.value!!.name)
        assertEquals(true, viewModel.isFollowing.value)
        // the society publishes no membership type, so the screen hides its memberships card
        assertEquals(false, viewModel.hasMemberships.value)

        // Each call waits for isFollowing to change before the next is made, so both directions
        // are checked.
        viewModel.unfollowOrg(2)
        settleUntil("unfollowing") { viewModel.isFollowing.value == false }
        viewModel.followOrg(2)
        settleUntil("following") { viewModel.isFollowing.value == true }
    }

    @Test
    fun theOrganizationPageCountsItsAttendeesPastEventsAndFollowers() = with(signedIn("ada@example.com", "attendee1")) {
        // Organization 1 must have exactly one event and two followers; attendees are only bounded
        // below, at six.
        val stat = organizationRepository().fetchGunEventStats(1).await()
        assertEquals(listOf(1, 2), listOf(stat.event?.totalCount, stat.followers?.totalCount))
        assertTrue(stat.attendee!!.totalCount >= 6)
    }

    @Test
    fun aHeldMembershipTypeShowsAsPurchasedWithItsCurrentVersion() = with(signedIn("ada@example.com", "attendee1")) {
        val type = OrganizationMembershipListViewModel(organizationRepository())
            .load(OrganizationMembershipListViewModel.Param(1L, OrgMembership.Type.INDIVIDUAL)).single()
        assertEquals("Individual Membership", type.title)
        // ada holds it: the list opens her card, not the application page
        assertEquals(OrgMembership.OwnershipStatusAction.PURCHASED, type.ownershipStatusAction)
        // The active version must have a duration of 12 and a default price of 120.0; both double
        // bangs fail the test if a value is null.
        assertEquals(listOf(12, 120.0), listOf(type.getActiveVersion!!.duration, type.getActiveVersion!!.defaultPrice!!.price))
    }

    @Test
    fun theNewsletterAndWorkingGroupTabsListTheirSubjects() = with(signedIn("ada@example.com", "attendee1")) {
        // Lists the names for organization 1, newsletters when workingGroup is false and working
        // groups when it is true.
        fun subjects(workingGroup: Boolean) = OrganizationSubscriptionListViewModel(organizationRepository())
            .load(OrganizationSubscriptionListViewModel.Param(1L, workingGroup, true)).map { it.name }
        assertEquals(listOf("Newsletter"), subjects(false))
        assertEquals(listOf("Tech Working Group"), subjects(true))
    }
}
