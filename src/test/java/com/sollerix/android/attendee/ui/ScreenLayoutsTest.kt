/*
 * Runs two screens as a signed-in user and checks that their layouts behave. The event filter's
 * date sheet, found by searching the fragment tree, switches between its past and upcoming groups.
 * The chosen range then reaches the activity's FilterEventsViewModel and the date button's label.
 * The profile screen must show its title and an Edit menu item. settle lets pending work run
 * between steps.
 */
package com.sollerix.android.attendee.ui

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.ProfileActivity
import com.sollerix.android.attendee.ui.events.filter.FilterEventsActivity
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventDateFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Screens whose layouts carry a job: the event filter's date sheet and the profile's Edit action, signed in on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {

    @Before
    fun signIn() {
        // Signing in before each test gives both screens a user session.
        signedIn("ada@example.com", "attendee1")
    }

    /**
     * Searches depth first through each fragment and its children and returns the first
     * FilterEventDateFragment, or null if there is none. The sheet need not be a top-level
     * fragment.
     */
    private fun find(fm: FragmentManager): FilterEventDateFragment? =
        fm.fragments.firstNotNullOfOrNull { f: Fragment -> f as? FilterEventDateFragment ?: find(f.childFragmentManager) }

    @Test
    fun theDateSheetSwitchesFromPastToUpcomingAndAppliesTheChosenRange() {
        // setup takes the activity through create, start and resume, and visible attaches its
        // window, so the isShown checks below can be true.
        val activity = Robolectric.buildActivity(FilterEventsActivity::class.java).setup().visible().get()
        settle(1000)
        activity.findViewById<View>(R.id.btn_filter_date).performClick()
        settle(1000)
        val dateSheet = find(activity.supportFragmentManager)
        assertNotNull("the date sheet opens", dateSheet)
        val sheet = dateSheet!!.requireView()

        sheet.findViewById<RadioButton>(R.id.rb_past).performClick()
        // isShown is true only when the view and every ancestor are visible, so it checks that the
        // group is really on screen.
        assertTrue(sheet.findViewById<View>(R.id.rg_event_date_past).isShown)
        assertFalse(sheet.findViewById<View>(R.id.rg_event_date_upcoming).isShown)

        sheet.findViewById<RadioButton>(R.id.rb_upcoming).performClick()
        // Choosing upcoming must clear past, so only one stage is selected.
        assertFalse("one stage at a time", sheet.findViewById<RadioButton>(R.id.rb_past).isChecked)
        assertTrue(sheet.findViewById<View>(R.id.rg_event_date_upcoming).isShown)
        sheet.findViewById<RadioButton>(R.id.rb_next_30_days).performClick()
        sheet.findViewById<View>(R.id.btn_done).performClick()
        settle(1000)

        // A ViewModelProvider on the activity returns the activity's existing instance, the one
        // the sheet's choice reached.
        val filters = ViewModelProvider(activity)[FilterEventsViewModel::class.java]
        assertEquals(DateFilter.NEXT_30_DAYS, filters.selectedDateFilter.value)
        // The date button shows the upcoming status label, not the range's own name.
        assertEquals(activity.getString(R.string.event_status_upcoming), activity.findViewById<TextView>(R.id.btn_filter_date).text.toString())
    }

    @Test
    fun theProfileScreenHasItsToolbarWithTheEditAction() {
        val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().visible().get()
        settle(1000)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        assertEquals(activity.getString(R.string.my_profile), toolbar.title.toString())
        // findItem returns null when the menu lacks the item, so a missing Edit action fails here.
        assertNotNull("Edit is offered", toolbar.menu.findItem(R.id.action_edit))
    }
}
