/*
 * Robolectric tests of the Me tab and the profile screens reached from it, run as seeded users.
 * One test drives UserSettingsViewModel directly with a picked photo and checks its LiveData and
 * RxJava's global error handler; the others open MainActivityKt, ProfileActivity or
 * EditUserProfileActivity and read the views. saveProfile fills and saves the edit screen and
 * waits until it closes, and the test that changes Katherine's profile calls it again in finally
 * to put her company and number back for later tests. settle waits a fixed time while settleUntil
 * waits for a condition.
 */
package com.sollerix.android.attendee.ui.me

import android.graphics.Bitmap
import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.db.LinkedAccountDao
import com.sollerix.android.attendee.db.UserDao
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.viewmodel.UserSettingsViewModel
import io.reactivex.plugins.RxJavaPlugins
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.call
import com.hbb20.CountryCodePicker
import com.sollerix.android.attendee.ui.activities.EditUserProfileActivity
import com.sollerix.android.attendee.ui.activities.ProfileActivity
import com.cocosw.bottomsheet.BottomSheet
import org.robolectric.shadows.ShadowDialog
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.utils.SPInstance
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import java.io.File
import java.nio.file.Files

/** The Me tab's profile: its photo and its edit screen, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {

    /**
     * The RxJava error handler is global, so it is reset after every test so the next test does
     * not collect into this test's list.
     */
    @After
    fun restoreRxErrors() = RxJavaPlugins.setErrorHandler(null)

    @Test
    fun aNewPhotoIsUploadedAndSetForAUserWithNoLinkedAccount() {
        val uncaught = mutableListOf<Throwable>()
        // Collects errors that reach RxJava's global handler, ones no subscriber handled; the list
        // must stay empty.
        RxJavaPlugins.setErrorHandler { uncaught.add(it) }
        val katherine = signedIn("katherine@example.com", "attendee4")
        // The current picture's id, or null if she has none, to compare after the upload.
        val before = katherine.sp.user.icon?.id
        // the Me tab's view model, as its photo picker hands it the picked image
        val viewModel = UserSettingsViewModel(
            katherine.userSettingsRepository(),
            LinkedAccountRepository(LinkedAccountDao(), UserDao(katherine.realm), katherine.api(UserApiService::class.java), katherine.sp),
            katherine.app, katherine.sp
        )
        // Each LiveData gets an active observer, as it would from the Me tab.
        viewModel.hasProfileUpdated.observeForever { }
        viewModel.isProfileLoaded.observeForever { }
        viewModel.error.observeForever { }
        val photo = File(Files.createTempDirectory("photo").toFile(), "me.png")
        // An 8×8 bitmap written as PNG makes the picked image.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        viewModel.setUserProfileImage(photo)

        // Waits until the view model reports the profile reloaded.
        settleUntil("the profile") { viewModel.isProfileLoaded.value != null }
        // A fixed wait for the linked accounts' update, which sets none of the observed values.
        settle(500) // the linked accounts' copy of the photo
        // peekContent reads the event's content without marking it handled.
        assertEquals(true, viewModel.hasProfileUpdated.value?.peekContent())
        // the user's details read again from the server carry the new picture
        assertNotEquals(before, katherine.sp.user.icon?.id)
        // No error was posted and none escaped to RxJava's handler.
        assertEquals(null, viewModel.error.value)
        assertEquals(emptyList<Throwable>(), uncaught)
    }

    /** Saves Katherine's profile on its edit screen with company as her company and phone as her number. */
    private fun saveProfile(company: String, phone: String, sp: SPInstance) {
        val context = RuntimeEnvironment.getApplication()
        // The edit screen gets the stored user as its "user" extra, as the profile screen passes
        // it.
        val edit = Robolectric.buildActivity(EditUserProfileActivity::class.java,
            Intent(context, EditUserProfileActivity::class.java).putExtra("user", sp.user)).setup().visible().get()
        // what Save doesn't send is shown, not typed in
        assertEquals(listOf(false, false, false, false), listOf(R.id.edt_industry, R.id.edt_business_function, R.id.edt_business_role, R.id.edt_country)
            .map { edit.findViewById<EditText>(it).isEnabled })
        // the phone picker shows the stored number's country
        assertEquals("+1", edit.findViewById<CountryCodePicker>(R.id.ccp_loadFullNumber).selectedCountryCodeWithPlus)
        edit.findViewById<EditText>(R.id.edt_company).setText(company)
        edit.findViewById<EditText>(R.id.edt_phone).setText(phone)
        // Save is picked through the activity's menu handler with a menu item of its id.
        edit.onOptionsItemSelected(RoboMenuItem(R.id.action_save))
        // The screen closes once the save is through.
        settleUntil("the saved profile") { edit.isFinishing }
    }

    @Test
    fun aSavedProfileKeepsItsCountryAndIndustryAndTheMeTabShowsIt() {
        val katherine = signedIn("katherine@example.com", "attendee4")
        val main = Robolectric.buildActivity(MainActivityKt::class.java).setup().visible().get()
        // A fixed wait for the main screen's start-up calls.
        settle(1000)
        // Setting the selected item switches tabs as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_navigation_me
        settleUntil("the Me tab") { main.supportFragmentManager.fragments.any { it is TagMeFragmentKt && it.view != null } }
        val me = main.supportFragmentManager.fragments.first { it is TagMeFragmentKt }
        val subtitle = me.requireView().findViewById<TextView>(R.id.text_subtitle)
        // Waits until the header shows her stored company.
        settleUntil("the Me tab's header") { subtitle.text.contains("Langley") }

        // finally puts her original company and number back even if an assertion fails, since
        // later tests read them.
        try {
            saveProfile("NASA Langley", "217 555 0199", katherine.sp)
            // The same header view, still on screen, now shows the new company.
            assertTrue(subtitle.text.toString(), subtitle.text.contains("NASA Langley"))
            // the profile as the server now tells it keeps its country's and its industry's names
            val saved = call<User> { UserDetailAPI.newInstance(katherine.app, it).request() }
            assertEquals("NASA Langley", saved.company)
            // the changed number is stored with its country's code
            assertEquals("+1 217 555 0199", saved.phone)
            // Country and industry names were kept though the edit screen does not let them be
            // typed.
            assertEquals(listOf("United States", "Information Technology"), listOf(saved.location.country.name, saved.industry.name))
        } finally {
            saveProfile("Langley", "217 555 0104", katherine.sp)
        }
    }

    @Test
    fun theProfilesPhotoOffersToTakeOrChooseANewOne() {
        val katherine = signedIn("katherine@example.com", "attendee4")
        // The profile screen is opened for the signed-in Katherine.
        val profile = open<ProfileActivity>(Intent(katherine.app, ProfileActivity::class.java))
        profile.findViewById<View>(R.id.img_user_icon).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Tapping the photo shows a bottom sheet.
        assertTrue(sheet is BottomSheet && sheet.isShowing)
        // Exactly two items, camera first, then library.
        assertEquals(listOf(R.id.action_camera, R.id.action_library), (sheet as BottomSheet).menu.let { m -> (0 until m.size()).map { m.getItem(it).itemId } })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the screen's pixels
    fun organizationsOfAUserWithOnlyHerOwnSayThereIsNone() {
        // Grace belongs to no organization but her own.
        signedIn("grace@example.com", "attendee2")
        val main = Robolectric.buildActivity(MainActivityKt::class.java).setup().visible().get()
        settle(1000)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.action_navigation_me
        settleUntil("the Me tab") { main.supportFragmentManager.fragments.any { it is TagMeFragmentKt && it.view != null } }
        // The manage button starts the organizations screen.
        main.supportFragmentManager.fragments.first { it is TagMeFragmentKt }.requireView().findViewById<View>(R.id.btn_manage_org).performClick()
        // nextStarted reads the Intent the main screen started and open builds the activity from
        // it.
        val organizations = open<ArchNavActivity>(nextStarted(main, "the organizations"))
        val title = organizations.findViewById<TextView>(R.id.text_empty_state_title)
        settleUntil("the empty state") { title.isShown }
        assertEquals("No organizations", title.text.toString())
        // drawn above the list's card: the title's letters are on the screen
        val screen = organizations.window.decorView.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888).apply { it.draw(Canvas(this)) } }
        // The title's position in the window, where its pixels are read from.
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        // Copies the title's rectangle out of the window bitmap.
        val pixels = IntArray(title.width * title.height).also { screen.getPixels(it, 0, title.width, at[0], at[1], title.width, title.height) }
        // Any pixel with red under 128 in that area means dark letters were drawn there instead of
        // being covered.
        assertTrue("the title is drawn above the list's card", pixels.any { Color.red(it) < 128 })
    }
}
