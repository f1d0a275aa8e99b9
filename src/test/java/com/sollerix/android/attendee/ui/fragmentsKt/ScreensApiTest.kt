package com.sollerix.android.attendee.ui.fragmentsKt

import android.content.Context
import android.os.Looper
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Email
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.AddEmailAPI
import com.sollerix.android.attendee.net.newapi.AttendeeListAPI
import com.sollerix.android.attendee.net.newapi.AttendeeMarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.AttendeeUnmarkFavoriteAPI
import com.sollerix.android.attendee.net.newapi.DeleteEmailAPI
import com.sollerix.android.attendee.net.newapi.EmailListAPI
import com.sollerix.android.attendee.net.newapi.GetTicketAttendeeInfoAPI
import com.sollerix.android.attendee.net.newapi.LoginAPI
import com.sollerix.android.attendee.net.newapi.SetPrimaryEmailAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.utils.SPInstance
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BackendServer

/** The legacy API calls the screens make, in their order, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreensApiTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** What an API hands its callback; await() runs the main looper until it answers. */
    private class Result<T> : VolleyCallback<T> {
        var done = false
        var value: T? = null
        var errorCode = 0
        override fun onStart() {}
        override fun onSuccess(response: T) { value = response; done = true }
        override fun onFailure(errorMsg: String?, errorCode: Int) { this.errorCode = errorCode; done = true }
        fun await(): T {
            for (i in 0 until 1000) {
                if (done) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue("no answer", done)
            assertEquals("error code", 0, errorCode)
            return value!!
        }
    }

    private fun <T> call(start: (VolleyCallback<T>) -> Unit): T = Result<T>().also(start).await()

    private fun signIn(email: String, password: String) {
        NetConstants.SERVER_IP = null
        SPInstance.getInstance(context).saveUserLoginSavedServer(BackendServer.ensureStarted())
        assertTrue(call<Boolean> { LoginAPI.newInstance(email, password, context, it).request() })
    }

    @Test
    fun emailAddressesAddedMadePrimaryAndDeleted() {
        signIn("katherine@example.com", "attendee4")
        fun emails() = call<ArrayList<Email>> { EmailListAPI.newInstance(context, it).request() }
        call<JSONObject> { AddEmailAPI.newInstance("kj@example.org", context, it).request() }
        call<JSONObject> { SetPrimaryEmailAPI.newInstance("kj@example.org", context, it).request() }
        assertEquals(listOf("kj@example.org" to true, "katherine@example.com" to false), emails().map { it.value to it.isPrimary })

        call<JSONObject> { SetPrimaryEmailAPI.newInstance("katherine@example.com", context, it).request() }
        call<JSONObject> { DeleteEmailAPI.newInstance("kj@example.org", context, it).request() }
        assertEquals(listOf("katherine@example.com"), emails().map { it.value })
    }

    /** Event 1's directory as the attendee list screen loads it: Ada and Alan (Katherine keeps out of it). */
    private fun directory(): List<Attendee> = call { AttendeeListAPI.newInstance("", 0, 1, false, context, it).request() }

    @Test
    fun attendeeListAndTicketAttendee() {
        signIn("ada@example.com", "attendee1")
        val attendees = directory()
        assertEquals(setOf("Lovelace", "Turing"), attendees.map { it.lastName }.toSet())
        val alan = attendees.first { it.lastName == "Turing" }
        assertEquals("Alan", call<Attendee> { GetTicketAttendeeInfoAPI.newInstance(1, alan.id, context, it).request() }.firstName)
    }

    @Test
    fun favouriteAnAttendee() {
        signIn("ada@example.com", "attendee1")
        val alan = directory().first { it.lastName == "Turing" }
        call<Boolean> { AttendeeMarkFavoriteAPI.newInstance(1, alan.id, context, it).request() }
        assertEquals(listOf("Turing"), directory().filter { it.isFavorite }.map { it.lastName })
        call<Boolean> { AttendeeUnmarkFavoriteAPI.newInstance(1, alan.id, context, it).request() }
        assertTrue(directory().none { it.isFavorite })
    }
}
