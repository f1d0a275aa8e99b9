package com.sollerix.android.attendee.repository.speednetworking

import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.di.module.SocketModule
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.Attendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.NewPair
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.Role
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.startFresh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Speed networking over the socket: two attendees join an event's session and are matched. */
@RunWith(RobolectricTestRunner::class)
class SpeedNetworkingMuxTest {

    private class Client(val app: TestApp, val attendee: Attendee) {
        val mux: SpeedNetworkingMux
        var status: SpeedNetworking.EventStatus? = null
        var online: List<Attendee> = emptyList()
        var pair: NewPair? = null

        init {
            val module = SocketModule()
            // the Gson of AppModule: roles and broadcasts as the server writes them
            mux = SpeedNetworkingMux(module.socket(app.sp, module.socketOptions()), AppModule().providesGson())
        }

        fun connect(eventId: Long) = mux.connect(
            eventId, attendee, SpeedNetworking.User(attendee.id),
            onMuxStatus = {}, onError = { throw AssertionError(it.toString()) },
            onUpdateAttendees = { online = it }, onNewAnnouncement = {}, onUpdateEventStatus = { status = it },
            onCountUpdate = {}, onNewToken = {}, onNewPair = { pair = it }, onRemainingPairs = {},
            onPairedWith = {}, onUpdateChatMessages = {}
        )
    }

    @Test
    fun twoAttendeesJoinTheSessionAndAreMatchedWithEachOther() {
        val app = startFresh()
        val ada = Client(app, Attendee(Role.ATTENDEE, 1, 4, "", "Ada Lovelace", "Engineer"))
        val alan = Client(app, Attendee(Role.ATTENDEE, 3, 5, "", "Alan Turing", "Researcher"))
        try {
            ada.connect(2)
            alan.connect(2)
            // both are in the room, and the event (started an hour ago) is in its session phase
            settleUntil("both in the room") { ada.online.size == 2 && alan.online.size == 2 && ada.status != null && alan.status != null }
            assertEquals(SpeedNetworking.EventStatus.Session, ada.status)
            assertEquals(setOf(1L, 3L), ada.online.map { it.id }.toSet())

            ada.mux.requestPair()
            alan.mux.requestPair()
            settleUntil("the pair") { ada.pair != null && alan.pair != null }

            // each side sees itself flagged and the other one as its partner, on the same channel
            assertEquals(1L, ada.pair!!.getMe.userId)
            assertEquals(3L, ada.pair!!.getOtherUser.userId)
            assertEquals(3L, alan.pair!!.getMe.userId)
            assertEquals(1L, alan.pair!!.getOtherUser.userId)
            assertEquals(ada.pair!!.getMe.channelName, alan.pair!!.getOtherUser.channelName)
            assertTrue(ada.pair!!.sessionInfo.sessionDuration > 0)
        } finally {
            ada.mux.disconnect()
            alan.mux.disconnect()
        }
    }
}
