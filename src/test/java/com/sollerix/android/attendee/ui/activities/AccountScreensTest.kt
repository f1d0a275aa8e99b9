/*
 * Robolectric tests that drive a signed-in attendee's account screens end to end. They cover
 * starting a direct-message thread from the suggested-people list and from an attendee's profile,
 * showing the edit action only on one's own profile, and managing cards in the wallet. Each test
 * signs in with signedIn, opens activities from the intents the previous screen started, and polls
 * with settleUntil because list loads, chat sign-in and server answers arrive asynchronously. Chat
 * state is read through ChatSDK's current user and threads. Event and attendee data is fetched
 * with call and placed in Constants for the profile screen to read.
 */
package com.sollerix.android.attendee.ui.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import co.chatsdk.core.session.ChatSDK
import com.braintreepayments.api.dropin.DropInActivity
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.answer
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.issuedPaymentNonce
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.rows
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.tap
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.CardInfo
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.net.newapi.AddPaymentMethodAPI
import com.sollerix.android.attendee.net.newapi.AttendeeListAPI
import com.sollerix.android.attendee.net.newapi.EventDetailAPI
import com.sollerix.android.attendee.net.newapi.GetPaymentListAPI
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeProfileActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbChatActivity
import com.sollerix.android.attendee.ui.activitiesKt.EbDMSuggestedListActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditAttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Direct messages, one's own attendee profile and the wallet, on their screens over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the lists is laid out
class AccountScreensTest {

    /**
     * Collects the view and every descendant that is an instance of type, depth first with each
     * parent before its children. The tests pair it with single() to require exactly one EditText,
     * Button or ListView on the chat screen.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList())

    @Test
    fun aMessageThreadWithASuggestedPersonListsTwoMessages() {
        // Local helper so the same path to Messages can be replayed after a second sign-in; it
        // returns the NonArchNavActivity that the message button starts.
        fun messages(): NonArchNavActivity { // Messages, opened on the main screen right after the sign-in
            val main = Robolectric.buildActivity(MainActivityKt::class.java).setup().visible().get()
            settleUntil("the home tab") { main.findViewById<View>(R.id.btn_message)?.isShown == true }
            main.findViewById<View>(R.id.btn_message).performClick()
            var chats: Intent? = null
            // Other activities may be started before Messages, so started intents are popped until
            // one targets NonArchNavActivity, and that one is kept in chats.
            settleUntil("the messages screen") { shadowOf(main).nextStartedActivity?.takeIf { it.component!!.className == NonArchNavActivity::class.java.name }?.also { chats = it } != null }
            return open(chats!!)
        }
        signedIn("ada@example.com", "attendee1")
        val threads = messages()
        // the chat signs Ada in with the custom token that the server issued
        settleUntil("the chat sign-in") { ChatSDK.currentUser()?.getMetaString("userID") == "1" }

        threads.findViewById<View>(R.id.imgAddChat).performClick()
        val suggested = open<EbDMSuggestedListActivity>(shadowOf(threads).nextStartedActivity)
        val people = suggested.findViewById<RecyclerView>(R.id.recycler_view)
        // the seeded people besides Ada (accounts that other tests sign up are suggested too)
        settleUntil("the suggested people") {
            // all() over the three names passes only when each one is shown in some row, whatever
            // the order and whatever further rows there are.
            rows(people).flatMap { shownTexts(it) }.let { shown -> listOf("Grace Hopper", "Alan Turing", "Katherine Johnson").all { it in shown } }
        }
        tap(people, row(people, "Grace Hopper"))
        val chatting = nextStarted(suggested, "the chat screen")

        val chat = open<EbChatActivity>(chatting)
        // Exactly one text box and one button must exist in the chat's view tree, and single()
        // fails the test otherwise, so a layout change there surfaces here.
        val box = views(chat.window.decorView, EditText::class.java).single()
        val send = views(chat.window.decorView, Button::class.java).single()
        // Both messages go through the same box and button in turn, which is why the adapter is
        // expected to list them in that order.
        for (text in listOf("Hello Grace", "See you at the summit")) {
            box.setText(text)
            send.performClick()
        }
        val messages = views(chat.window.decorView, ListView::class.java).single().adapter
        val me = ChatSDK.currentUser().getMetaString("name") // Ada's name as she has it now (other tests edit it)
        // Each item's toString is compared with the sender's current name, a colon and the text,
        // so the check follows renames made by other tests.
        assertEquals(listOf("$me: Hello Grace", "$me: See you at the summit"), (0 until messages.count).map { messages.getItem(it).toString() })
        // The thread is looked up by the chat intent's THREAD_ENTITY_ID extra, and its member
        // other than the current user must carry userID 2.
        assertEquals("2", ChatSDK.shared().thread(chatting!!.getStringExtra("THREAD_ENTITY_ID")).users
            .first { it != ChatSDK.currentUser() }.getMetaString("userID"))

        // Grace's Messages, opened before her chat sign-in ends, shows Ada's conversation once it ends
        signedIn("grace@example.com", "attendee2")
        // Messages is reopened under the second account, and its inbox adapter is polled until one
        // item equals the first account's chat name.
        val inbox = views(messages().window.decorView, ListView::class.java).single().adapter
        settleUntil("Ada's conversation in Grace's Messages") { (0 until inbox.count).any { inbox.getItem(it) == me } }
    }

    @Test
    fun sendMessageOnAnAttendeesProfileOpensTheChatWithHim() {
        val backend = signedIn("ada@example.com", "attendee1")
        Robolectric.buildActivity(MainActivityKt::class.java).setup().visible()
        // the main screen signs Ada in to the chat, Messages unopened
        settleUntil("the chat sign-in") { ChatSDK.currentUser()?.getMetaString("userID") == "1" }
        // The profile screen takes its event and attendee from these static Constants fields
        // rather than from the intent, so they are set before it starts. call turns each callback
        // request into a returned value.
        Constants.INTENT_EVENT = call<Event> { EventDetailAPI.newInstance(1, backend.app, it).request() }
        Constants.INTENT_ATTENDEE = call<List<Attendee>> { AttendeeListAPI.newInstance("", 0, 1, false, backend.app, it).request() }
            .first { it.lastName == "Turing" }
        val profile = open<AttendeeProfileActivity>(Intent(backend.app, AttendeeProfileActivity::class.java))
        settleUntil("Send message") { profile.findViewById<View>(R.id.btn_send_message).isShown }
        profile.findViewById<View>(R.id.btn_send_message).performClick()
        val chatting = nextStarted(profile, "the chat screen")
        assertEquals(EbChatActivity::class.java.name, chatting.component!!.className)
        assertTrue(ChatSDK.shared().thread(chatting.getStringExtra("THREAD_ENTITY_ID")).users.any { it.getMetaString("userID") == "3" })
    }

    @Test
    fun onlyOnesOwnAttendeeProfileOpensTheEditor() {
        val backend = signedIn("ada@example.com", "attendee1")
        Constants.INTENT_EVENT = call<Event> { EventDetailAPI.newInstance(1, backend.app, it).request() }
        val attendees = call<List<Attendee>> { AttendeeListAPI.newInstance("", 0, 1, false, backend.app, it).request() }
        fun profile(lastName: String, mine: Boolean): AttendeeProfileActivity {
            Constants.INTENT_ATTENDEE = attendees.first { it.lastName == lastName }
            // The is_my_profile flag decides the toolbar: false gives no action_edit_attendee item
            // at all, and true gives a visible one.
            return open(Intent(backend.app, AttendeeProfileActivity::class.java).putExtra("is_my_profile", mine))
        }

        assertNull(profile("Turing", false).findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_edit_attendee))
        val own = profile("Lovelace", true)
        val edit = own.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_edit_attendee)
        assertTrue(edit.isVisible)
        // EDIT reads white on the dark toolbar
        assertEquals(Color.WHITE, (edit.title as Spanned).getSpans(0, 4, ForegroundColorSpan::class.java).single().foregroundColor)
        shadowOf(own).clickMenuItem(R.id.action_edit_attendee)
        assertEquals(EditAttendeeActivity::class.java.name, shadowOf(own).nextStartedActivity.component!!.className)
    }

    @Test
    fun theWalletListsEditsAndDeletesCardsThatThePaymentServiceIssued() {
        val backend = signedIn("katherine@example.com", "attendee4")
        val wallet = open<MyWalletActivity>(Intent(backend.app, MyWalletActivity::class.java))
        wallet.findViewById<View>(R.id.btn_payment_method).performClick()
        // The controller is kept, not just the activity, so the screen can later be paused and
        // resumed to load the wallet again.
        val screen = Robolectric.buildActivity(PaymentMethodActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().visible()
        val methods = screen.get()
        settleUntil("the empty wallet") { methods.findViewById<View>(R.id.lin_no_payment).isShown }

        // "Add payment method" opens the Drop-in with the server's token; the payment service isn't there, so it refuses
        methods.findViewById<View>(R.id.btn_add_payment_method).performClick()
        // The add button may start other activities first, so results-for-result are popped until
        // one targets DropInActivity, whose intent then builds that activity.
        var dropIn: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        settleUntil("the Drop-in") {
            shadowOf(methods).nextStartedActivityForResult?.takeIf { it.intent.component!!.className == DropInActivity::class.java.name }?.also { dropIn = it } != null
        }
        // The Drop-in runs on its own; once it finishes, its result code and intent are handed
        // back to the wallet as the answer to the original request.
        val refusal = Robolectric.buildActivity(DropInActivity::class.java, dropIn!!.intent).setup().get()
        settleUntil("the Drop-in's answer") { refusal.isFinishing }
        shadowOf(methods).receiveResult(dropIn!!.intent, shadowOf(refusal).resultCode, shadowOf(refusal).resultIntent)
        // Any non-empty toast is accepted as the wallet's response to the refused Drop-in.
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // nor is a nonce that no payment service issued taken
        assertTrue(answer<Any> { AddPaymentMethodAPI.newInstance("springfield", "fake-valid-nonce", "Katherine Johnson", true, backend.app, it).request() }.failed)
        // The rejected add above goes through answer so that its failed flag can be checked, and
        // this list call confirms that nothing was stored.
        assertEquals(emptyList<CardInfo>(), call<List<CardInfo>> { GetPaymentListAPI.newInstance(backend.app, it).request() })

        // a card that the payment service tokenized (the test's own call) is stored, listed, edited and deleted
        val nonce = issuedPaymentNonce(backend.sp, "4111111111111111")
        // issuedPaymentNonce obtains a nonce for the card number through sp, and the add request
        // is made directly rather than through the Drop-in.
        call<Any> { AddPaymentMethodAPI.newInstance("springfield", nonce, "Katherine Johnson", true, backend.app, it).request() }
        screen.pause().resume() // back on the screen, which loads the wallet again
        val cards = methods.findViewById<ViewGroup>(R.id.payment_card_list)
        settleUntil("the card") { cards.childCount == 1 }
        // The list shows the card masked, with only its last four digits in clear, next to the
        // holder name.
        assertTrue(shownTexts(cards).containsAll(listOf("******xxxx1111", "Katherine Johnson")))

        cards.getChildAt(0).findViewById<View>(R.id.img_edit_payment).performClick()
        // The edit icon opens a PopupWindow, which is reached through the application's shadow as
        // the latest one shown.
        val popup: PopupWindow = shadowOf(backend.app).latestPopupWindow
        assertEquals(listOf("Edit", "Delete"), shownTexts(popup.contentView))
        popup.contentView.findViewById<View>(R.id.txt_edit).performClick()
        assertEquals("Katherine Johnson", shadowOf(methods).nextStartedActivity.getStringExtra("cardHolderName"))

        cards.getChildAt(0).findViewById<View>(R.id.img_edit_payment).performClick()
        shadowOf(backend.app).latestPopupWindow.contentView.findViewById<View>(R.id.txt_delete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Delete asks for confirmation through an alert dialog. Pressing its positive button
        // removes the card, and the empty-wallet view must then show again.
        settleUntil("the emptied wallet") { methods.findViewById<View>(R.id.lin_no_payment).isShown }
    }
}
