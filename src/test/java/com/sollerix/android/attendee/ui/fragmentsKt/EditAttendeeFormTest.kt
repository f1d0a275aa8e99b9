/*
 * Robolectric tests of the attendee profile form of event 1, filled in and sent through
 * EditAttendeeActivity. openForm signs Ada in, puts event 1 and her attendee into the static
 * Constants fields the activity reads, starts the activity and waits until its custom fields are
 * built; the tests then find each field by its tag. done picks the fragment's Done item and idles
 * the main looper, so validation and any send run before the next check. The server's copy is
 * fetched again with EventAttendeeMeAPI each time it is checked, and its version number shows
 * whether anything was saved: unchanged after refused input, one higher after one accepted save.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.net.newapi.CurrentEventListAPI
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditAttendeeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.io.File

/** Ada edits her attendee profile of event 1 through EditAttendeeActivity (the app's graph), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditAttendeeFormTest {
    /**
     * A getter, so each use reads the application of the Robolectric environment the current test
     * runs in.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Ada's attendee of event 1, as the server has it now. */
    private fun adaOfEvent1(): Attendee = call { EventAttendeeMeAPI.newInstance(1L, context, it).request() }

    @Test
    fun aWrongEmailAndAWrongPhoneAreRefusedAndARightFormIsSent() {
        val activity = openForm()
        // Done reads white on the dark toolbar
        assertEquals(Color.WHITE, (activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_done_white).title as Spanned).getSpans(0, 4, ForegroundColorSpan::class.java).single().foregroundColor)
        // The container holds the form's custom fields; each is found by its tag.
        val form = activity.findViewById<LinearLayout>(R.id.container_custom_field)
        val email = form.findViewWithTag<EditText>("a3")
        // The phone field is a layout tagged "a5" with the EditText inside it, so the lookup goes
        // through the layout.
        val phone = form.findViewWithTag<RelativeLayout>("a5").findViewById<EditText>(R.id.edt_phone_membership)
        // Taken before any Done, so the later checks can tell whether a save reached the server.
        val versionBefore = adaOfEvent1().version

        email.setText("ada-at-example")
        // A malformed email must set an error on the field and keep the form open.
        done(activity)
        assertNotNull(email.error)
        assertFalse(activity.isFinishing)

        email.setText("ada.l@example.com")
        phone.setText("12")
        // With the email now valid, the two-digit phone is what gets refused.
        done(activity)
        assertNotNull(phone.error)
        assertFalse(activity.isFinishing)
        // Neither refused attempt sent anything, so the server's version is where it was.
        assertEquals(versionBefore, adaOfEvent1().version) // nothing was sent

        phone.setText("650 253 0000")
        done(activity)
        // The form closes once the send is through, so its closing marks the save done.
        settleUntil("the form closing") { activity.isFinishing }
        val saved = adaOfEvent1()
        assertEquals("ada.l@example.com", saved.email)
        // Only the digits are compared, so the check holds whatever spacing or country prefix the
        // server stores; the message shows the stored value if it fails.
        assertTrue(saved.phone, saved.phone.filter { it.isDigit() }.endsWith("6502530000"))
        // Three Done presses but only one accepted, so exactly one new version.
        assertEquals(versionBefore + 1, saved.version)
    }

    @Test
    fun aFileIsUploadedToTheFormsFileFieldAndSentWithTheForm() {
        val form = openForm()
        // Tapping the file field ("a6") starts the file chooser for a result.
        form.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<TextView>("a6").performClick()
        // nextStartedActivityForResult gives the Intent the form started, which is reused to build
        // the chooser and to route its result back.
        val toChooser = shadowOf(form).nextStartedActivityForResult
        val chooser = Robolectric.buildActivity(ChooseFileActivity::class.java, toChooser.intent).setup().get()

        // The choose button starts the system picker for a result in turn.
        chooser.findViewById<View>(R.id.btn_choose_file).performClick()
        val toPicker = shadowOf(chooser).nextStartedActivityForResult
        val picked = File.createTempFile("ada-cv", ".pdf").apply { writeText("%PDF-1.4 Ada's CV") }
        // Handing the picked file's URI back as the picker's result is what starts the upload.
        shadowOf(chooser).receiveResult(toPicker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // fileList is the fragment's live list, so the wait below sees entries as the upload fills
        // them in.
        val chosen = (chooser.supportFragmentManager.findFragmentById(R.id.fragment_container) as ChooseFileFragment).fileList
        settleUntil("the upload") { chosen.isNotEmpty() && !chosen[0].uri.isNullOrEmpty() } // uploaded: the server's id and uri

        // Back makes the chooser finish with its result intent set.
        chooser.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        // That result is delivered to the form under the request that started the chooser, as the
        // system would do.
        shadowOf(form).receiveResult(toChooser.intent, Activity.RESULT_OK, shadowOf(chooser).resultIntent)
        done(form)
        settleUntil("the form closing") { form.isFinishing }
        // The field keyed "cv" on the saved registration form must hold the uploaded file's uri
        // and id.
        val cv = adaOfEvent1().registrationForm.customedFieldList.first { it.key == "cv" }.file
        assertEquals(chosen[0].uri, cv.uri)
        assertEquals(chosen[0].id, cv.id)
    }

    /** Signs Ada in, holds event 1 and her attendee where the form reads them and opens it until its fields are there. */
    private fun openForm(): EditAttendeeActivity {
        // Only the sign-in's side effect is needed here, the stored session.
        signedIn("ada@example.com", "attendee1")
        // The activity reads the event and the attendee from these static fields, so both must be
        // set before it is built.
        Constants.INTENT_EVENT = call<List<Event>> { CurrentEventListAPI.newInstance(context, it).request() }.first { it.id == 1L }
        Constants.INTENT_ATTENDEE = adaOfEvent1()
        val intent = Intent(context, EditAttendeeActivity::class.java).putExtra("event_id", 1L)
        val activity = Robolectric.buildActivity(EditAttendeeActivity::class.java, intent).setup().get()
        // The fields are built after the activity starts, so this waits for the file field "a6",
        // one of those the tests use.
        settleUntil("the form's fields") { activity.findViewById<LinearLayout>(R.id.container_custom_field).findViewWithTag<View>("a6") != null }
        return activity
    }

    private fun done(activity: EditAttendeeActivity) {
        // The fragment's handler is called with a menu item of Done's id instead of tapping the
        // toolbar; fragmentAttendee!! fails if the form fragment is not attached.
        activity.fragmentAttendee!!.onOptionsItemSelected(RoboMenuItem(R.id.action_done_white))
        // Runs what the handler posted to the main thread before the caller checks errors or the
        // version.
        shadowOf(Looper.getMainLooper()).idle()
    }

}
