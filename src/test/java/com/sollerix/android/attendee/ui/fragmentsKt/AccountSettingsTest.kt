/*
 * Robolectric tests that sign a seeded user in with signedIn, then drive the app's repositories,
 * network API classes and activities against the server the test helpers point at. Each test runs
 * inside with(signedIn(...)), whose sp, realm, app and api(...) give it the stored session, the
 * database, the application and the service builders. signIn switches the account partway through
 * a test, so one account can act and the other can see the result. The push tests first register
 * this device's Pushy token for the receiving account, so a later action by another account lands
 * in this device's notification manager. Server state is shared between tests, so the card-sharing
 * test undoes its share before it asserts.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.models.Fapiao
import com.sollerix.android.attendee.net.newapi.DeviceTokenAddAPI
import com.sollerix.android.attendee.net.newapi.GetBillingAddressAPI
import com.sollerix.android.attendee.net.newapi.GetFapiaoInfoAPI
import com.sollerix.android.attendee.net.newapi.UpdateBillingAddressAPI
import com.sollerix.android.attendee.net.newapi.UpdateFapiaoDetailAPI
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.MeetingRequestRepository
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownQrCode
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.NotificationActivity
import com.sollerix.android.attendee.ui.activities.SplashActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import me.pushy.sdk.Pushy
import org.joda.time.DateTime
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The account's session, preferences, settings, business card and pushes, as the app reads them from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    @Test
    fun renewingTheSessionKeepsTheCallsOfTheOldTokenSignedIn() = with(signedIn("alan@example.com", "attendee3")) {
        // The token issued at sign-in is kept so it can be put back after the renewal, to play a
        // start-up call that still carries the old token.
        val before = sp.token
        // what the main screen does right after sign-in, while its start-up calls are under way
        assertEquals(true, MainRepository(UserDao(realm), api(WebService::class.java), sp).extendTokenFlowable().firstOrError().await())
        // Restoring the old token means the next request goes out exactly as an in-flight call
        // from before the renewal would.
        sp.saveToken(before)
        // The preferences call made with the pre-renewal token must come back with an empty errors
        // list, so renewing did not end the old token's session; errors!! fails if the response
        // has no errors field at all.
        assertTrue(api(WebService::class.java).userPreferences(sp.user.id).blockingFirst().errors!!.isEmpty())
    }

    @Test
    fun datesReadInTheUsersOwnDateFormat() = with(signedIn("alan@example.com", "attendee3")) {
        // The formatter reads the date format from sp, so the user's preferences must be loaded
        // into sp before formatting.
        userSettingsRepository().loadUserPreferences(sp.user.id).firstOrError().await()
        // 28 December 2026 at 9:00 must come out month first, then day and year with slashes,
        // which is this user's stored format.
        assertEquals("12/28/2026", DateTimeFormatterLocale.convertDateTimeToDateString(sp, DateTime(2026, 12, 28, 9, 0)))
    }

    @Test
    fun billingAddressesAndTheFapiaoAreSavedAndReadBack() = with(signedIn("grace@example.com", "attendee2")) {
        // Each call fetches the list from the server again, so every check below sees the server's
        // current state rather than an object already in hand.
        fun addresses() = call<ArrayList<BillingAddress>> { GetBillingAddressAPI.newInstance(app, it).request() }
        // the settings screen's billing form edits one address of each type
        val individual = addresses().single { it.addressType == "Individual" }
        // The form also relies on exactly one Company address.
        assertEquals(1, addresses().count { it.addressType == "Company" })
        individual.streetAddress = "1 Harbor Road"
        // The whole fetched object is sent back, so every field but the street goes out unchanged.
        call<JSONObject> { UpdateBillingAddressAPI.newInstance(individual, app, it).request() }
        // Reading back through a fresh fetch proves the server stored the new street.
        assertEquals("1 Harbor Road", addresses().single { it.addressType == "Individual" }.streetAddress)

        // deliveryAddress!! below requires the fetched fapiao to carry a delivery address.
        val fapiao = call<Fapiao> { GetFapiaoInfoAPI.newInstance(app, it).request() }
        fapiao.title = "Compiler Works"
        fapiao.deliveryAddress!!.cityName = "Arlington"
        // Title and city are changed on the same object and sent in one update.
        call<JSONObject> { UpdateFapiaoDetailAPI.newInstance(fapiao, app, it).request() }
        // A fresh fetch, so the assertions check the server's copy and not the edited local
        // object.
        val saved = call<Fapiao> { GetFapiaoInfoAPI.newInstance(app, it).request() }
        assertEquals("Compiler Works", saved.title)
        assertEquals("Arlington", saved.deliveryAddress!!.cityName)
    }

    @Test
    fun aCardSharedWithKatherineReachesHerDeviceAsAPush() = with(signedIn("katherine@example.com", "attendee4")) {
        // as the main screen starts: the device registers with Pushy, hands its token to the backend and listens
        val token = Pushy.register(app)
        // The token is handed over while Katherine is signed in, so the backend ties this device
        // to her account.
        call<Boolean> { DeviceTokenAddAPI.newInstance(token, app, it).request() }
        Pushy.listen(app)

        // Ada now acts; the device stays registered as Katherine's, so a push meant for Katherine
        // still arrives here.
        signIn("ada@example.com", "attendee1")
        // The repository is built on Ada's session, so the delete and share below are made as Ada.
        val cards = BusinessCardRepository(BusinessCardDao(realm), MembershipDao(realm), api(WebService::class.java))
        cards.deleteBusinessCard(4L, RequestBody.Builder().build()).firstOrError().await() // Ada holds no card of Katherine's yet
        // Ada shares her card with user "4", the user whose card she deleted just above.
        cards.shareBusinessCardByUserId("4", RequestBody.Builder().build()).firstOrError().await()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Waits until any notification has been posted.
        settleUntil("the push") { notifications.allNotifications.isNotEmpty() }
        // single fails if more than one notification arrived, so only the share produced a push.
        val text = notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT)!!
        assertTrue(text, text.endsWith(" Lovelace shared a business card with you")) // her given name is another test's to change

        // in her notifications Katherine shares her card back from Ada's row (its dialog's Share); a second time is refused
        signIn("katherine@example.com", "attendee4")
        // Built after signing Katherine back in, so the list is her notifications.
        val list = Robolectric.buildActivity(NotificationActivity::class.java).setup().visible().get().findViewById<ListView>(R.id.custom_listview)
        // A lambda, not a value, because the list creates and recycles its child views as it lays
        // out; each call searches the current children again.
        val adasRow = { (0 until list.childCount).map(list::getChildAt).firstOrNull { r -> shownTexts(r).any { it.startsWith("Save the business card of") } } }
        settleUntil("Ada's row") { adasRow() != null }
        // The share-back runs twice in a row; both answer texts are collected first and asserted
        // only after the cleanup below.
        val answers = (1..2).map {
            // The row's button opens the share-back dialog; its positive button is Share.
            adasRow()!!.findViewById<View>(R.id.btn_item_click).performClick()
            val shareBack = ShadowDialog.getLatestDialog() as AlertDialog
            shareBack.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The server's answer arrives as a new dialog, so this waits until the latest dialog
            // is no longer the one just clicked.
            settleUntil("the answer") { ShadowDialog.getLatestDialog() !== shareBack }
            val answer = ShadowDialog.getLatestDialog() as AlertDialog
            // The answer's text is kept and its dialog dismissed with its positive button, so the
            // second round starts from the list again.
            answer.findViewById<TextView>(android.R.id.message)!!.text.toString().also { answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        }
        // The cleanup runs before the assertions, so a failed assertion still leaves Ada holding
        // no card of Katherine's.
        signIn("ada@example.com", "attendee1")
        cards.deleteBusinessCard(4L, RequestBody.Builder().build()).firstOrError().await() // as it was, for the other tests
        // The first answer names the card's owner, so it ends in her family name and a full stop.
        assertTrue(answers[0], answers[0].endsWith(" Lovelace.")) // "Your business card has been shared with ..."
        // The second attempt is refused with the app's own already-shared message, compared
        // through the string resource.
        assertEquals(app.getString(R.string.error_business_card_already_share), answers[1])
    }

    @Test
    fun aMeetingRequestToKatherineShowsAPushThatOpensTheApp() = with(signedIn("katherine@example.com", "attendee4")) {
        // Registration and the token hand-over happen in one step while Katherine is signed in.
        call<Boolean> { DeviceTokenAddAPI.newInstance(Pushy.register(app), app, it).request() }
        Pushy.listen(app)

        signIn("ada@example.com", "attendee1")
        val webService = api(WebService::class.java)
        // As Ada, the view model sends the meeting request through the repository; the push it
        // causes lands on this device because it is registered to Katherine.
        MeetingRequestViewModel(MeetingRequestRepository(webService), MainRepository(UserDao(realm), webService, sp), sp)
            .subscribeCreateMeeting("Coffee", "15 Jan 2031", "10:30 AM", "Lobby", "", "", 4, 0, 30)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        settleUntil("the push") { notifications.allNotifications.isNotEmpty() }
        val push = notifications.allNotifications.single()
        assertTrue(push.extras.getString(Notification.EXTRA_TEXT)!!.endsWith(" Lovelace invited you to a meeting"))
        // a type with no screen of its own opens the app as it starts
        val opens = shadowOf(push.contentIntent).savedIntent
        // It names SplashActivity, the app's start screen.
        assertEquals(SplashActivity::class.java.name, opens.component!!.className)
        // No notif_redirection extra, so the app starts with no screen to jump to.
        assertEquals(null, opens.getStringExtra("notif_redirection"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myCodeShowsTheUsersQrCode() = with(signedIn("ada@example.com", "attendee1")) {
        // shownQrCode reads the text from the image shown in iv_qr_code; the NATIVE graphics mode
        // makes Robolectric draw real pixels for it to read.
        val text = shownQrCode(Robolectric.buildActivity(BusinessCardActivity::class.java).setup().get().findViewById(R.id.iv_qr_code))
        // the id that ScanQRCodeFragment reads from a scanned code
        assertTrue(text, text.endsWith(ScanQRCodeFragment.INDEX_VALUE + sp.user.id))
    }
}
