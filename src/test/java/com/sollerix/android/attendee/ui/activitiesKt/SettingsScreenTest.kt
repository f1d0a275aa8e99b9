/*
 * Drives the settings screen through Robolectric as a signed-in user, then checks what each action
 * starts, shows or stores. Every test signs in and then opens the screen through openSettings. It
 * clicks rows or toolbar menu items and checks the result in one of several places: the activities
 * queued on the activity's shadow, the fragment in fragment_container, the toolbar's texts, the
 * latest dialog or toast, the saved server, or the server's billing data. A click starts a
 * fragment transaction or a network call that is not finished at once, so each click is followed
 * by settle or settleUntil before any assertion reads the screen.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.models.BillingAddress
import com.sollerix.android.attendee.net.NetConstants
import com.sollerix.android.attendee.net.newapi.GetBillingAddressAPI
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.account_linking.AccountLinkingActivity
import com.sollerix.android.attendee.ui.activities.SearchOptionsActivity
import com.sollerix.android.attendee.ui.activities.SelectServerActivity
import com.sollerix.android.attendee.ui.fragmentsKt.ChangePasswordFragment
import com.sollerix.android.attendee.ui.fragmentsKt.DeliveryAddressFragment
import com.sollerix.android.attendee.ui.fragmentsKt.FapiaoDetailFragment
import com.sollerix.android.attendee.utils.SPInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings screen as a signed-in user reaches it from the Me tab (MyApplication, the stand-in's data). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsScreenTest {

    @Test
    fun eachRowShowsItsLabelAndOpensItsScreen() {
        signedIn("ada@example.com", "attendee1")
        val activity = openSettings()
        // The list's toolbar texts are captured before any navigation, so the end of the test can
        // check that Back restores exactly these texts.
        val title = shownTexts(activity.findViewById(R.id.toolbar))
        // mapOf keeps insertion order, so iterating it visits the rows in the order listed here,
        // and the loop below treats that order as the expected top-to-bottom order on screen.
        val rows = mapOf(
            R.id.btn_change_password to R.string.settings_change_password,
            R.id.btn_email_address to R.string.settings_email_addresses,
            R.id.btn_billing_address to R.string.settings_billing_address,
            R.id.btn_fapiao_detail to R.string.fapiao_info,
            R.id.btn_link_account to R.string.settings_link_wechat,
            R.id.btn_account_linking to R.string.settings_account_linking,
            R.id.btn_about_ed to R.string.about,
            R.id.btn_change_server to R.string.settings_server,
            R.id.btn_logout to R.string.log_out,
        )
        // each row is on the page with its label in words, in the order the screen reads
        var top = -1
        // top starts at -1, so the first row passes at a top of 0. Each later row must lie
        // strictly below the one before: rows at tops 0, 56, 56 would fail on the third.
        for ((id, label) in rows) {
            val row = activity.findViewById<View>(id)
            // The row's label is the assertion message, so a failure names the row. A zero height
            // also fails, which catches a row that is laid out but collapsed.
            assertTrue(activity.getString(label), row.isShown && row.height > 0 && row.top > top)
            // Only the first shown text is compared, so a row may show further texts, such as a
            // current value, after its label.
            assertEquals(listOf(activity.getString(label)), shownTexts(row).take(1))
            top = row.top
        }
        // The direct-messages setting is checked only for its label inside its container, not as
        // one of the ordered, clickable rows.
        assertTrue(shownTexts(activity.findViewById(R.id.container_dm_settings)).contains(activity.getString(R.string.settings_allow_direct_messages)))

        activity.findViewById<View>(R.id.btn_account_linking).performClick()
        // Robolectric's nextStartedActivity removes the intent it returns from the queue, so the
        // next check sees only what the following click starts.
        assertEquals(AccountLinkingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // About's Privacy Policy and Terms of Use open their pages
        activity.findViewById<View>(R.id.btn_about_ed).performClick()
        // The About intent is opened as its own activity so that its links can be clicked.
        val about = open<AboutActivity>(shadowOf(activity).nextStartedActivity)
        for ((id, page) in listOf(R.id.txt_privacy_policy to "privacy-policy", R.id.txt_terms_of_use to "user-agreement")) {
            about.findViewById<View>(id).performClick()
            // The URL is read from the "web_view_url" extra. Only the path ending is checked, so
            // the host in front of it is not fixed by this test.
            assertTrue(page, shadowOf(about).nextStartedActivity.getStringExtra("web_view_url")!!.endsWith("/legal/$page/"))
        }
        activity.findViewById<View>(R.id.btn_fapiao_detail).performClick()
        // The 300 ms settle lets the fragment transaction commit before fragment_container is
        // inspected.
        settle(300)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is FapiaoDetailFragment)
        // the forms open under their row's words
        for (id in listOf(R.id.btn_change_password, R.id.btn_billing_address)) {
            // Pops whatever form is on top before each click, the fapiao form on the first pass
            // and the password form on the second, so each form opens from the list.
            activity.supportFragmentManager.popBackStackImmediate()
            activity.findViewById<View>(id).performClick()
            settle(300)
            // rows.getValue reuses the row's own label as the text expected in the form's toolbar.
            assertTrue(shownTexts(activity.findViewById(R.id.toolbar)).contains(activity.getString(rows.getValue(id))))
        }
        // Back from a form: the list is under its own title again
        activity.onBackPressedDispatcher.onBackPressed()
        // After the loop the billing form is on top, and Back removes it.
        settle(300)
        // The whole toolbar text list must equal the one captured before any navigation, not just
        // contain the title.
        assertEquals(title, shownTexts(activity.findViewById(R.id.toolbar)))
    }

    @Test
    fun aServerChosenHereServesTheMainScreenMadeAgain() {
        signedIn("ada@example.com", "attendee1")
        val activity = openSettings()
        activity.findViewById<View>(R.id.btn_change_server).performClick()
        // The picker is started for a result. Its intent is kept for delivering the result, and
        // the queue is cleared so that nextStarted below can only find the main-screen intent.
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).clearNextStartedActivities()
        val picker = open<SelectServerActivity>(pick.intent)
        // The second entry in server_item is chosen. The assertion further down expects it to be
        // saved as NetConstants.PUB_SERVER_CN.
        picker.findViewById<LinearLayout>(R.id.server_item).getChildAt(1).performClick()
        // The picker's result code is handed back with null data, so the chosen server cannot come
        // through the result's data; it is read back from SPInstance.
        shadowOf(activity).receiveResult(pick.intent, shadowOf(picker).resultCode, null)
        // the main screen is made again, in a new task, on the chosen server; its Community tab is there
        val main = nextStarted(activity, "the main screen")
        // Masking the flags tests only the CLEAR_TASK bit, whatever other flags the intent
        // carries.
        assertTrue(main.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals(NetConstants.PUB_SERVER_CN, SPInstance.getInstance(activity).userLoginSavedServer)
        val tabs = open<MainActivityKt>(main).findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The bottom navigation may update after the activity is built, so the Community item's
        // visibility is polled rather than read once.
        settleUntil("the Community tab") { tabs.menu.findItem(R.id.action_navigation_communities).isVisible }
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        signedIn("grace@example.com", "attendee2")
        val activity = openSettings()
        activity.findViewById<View>(R.id.btn_change_password).performClick()
        settle(300)
        val form = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ChangePasswordFragment).requireView()
        assertFalse(form.findViewById<View>(R.id.btn_change_password).isShown) // the toolbar's Save saves
        form.findViewById<EditText>(R.id.edt_old_password).setText("not-my-password")
        form.findViewById<EditText>(R.id.edt_new_password1).setText("a-new-password")
        form.findViewById<EditText>(R.id.edt_new_password2).setText("a-new-password")
        // clickMenuItem dispatches action_save to the activity's options menu, as a tap on the
        // toolbar's Save would.
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // The safe cast keeps waiting while there is no dialog or the latest dialog is not an
        // AlertDialog, and it also requires that dialog to be showing.
        settleUntil("the dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The whole message text must match exactly, so any wording change in the refusal breaks
        // this test.
        assertEquals("The password could not be changed. Check your current password and try again later, or sign in again.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aPasswordChangeThatCannotReachTheServerSaysSo() {
        signedIn("grace@example.com", "attendee2")
        val activity = openSettings()
        // the server stops answering: nothing listens on its port
        SPInstance.getInstance(activity).saveUserLoginSavedServer("localhost:1")
        activity.findViewById<View>(R.id.btn_change_password).performClick()
        settle(300)
        val form = (activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as ChangePasswordFragment).requireView()
        // The right old password is typed, so the only failure left is the connection.
        form.findViewById<EditText>(R.id.edt_old_password).setText("attendee2")
        form.findViewById<EditText>(R.id.edt_new_password1).setText("a-new-password")
        form.findViewById<EditText>(R.id.edt_new_password2).setText("a-new-password")
        shadowOf(activity).clickMenuItem(R.id.action_save)
        settleUntil("the failure shown") { ShadowToast.getTextOfLatestToast() != null }
        // The toast text is also the assertion message, so a failure prints what was shown instead
        // of "localhost".
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("localhost"))
    }

    @Test
    fun theBillingFormSavesTheCompanysName() {
        // The signed-in handle is kept because its app is needed for the direct API call that
        // reads the saved data back.
        val grace = signedIn("grace@example.com", "attendee2")
        val activity = openSettings()
        activity.findViewById<View>(R.id.btn_billing_address).performClick()
        settle(300)
        activity.findViewById<EditText>(R.id.et_billing_company_name).setText("Compiler Works Inc.")
        // The country picker is only opened and its title checked. No country is chosen, so the
        // save goes out with the company name and whatever country the form already held.
        activity.findViewById<View>(R.id.rl__billing_company_country).performClick()
        assertEquals("Select a country", open<SearchOptionsActivity>(nextStarted(activity, "the country picker")).supportActionBar!!.title)
        shadowOf(activity).clickMenuItem(R.id.action_save)
        // The form counts as saved and closed once its company field is no longer in the
        // activity's view tree.
        settleUntil("the form saved and closed") { activity.findViewById<View>(R.id.et_billing_company_name) == null }
        // The addresses are read back from the server through GetBillingAddressAPI, not from the
        // screen.
        val addresses = call<ArrayList<BillingAddress>> { GetBillingAddressAPI.newInstance(grace.app, it).request() }
        // single fails unless there is exactly one address of type "Company".
        assertEquals("Compiler Works Inc.", addresses.single { it.addressType == "Company" }.companyName)
    }

    @Test
    fun fapiaoEditsOutliveAVisitToItsDeliveryAddress() {
        signedIn("grace@example.com", "attendee2")
        val activity = openSettings()
        activity.findViewById<View>(R.id.btn_fapiao_detail).performClick()
        settle(300)
        activity.findViewById<EditText>(R.id.et_fapiao_title).setText("Compiler Works Inc.")
        activity.findViewById<EditText>(R.id.et_taxpayer_id).setText("91310000MA1FL4XX5K")
        // the delivery address row opens its form; Back comes back to the fapiao with the typed text still there
        activity.findViewById<View>(R.id.rl_delivery_address).performClick()
        settle(300)
        // The delivery address form replaces the fapiao form in fragment_container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is DeliveryAddressFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        settle(300)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is FapiaoDetailFragment)
        // Both fields are read from the fapiao form shown after Back and compared in order against
        // the text typed before leaving it.
        assertEquals(listOf("Compiler Works Inc.", "91310000MA1FL4XX5K"),
            listOf(R.id.et_fapiao_title, R.id.et_taxpayer_id).map { activity.findViewById<EditText>(it).text.toString() })
    }

    /** The Settings screen, shown and settled. */
    private fun openSettings(): SettingActivityKt = Robolectric.buildActivity(SettingActivityKt::class.java).setup().visible().get().also { settle(300) }
}
