package com.sollerix.android.attendee.ui.speednetworking

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.di.module.SocketModule
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworkingMux
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.speednetworking.dialog.SpeedNetworkingDialogFragment
import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.AttendeeAdapter
import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.SpeedNetworkingOnlineAttendeesFragment
import com.sollerix.android.attendee.ui.widget.SwipeToViewTouchHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Speed networking (event 2, under way) from its event's "Join now", on the backend stand-in's socket.io. */
@RunWith(RobolectricTestRunner::class)
class SpeedNetworkingTest {

    private fun TestApp.cards() = BusinessCardRepository(BusinessCardDao(realm), MembershipDao(realm), api(WebService::class.java))

    /** The user ids of the cards that the signed-in user holds. */
    private fun TestApp.heldCards(): List<Long?> {
        var held: List<Long?>? = null
        cards().loadSavedBusinessCards(RequestBody.Builder().limit(15).offset(0).build())
            .subscribe({ held = it.value.orEmpty().map { card -> card.userId } }, { throw it })
        settleUntil("the held cards") { held != null }
        return held!!
    }

    /** Alan, on his own device, in event 2's room: he asks for a partner once the session is under way. */
    private fun alanJoins(ada: TestApp): Pair<SpeedNetworkingMux, () -> Boolean> {
        val module = SocketModule()
        val alan = SpeedNetworkingMux(module.socket(ada.sp, module.socketOptions()), AppModule().providesGson())
        var paired = false
        alan.connect(2L, SpeedNetworking.Attendee(SpeedNetworking.Role.ATTENDEE, 3L, 5L, "", "Alan Turing", "Researcher"),
            SpeedNetworking.User(3L), onMuxStatus = {}, onError = { throw AssertionError(it.toString()) }, onUpdateAttendees = {},
            onNewAnnouncement = {}, onUpdateEventStatus = { if (it == SpeedNetworking.EventStatus.Session) alan.requestPair() },
            onCountUpdate = {}, onNewToken = {}, onNewPair = { paired = true }, onRemainingPairs = {}, onPairedWith = {},
            onUpdateChatMessages = {})
        return alan to { paired }
    }

    /** Event 2's details, Join: the speed networking screen that it opens. */
    private fun openTheRoom(ada: TestApp): ActivityController<SpeedNetworkingActivity> {
        val details = Robolectric.buildActivity(ArchNavActivity::class.java,
            ArchNavActivity.newIntent(ada.app, ArchNavActivity.Type.EventDetail(2L))).setup().visible().get()
        val join = details.findViewById<View>(R.id.btn_join)
        settleUntil("the event's details") { join.hasOnClickListeners() }
        join.performClick()
        val started = nextStarted(details, "the speed networking screen")
        assertEquals(SpeedNetworkingActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(SpeedNetworkingActivity::class.java, started).setup().visible()
    }

    /** The intro's pages, the camera and microphone allowed, the camera check. */
    private fun passTheIntro(ada: TestApp, screen: SpeedNetworkingActivity) {
        shadowOf(ada.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        repeat(4) {
            screen.findViewById<View>(R.id.btn_continue).performClick()
            settle(300)
        }
        settleUntil("the camera check") { screen.findViewById<View>(R.id.btn_camera)?.isShown == true }
        screen.findViewById<View>(R.id.btn_continue).performClick()
    }

    /** The message of the next AppCompat dialog shown after asked (a share's success or its refusal). */
    private fun answerTo(asked: android.app.Dialog): String {
        settleUntil("the answer") { ShadowDialog.getLatestDialog().let { it !== asked && it is AlertDialog } }
        settle(300)
        return ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
    }

    @Test
    fun twoAttendeesAreMatchedAndOneSharesHerBusinessCard() {
        // Alan holds no card of Ada's yet
        val alanAccount = signedIn("alan@example.com", "attendee3")
        alanAccount.cards().deleteBusinessCard(1L, RequestBody.Builder().build()).firstOrError().await()
        val ada = signedIn("ada@example.com", "attendee1")
        val controller = openTheRoom(ada)
        val screen = controller.get()
        val (alan, alanPaired) = alanJoins(ada)
        try {
            passTheIntro(ada, screen)
            // matched with Alan: the dialog's call button joins the call
            val joinCall = {
                screen.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
                    .filterIsInstance<SpeedNetworkingMainFragment>().flatMap { it.childFragmentManager.fragments }
                    .filterIsInstance<SpeedNetworkingDialogFragment>()
                    .mapNotNull { it.view?.findViewById<View>(R.id.btn_call) }.firstOrNull { it.isShown }
            }
            settleUntil("the match") { alanPaired() && joinCall() != null }
            joinCall()!!.performClick()
            val share = { screen.findViewById<View>(R.id.btn_share_business_card) }
            settleUntil("the call") { share()?.isShown == true }
            // the camera's label reads on one line in the call's row (it wrapped as "CAMER / A ON")
            assertEquals(1, screen.findViewById<TextView>(R.id.btn_camera).lineCount)
            // the round's countdown: event 2's sessions last 5 minutes
            val countdown = screen.findViewById<TextView>(R.id.text_count_down).text.toString()
            assertTrue(countdown, countdown.startsWith("Ends in 00:04:"))

            share()!!.performClick()
            settle(300)
            val attendees = ViewModelProvider(screen)[SpeedNetworkingViewModel::class.java].attendees
            val listed = attendees.value!!.map { it.attendee }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle(1000)
            // the attendees of event 2 are read again after the share (asked of event 0, a 404, they were not)
            settleUntil("the attendees read again") { attendees.value!!.none { it.attendee in listed } }
            // sharing again, the server's refusal is what the call shows
            share()!!.performClick()
            settle(300)
            val asked = ShadowDialog.getLatestDialog()
            (asked as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(screen.getString(R.string.error_business_card_already_share), answerTo(asked))
        } finally {
            alan.disconnect()
            controller.pause().stop().destroy()
        }
        // Alan now holds Ada's card
        assertTrue(signedIn("alan@example.com", "attendee3").heldCards().contains(1L))
    }

    @Test
    fun aShareFromTheAttendeesListThatTheServerRefusesIsSaidSo() {
        // Alan holds no card of Ada's when she enters event 2's room
        signedIn("alan@example.com", "attendee3").cards().deleteBusinessCard(1L, RequestBody.Builder().build()).firstOrError().await()
        val ada = signedIn("ada@example.com", "attendee1")
        val controller = openTheRoom(ada)
        val screen = controller.get()
        try {
            passTheIntro(ada, screen)
            // the room's attendees page lists Alan, with her card not yet his
            val page = { screen.supportFragmentManager.fragments.filterIsInstance<SpeedNetworkingOnlineAttendeesFragment>().firstOrNull() }
            val list = { page()?.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            val alan = { (list()?.adapter as? AttendeeAdapter)?.currentList?.indexOfFirst { it.attendee.userId == 3L } ?: -1 }
            settleUntil("the attendees page") { page() != null }
            screen.findViewById<View>(R.id.section_tabs).findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
            settleUntil("Alan's row") { alan() >= 0 && list()!!.findViewHolderForAdapterPosition(alan()) != null }
            assertFalse((list()!!.adapter as AttendeeAdapter).currentList[alan()].attendee.haveMyCard)
            // meanwhile her card reaches him another way (her other device)
            ada.cards().shareBusinessCardByAttendeeId("5", RequestBody.Builder().build()).firstOrError().await()
            // his row's Share card button, as a swipe to the left shows it
            val row = list()!!.findViewHolderForAdapterPosition(alan())!!
            val swipe = (0 until list()!!.itemDecorationCount).map { list()!!.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>()
                .map { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) }
                .filterIsInstance<SwipeToViewTouchHelper>().single()
            val buttons = mutableListOf<SwipeToViewTouchHelper.UnderlayButtonBase>()
            swipe.instantiateUnderlayButton(row, buttons)
            buttons.single().onDraw(Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)), RectF(0f, 0f, 200f, 200f), alan())
            assertTrue(buttons.single().onClick(100f, 100f))
            val asked = ShadowDialog.getLatestDialog()
            (asked as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(screen.getString(R.string.error_business_card_already_share), answerTo(asked))
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
