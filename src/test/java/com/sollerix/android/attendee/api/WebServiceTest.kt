/*
 * Drives WebService through a signed-in session. One test pages the event list and checks the
 * pagination metadata against the page size. The other blocks a user, reads the block list back
 * and then unblocks that user.
 */
package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.signedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An authenticated list call through WebService as ApiModule builds it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class WebServiceTest {

    @Test
    fun anAuthenticatedListComesWithItsPagination() {
        val webService = signedIn("grace@example.com", "attendee2").api<WebService>()

        // With limit 2 and offset 0 the page holds two events, and pagination.total above 2 shows
        // that the total counts beyond the page.
        val events = webService.events(Request.Builder().addLimit(2).addOffset(0).build()).blockingGet()
        assertEquals(2, events.value!!.size)
        assertTrue(events.metadata!!.pagination!!.total!! > 2)
    }

    @Test
    fun theBlockListListsTheBlockedUsers() {
        val webService = signedIn("grace@example.com", "attendee2").api<WebService>()
        webService.postBlockUser(mapOf("blockedUserId" to 3L)).blockingFirst()
        try {
            assertEquals(listOf(3L), webService.getBlockedUser().blockingFirst().value!!.map { it.userId })
        } finally {
            webService.unblockUser(3L).blockingFirst()
        }
    }
}
