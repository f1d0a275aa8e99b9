/*
 * Saves organizations to Realm through OrganizationDao and subscribes to its member query. The
 * test checks the filter on the first emission. It then checks that a later save, which replaces
 * the stored set, reaches the open subscription once the main looper runs.
 */
package com.sollerix.android.attendee.db

import android.os.Looper
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.startFresh
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrganizationDaoTest {

    @Before
    fun start() {
        startFresh()
    }

    private fun org(id: Long, status: String, member: Boolean) = Organization().apply {
        this.id = id
        this.name = "Org $id"
        this.status = status
        this.member = member
    }

    @Test
    fun savedOrganizationsAreQueriedAndTheQueryFollowsLaterSaves() {
        val dao = OrganizationDao(Realm.getDefaultInstance())
        dao.saveOrganizations(
            listOf(org(1, "Active", true), org(2, "Expired", true), org(3, "Canceled", true), org(4, "Active", false))
        ).blockingGet()

        val emitted = mutableListOf<List<Long>>()
        // With isMember true and no live-wall filter, only org 1 of the four qualifies: 2 is
        // Expired, 3 is Canceled, and 4 is Active but not a member.
        val subscription = dao.getOrganizations(isLiveWallAccessible = null, isMember = true)
            .subscribe { emitted.add(it.map { org -> org.id }) }
        // expired and canceled organizations are never listed
        assertEquals(listOf(listOf(1L)), emitted)

        // a save replaces the stored set; the open query hears of it on its looper
        dao.saveOrganizations(listOf(org(4, "Active", true), org(5, "Expired", true))).blockingGet()
        // Realm delivers change notifications through the looper, and idling the main looper runs
        // them before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // After the second save, org 4 is a member and org 5 is Expired, so only 4 remains, and
        // org 1 is gone because the save replaced the whole set.
        assertEquals(listOf(4L), emitted.last())
        // Disposing ends the subscription, so the query stops listening.
        subscription.dispose()
    }
}
