package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.OrganizationApiService
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.models.Fapiao
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.DeviceTokenAddAPI
import com.sollerix.android.attendee.net.newapi.GetBillingAddressAPI
import com.sollerix.android.attendee.net.newapi.GetFapiaoInfoAPI
import com.sollerix.android.attendee.net.newapi.UpdateBillingAddressAPI
import com.sollerix.android.attendee.net.newapi.UpdateFapiaoDetailAPI
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.repository.MainRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity
import com.sollerix.android.attendee.ui.organization.OrgScreensBackend
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.squareup.picasso.Picasso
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The account's session, preferences, settings, business card and pushes, as the app reads them from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSettingsTest {

    private fun <T> OrgScreensBackend.call(start: (VolleyCallback<T>) -> Unit): T {
        var value: T? = null
        start(object : VolleyCallback<T> {
            override fun onStart() {}
            override fun onSuccess(response: T) { value = response }
            override fun onFailure(errorMsg: String?, errorCode: Int) = throw AssertionError("$errorCode $errorMsg")
        })
        idleUntil { value != null }
        return value!!
    }

    /** Signed in, with the user's details stored as the sign-in stores them. */
    private fun signedIn(email: String, password: String) =
        OrgScreensBackend(email, password).apply { call<User> { UserDetailAPI.newInstance(app, it).request() } }

    @Test
    fun renewingTheSessionKeepsTheCallsOfTheOldTokenSignedIn() = with(signedIn("alan@example.com", "attendee3")) {
        val before = sp.token
        var renewed: Boolean? = null
        // what the main screen does right after sign-in, while its start-up calls are under way
        MainRepository(UserDao(realm), api(WebService::class.java), sp).extendTokenFlowable().subscribe({ renewed = it }, { throw it })
        idleUntil { renewed != null }
        assertEquals(true, renewed)
        sp.saveToken(before)
        assertTrue(api(WebService::class.java).userPreferences(sp.user.id).blockingFirst().errors!!.isEmpty())
    }

    @Test
    fun datesReadInTheUsersOwnDateFormat() = with(signedIn("alan@example.com", "attendee3")) {
        val settings = UserSettingsRepository(
            api(WebService::class.java), api(UserApiService::class.java), api(OrganizationApiService::class.java), sp, UserDao(realm), app
        )
        var loaded = false
        settings.loadUserPreferences(sp.user.id).subscribe({ loaded = true }, { throw it })
        idleUntil { loaded }
        assertEquals("12/28/2026", DateTimeFormatterLocale.convertDateTimeToDateString(sp, DateTime(2026, 12, 28, 9, 0)))
    }

    @Test
    fun billingAddressesAndTheFapiaoAreSavedAndReadBack() = with(signedIn("grace@example.com", "attendee2")) {
        fun addresses() = call<ArrayList<BillingAddress>> { GetBillingAddressAPI.newInstance(app, it).request() }
        // the settings screen's billing form edits one address of each type
        val individual = addresses().single { it.addressType == "Individual" }
        assertEquals(1, addresses().count { it.addressType == "Company" })
        individual.streetAddress = "1 Harbor Road"
        call<JSONObject> { UpdateBillingAddressAPI.newInstance(individual, app, it).request() }
        assertEquals("1 Harbor Road", addresses().single { it.addressType == "Individual" }.streetAddress)

        val fapiao = call<Fapiao> { GetFapiaoInfoAPI.newInstance(app, it).request() }
        fapiao.title = "Compiler Works"
        fapiao.deliveryAddress!!.cityName = "Arlington"
        call<JSONObject> { UpdateFapiaoDetailAPI.newInstance(fapiao, app, it).request() }
        val saved = call<Fapiao> { GetFapiaoInfoAPI.newInstance(app, it).request() }
        assertEquals("Compiler Works", saved.title)
        assertEquals("Arlington", saved.deliveryAddress!!.cityName)
    }

    @Test
    fun aCardSharedWithKatherineReachesHerDeviceAsAPush() {
        with(signedIn("katherine@example.com", "attendee4")) {
            // as the main screen starts: the device registers with Pushy, hands its token to the backend and listens
            val token = Pushy.register(app)
            call<Boolean> { DeviceTokenAddAPI.newInstance(token, app, it).request() }
            Pushy.listen(app)
        }
        with(signedIn("ada@example.com", "attendee1")) {
            var shared: ResultWithCode<Boolean>? = null
            BusinessCardRepository(BusinessCardDao(realm), MembershipDao(realm), api(WebService::class.java))
                .shareBusinessCardByUserId("4", RequestBody.Builder().build()).subscribe { shared = it }
            idleUntil { shared != null }
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            idleUntil { notifications.allNotifications.isNotEmpty() }
            val text = notifications.allNotifications.single().extras.getString(Notification.EXTRA_TEXT)!!
            assertTrue(text, text.endsWith(" Lovelace shared a business card with you")) // her given name is another test's to change
        }
    }

    @Test
    @Config(application = MyApplication::class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myCodeShowsTheUsersQrCode() = with(signedIn("ada@example.com", "attendee1")) {
        // what picasso's PicassoProvider does when the app starts (Robolectric creates no manifest providers here)
        try { Picasso.setSingletonInstance(Picasso.Builder(app).build()) } catch (alreadySet: IllegalStateException) {}
        val code = Robolectric.buildActivity(BusinessCardActivity::class.java).setup().get().findViewById<ImageView>(R.id.iv_qr_code)
        EditAttendeeFormTest.settle { code.drawable is BitmapDrawable } // Picasso's batches wait on the clock
        val bitmap = (code.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // the id that ScanQRCodeFragment reads from a scanned code
        assertTrue(text, text.endsWith(ScanQRCodeFragment.INDEX_VALUE + sp.user.id))
    }
}
