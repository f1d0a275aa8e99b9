/*
 * Opens screens for a signed-in user and waits with settleUntil until an expected text appears in
 * the view tree, then checks what is shown. The screens covered are an organization's page, whose
 * news row opens a mail in a web view, an individual's and a company's directory profile, and the
 * host's event dashboard, opened twice. Screens get their data through intent extras such as
 * org_id, member_id and membership_directory. The tall screen qualifier gives lists room to lay
 * out more rows at once.
 */
package com.sollerix.android.attendee.ui

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.MembershipDirectory
import com.sollerix.android.attendee.loadedPage
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
import com.sollerix.android.attendee.ui.activities.OrgHomeActivity
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An organization's page, a member's and a company's profile, and the host's event dashboard, on their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HostAndMemberScreensTest {

    @Test
    fun theSecondOrganizationsPageOpensPastItsTenantKeys() {
        val backend = signedIn("ada@example.com", "attendee1")
        val page = open<OrgHomeActivity>(Intent(backend.app, OrgHomeActivity::class.java).putExtra("org_id", 2L))
        // its profile is the chain's step after the tenant keys
        settleUntil("the organization's profile") { shownTexts(page.window.decorView).contains("People who build in the open.") }
        // The tenant is read only after the profile text shows, so it holds the value left once
        // the page finished loading.
        assertEquals("tenant-oss", backend.sp.tenant)
    }

    @Test
    fun theChambersNewsRowOpensItsMail() {
        val backend = signedIn("ada@example.com", "attendee1")
        val page = open<OrgHomeActivity>(Intent(backend.app, OrgHomeActivity::class.java).putExtra("org_id", 1L))
        val feed = page.findViewById<RecyclerView>(R.id.recycler_view)
        // The wait is on the adapter's item count, with a null adapter counted as zero, because
        // the row cannot be clicked before the feed has items.
        settleUntil("the news") { (feed.adapter?.itemCount ?: 0) > 0 }
        row(feed, "Summit registration is open").performClick()
        // The intent the click starts is opened as an EBWebviewActivity, and the loaded page text
        // doubles as the failure message.
        val mail = loadedPage(open<EBWebviewActivity>(nextStarted(page, "the mail")).findViewById(R.id.webview))
        assertTrue(mail, mail.contains("Register for the Springfield Business Summit."))
    }

    @Test
    fun aMembersAndACompanysProfileListTheirVisibleFieldsAndTheCompanyItsMembersTab() {
        val backend = signedIn("ada@example.com", "attendee1")
        // The individual profile receives only ids, so its position text appears only after it
        // loads. The company profile below is handed a whole MembershipDirectory object instead.
        val member = open<MembershipProfileActivity>(Intent(backend.app, MembershipProfileActivity::class.java)
            .putExtra("org_id", 1L).putExtra("member_id", 2L).putExtra("is_individual", true).putExtra("is_member", true))
        settleUntil("Alan's position") { shownTexts(member.window.decorView).contains("Researcher") }

        val company = MembershipDirectory().apply { id = 2; membershipId = 2; givenName = "Bletchley Park"; dataType = 0 }
        val profile = open<MembershipProfileActivity>(Intent(backend.app, MembershipProfileActivity::class.java)
            .putExtra("org_id", 1L).putExtra("membership_directory", company).putExtra("is_member", true))
        settleUntil("the company's name") { shownTexts(profile.window.decorView).contains("Bletchley Park") }
        val tabs = profile.findViewById<TabLayout>(R.id.tab_layout)
        // A company profile offers exactly these two tabs, in this order.
        assertEquals(listOf("Profile", "Members"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // its members as the directory shows them: Alan, not Katherine, who is hidden from it
        tabs.getTabAt(1)!!.select()
        settleUntil("the company's members") { shownTexts(profile.window.decorView).contains("Alan Turing") }
        // This absence check runs only after Alan Turing shows. An earlier check would pass before
        // the list had loaded at all.
        assertFalse(shownTexts(profile.window.decorView).contains("Katherine Johnson"))
    }

    @Test
    fun theHostsEventDashboardShowsTheEventPastItsTitle() {
        val backend = signedIn("grace@example.com", "attendee2") // the chamber's owner
        val intent = ArchNavActivity.newIntent(backend.app, ArchNavActivity.Type.EventDashboard(1))
        val first = open<ArchNavActivity>(intent)
        // The first open is waited on but not checked, so the event is in place before the second
        // open.
        settleUntil("the event's link") { shownTexts(first.window.decorView).any { it.endsWith("/event/1") } }
        // opened again, as from the host's event list: the stored event is shown before the first layout
        val dashboard = open<ArchNavActivity>(intent)
        settleUntil("the event's link") { shownTexts(dashboard.window.decorView).any { it.endsWith("/event/1") } }
        // Description is checked after the link appears, so the content below the event's title
        // has been laid out too.
        assertTrue(shownTexts(dashboard.window.decorView).contains("Description"))
    }
}
