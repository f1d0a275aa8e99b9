/*
 * Robolectric tests of the membership edit screens: company and individual forms, the
 * administrative contact, the Interests picker and the barcode page. open starts
 * EditMembershipActivity with the extras the membership list passes and returns it with one form
 * field once that field is built; save picks the form fragment's Save item directly. Results come
 * back as they would from the system: the started Intent is read from the shadow and the picker's
 * result intent is handed back with receiveResult. Each check of what was saved fetches the
 * membership again with MembershipInfoAPI, and fields the form has no input for are checked to be
 * unchanged.
 */
package com.sollerix.android.attendee.ui.fragmentsKt

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.db.IndustryDao
import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.net.newapi.MembershipInfoAPI
import com.sollerix.android.attendee.repository.IndustryRepository
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.MembershipDetailActivity
import com.sollerix.android.attendee.ui.activitiesKt.ChooseFileActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditAdministrativeActivity
import com.sollerix.android.attendee.ui.activitiesKt.EditMembershipActivity
import com.sollerix.android.attendee.ui.activitiesKt.SelectChoiceActivity
import com.sollerix.android.attendee.ui.adapterKt.MembershipViewPagerAdapter
import com.sollerix.android.attendee.ui.fragments.MembershipDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The membership forms of EditMembershipActivity filled in and saved, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditMembershipFormsTest {
    /**
     * Read on each use, so it is the application of the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until value() gives something. */
    private fun <T> await(what: String, value: () -> T?): T {
        var found: T? = null
        // The non-null result is stored the moment it appears, so the caller gets the exact value
        // that met the condition without calling value() again.
        settleUntil(what) { value()?.also { found = it } != null }
        // found is set by the time settleUntil has seen the condition hold.
        return found!!
    }

    /**
     * Fetches the membership fresh from the server each time.
     */
    private fun membership(id: Long): Membership = call<Membership> { MembershipInfoAPI.newInstance(id, context, it).request() }

    /** The edit screen as the membership list opens it, and the form's field with the given id once it is built. */
    private fun open(membershipId: Long, company: Boolean, container: Int, fieldId: String): Pair<EditMembershipActivity, EditText> {
        // The same extras the membership list passes; isEditCompany picks the company form over
        // the individual one.
        val intent = Intent(context, EditMembershipActivity::class.java)
            .putExtra("membership_id", membershipId).putExtra("org_id", 1L)
            .putExtra("org_logo", "").putExtra("org_name", "Springfield Chamber of Commerce").putExtra("isEditCompany", company)
        val activity = Robolectric.buildActivity(EditMembershipActivity::class.java, intent).setup().visible().get()
        // The container is looked up with ?. because it may not be inflated yet on early checks.
        return activity to await(fieldId) { activity.findViewById<LinearLayout>(container)?.findViewWithTag<EditText>(fieldId) }
    }

    /**
     * Calls the fragment's handler with a menu item of Save's id instead of tapping the toolbar.
     */
    private fun save(form: Fragment) = form.onOptionsItemSelected(RoboMenuItem(R.id.action_save_white))

    /** Interests' picker as a tap on its line opens it, with the request it answers. */
    private fun interests(activity: EditMembershipActivity): Pair<SelectChoiceActivity, Intent> {
        // "f3" is the Interests line; tapping it starts the picker for a result.
        activity.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>("f3").performClick()
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        // The request is returned too, so the test can deliver the picker's result back under it.
        return Robolectric.buildActivity(SelectChoiceActivity::class.java, request).setup().visible().get() to request
    }

    /** The picker's choices by their names, each with its box. */
    private fun boxes(picker: SelectChoiceActivity): Map<String, CheckBox> = picker.findViewById<LinearLayout>(R.id.lin_mulchoice).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.choice_text).text.toString() to it.findViewById<CheckBox>(R.id.choice_box) }
    }

    @Test
    fun aCompanyMembershipsDetailOpensTheCompanyEditorAndTheAdministrativeContact() {
        // Alan's membership 2 is the company membership opened below.
        signedIn("alan@example.com", "attendee3")
        val intent = Intent(context, MembershipDetailActivity::class.java)
            .putExtra("membership_id", 2L).putExtra("org_id", 1L).putExtra("org_logo", "").putExtra("org_name", "Royal Society")
        val activity = Robolectric.buildActivity(MembershipDetailActivity::class.java, intent).setup().get()
        // a company membership: its members and its information, each on a tab
        await("the tabs") {
            (activity.findViewById<ViewPager>(R.id.view_pager)?.adapter as? MembershipViewPagerAdapter)
                ?.takeIf { it.fragmentInformation != null && it.fragmentMembers != null }
        }
        // The detail fragment handles the edit menu item.
        val detail = activity.supportFragmentManager.fragments.first { it is MembershipDetailFragment }
        detail.onOptionsItemSelected(RoboMenuItem(R.id.action_edit_white))
        // Edit opens a dialog offering the company profile and the administrative contact.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_edit_company_profile).performClick()
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditMembershipActivity::class.java.name, editor.component!!.className)
        // The company editor is started with isEditCompany set.
        assertTrue(editor.getBooleanExtra("isEditCompany", false))

        // its administrative contact, opened from the same choice: two fields changed and saved read back when it opens again
        val contact = {
            detail.onOptionsItemSelected(RoboMenuItem(R.id.action_edit_white))
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_edit_admin_contact).performClick()
            Robolectric.buildActivity(EditAdministrativeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
                .also { a -> settleUntil("the contact") { a.findViewById<EditText>(R.id.edt_admin_email)?.text?.isNotEmpty() == true } }
        }
        // contact() goes through the edit menu every time and waits until the email field is
        // filled, so each form it returns is loaded from the server.
        val form = contact()
        // on a fresh start it is the primary member's, with the member's phone
        assertEquals("+1 217 555 0103", form.findViewById<EditText>(R.id.edt_admin_phone).text.toString())
        form.findViewById<EditText>(R.id.edt_admin_first_name).setText("Alan M.")
        form.findViewById<EditText>(R.id.edt_admin_phone).setText("+44 1908 640404")
        // Saved through the contact fragment found in the form's fragment manager.
        save(form.supportFragmentManager.fragments.single { it is EditAdministrativeFragment })
        // takeIf { it } turns false into null, so await keeps waiting until the form finishes.
        await("the form closing") { form.isFinishing.takeIf { it } }
        // A second, separately loaded form, so the check reads what the server saved.
        val reopened = contact()
        // each field under its label
        assertEquals(listOf("First name", "Alan M.", "Last name", "Turing", "Email", "alan@example.com", "Phone", "+44 1908 640404", "Position", "Researcher"),
            shownTexts(reopened.supportFragmentManager.fragments.single { it is EditAdministrativeFragment }.requireView()))
    }

    @Test
    fun editACompanyMembership() {
        // the industries' names, as the main screen stores them
        with(signedIn("alan@example.com", "attendee3")) { IndustryRepository(IndustryDao(), api(), AppModule().providesGson(), sp, app).fetchIndustries().await() }
        // "c3" is the website field of the company form.
        val (activity, website) = open(2, true, R.id.layout_edit_company_container, "c3")
        val form = activity.fragmentCompany!!
        // Save reads white on the dark toolbar; the industry shows its name, not its code
        val saveItem = activity.findViewById<Toolbar>(R.id.toolbar).touchables.filterIsInstance<TextView>().single { it.text.toString() == "Save" }
        assertEquals(Color.WHITE, (saveItem.text as Spanned).getSpans(0, 4, ForegroundColorSpan::class.java).single().foregroundColor)
        val industry = activity.findViewById<LinearLayout>(R.id.layout_edit_company_container).findViewWithTag<View>("c2")
        // Of the name view and the code view, only those visible are read; a visible code view
        // would add a second entry and fail.
        assertEquals(listOf("Information Technology"), listOf(R.id.txt_select_name_membership, R.id.edt_industry_membership)
            .map { industry.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })

        website.setText("")
        // An empty website is refused with a toast naming the field, and nothing is saved.
        save(form)
        assertEquals(activity.getString(R.string.error_is_required, activity.getString(R.string.website_title)), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The server still holds the original website.
        assertEquals("https://bletchley.example.com", membership(2).company.websiteAddress)

        // the form offers its file field's upload
        activity.findViewById<LinearLayout>(R.id.layout_edit_company_container).findViewWithTag<View>("c4").performClick()
        // The file field starts the chooser with startActivity, so nextStartedActivity is read.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(ChooseFileActivity::class.java.name, chooser.component!!.className)
        // The chooser is told which field the file is for.
        assertEquals("c4", chooser.getStringExtra("file_id"))

        website.setText("https://bletchleypark.example.org")
        save(form)
        // With a valid website the save goes through and the screen closes.
        await("the form closing") { activity.isFinishing.takeIf { it } }
        val company = membership(2).company
        assertEquals("https://bletchleypark.example.org", company.websiteAddress)
        // what the form has no field for stays as it was
        assertEquals(listOf("office@bletchley.example.com", "IT", "http://localhost:9000/static/bletchley.png"),
            listOf(company.email, company.industry.code, company.image.uri))
    }

    @Test
    fun editAnIndividualMembership() {
        // Ada's membership 1 is an individual one; "f1" is its given-name field.
        signedIn("ada@example.com", "attendee1")
        val (activity, givenName) = open(1, false, R.id.layout_edit_membership_container, "f1")
        val form = activity.fragmentIndividual!!
        // Interests shows only the line that opens its choices, no file box
        val interests = activity.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<View>("f3")
        // The Interests line is shown and the file box beside it is not.
        assertEquals(listOf(true, false), listOf(interests, (interests.parent as View).findViewById<View>(R.id.edt_custom_file_code)).map { it.isShown })

        givenName.setText("")
        // An empty given name is refused with a toast naming the field.
        save(form)
        assertEquals(activity.getString(R.string.error_is_required, activity.getString(R.string.all_first_name)), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Technology and Trade ticked in Interests' picker
        val (picker, request) = interests(activity)
        // boxes() is built again for each name; getValue throws if the picker has no such choice.
        listOf("Technology", "Trade").forEach { boxes(picker).getValue(it).performClick() }
        // The picker's own Save sets its result intent.
        picker.supportFragmentManager.fragments.single { it is SelectChoiceFragment }.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // That result goes back to the form under the picker's request, as the system would
        // deliver it.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        givenName.setText("Augusta Ada")
        save(form)
        await("the form closing") { activity.isFinishing.takeIf { it } }
        // reopened, Interests reads both and its picker shows them ticked; a second SAVE, nothing touched, keeps them
        val reopened = open(1, false, R.id.layout_edit_membership_container, "f1").first
        val line = reopened.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<TextView>("f3")
        settleUntil("the interests") { line.text.isNotEmpty() }
        // The line joins the chosen titles with " ," exactly, and in this order.
        assertEquals("Technology ,Trade", line.text.toString())
        // The picker opened from the reopened form starts with both boxes ticked.
        assertEquals(mapOf("Technology" to true, "Trade" to true), boxes(interests(reopened).first).mapValues { it.value.isChecked })
        save(reopened.fragmentIndividual!!)
        await("the form closing") { reopened.isFinishing.takeIf { it } }
        // Read from the server: the single member's interests property lists both choices.
        assertEquals(listOf("Technology", "Trade"),
            membership(1).memberList.single().customPropertiesList.single { it.title == "interests" }.multiChoiceValue.map { it.title })
        assertEquals("Augusta Ada", membership(1).primaryMember.firstName)
        // what the form has no field for stays as it was
        val member = membership(1).memberList.single()
        // The member's industry code and city, which the form does not edit, keep their values.
        assertEquals(listOf("IT", "Springfield"), listOf(member.industry.code, member.address.cityName))
        // its big QR opens her barcode page: the title with single spaces, her code's value under the code
        val page = open(1, false, R.id.layout_edit_membership_container, "f1").first
        // Waits until the big QR is on screen before tapping it.
        page.findViewById<View>(R.id.img_qr_big).also { settleUntil("the big QR") { it.isShown } }.performClick()
        settleUntil("the barcode page") { page.findViewById<View>(R.id.img_barcode)?.isShown == true }
        // The page shows exactly these two texts: the title and her membership code.
        assertEquals(listOf("Scan QR code Springfield Chamber of Commerce membership", "SCC-000001"), shownTexts(page.findViewById(R.id.fragment_container)))
        // Back: the form again under its title, each field once with her values; a new Position saved there is read back
        page.onBackPressedDispatcher.onBackPressed()
        // "f11" is the Position field; it is waited for because the form is rebuilt after Back.
        val position = await("the form again") { page.findViewById<LinearLayout>(R.id.layout_edit_membership_container)?.findViewWithTag<EditText>("f11") }
        settleUntil("her values") { position.text.isNotEmpty() }
        // The toolbar's title is the form's again after Back.
        assertEquals("Edit member profile", page.findViewById<Toolbar>(R.id.toolbar).title)
        val texts = shownTexts(page.findViewById(R.id.layout_edit_membership_container))
        // Each label appears exactly once; a form built twice would show every label twice.
        assertEquals(listOf(1, 1, 1, 1, 1), listOf("Email*", "First name*", "Last name*", "Company", "Position").map { l -> texts.count { it == l } })
        // "f0" shows her email.
        assertEquals("ada@example.com", page.findViewById<LinearLayout>(R.id.layout_edit_membership_container).findViewWithTag<EditText>("f0").text.toString())
        position.setText("Analyst")
        save(page.fragmentIndividual!!)
        await("the form closing") { page.isFinishing.takeIf { it } }
        // A fresh open, so the field is filled from the server.
        val again = open(1, false, R.id.layout_edit_membership_container, "f11").second
        // The wait is the check itself: the test goes on only once the reopened Position reads
        // Analyst.
        settleUntil("the new position") { again.text.toString() == "Analyst" }
    }
}
