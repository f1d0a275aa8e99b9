/*
 * Drives the membership screens end to end under Robolectric. Each test signs in as one seeded
 * user (ada, alan or katherine) and reads what the views show through shownTexts, row and rows.
 * The directory test goes from the list to search, its hits and a profile, then back to the
 * still-open directory's organizations tab. Other tests open my memberships, the card pager, a
 * membership's detail with its information and members tabs, and the membership type list with its
 * application page. Some tests call the API classes directly to check the data the screens are
 * fed. The file-level lists helper finds RecyclerViews by walking a view tree, because several
 * pages can hold lists that share one id.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.loadedPage
import com.sollerix.android.attendee.models.Membership
import com.sollerix.android.attendee.models.MembershipMember
import com.sollerix.android.attendee.net.newapi.MembershipMemberInviteAPI
import com.sollerix.android.attendee.net.newapi.OrgMembershipListAPI
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.row
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.rows
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownQrCode
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.MembershipActivity
import com.sollerix.android.attendee.ui.activities.MembershipDetailActivity
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.activities.MembershipProfileActivity
import com.sollerix.android.attendee.ui.activities.MembershipTypeActivity
import com.sollerix.android.attendee.ui.activities.SearchDirectoryActivity
import com.sollerix.android.attendee.ui.mymembership.MyMembershipActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Locale

/** The chamber's (organization 1) membership directory and a membership's detail, on their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp") // tall enough that every row of the lists is laid out
class MembershipScreensTest {

    /**
     * The directory and the search screen both stay open. After following the hit to a profile,
     * the test returns to the directory's other tab.
     */
    @Test
    fun theDirectoryFindsAMemberByNameAndOpensTheProfile() {
        val backend = signedIn("ada@example.com", "attendee1")
        // what the main screen stores first: the organizations' directory info
        backend.organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).await()
        val directory = open<MembershipDirectoryActivity>(
            MembershipDirectoryActivity.newIntent(backend.app, 1L, "Springfield Chamber of Commerce", true, DirectoryType.INDIVIDUAL, null))
        settleUntil("the members") { shownTexts(directory.window.decorView).contains("Alan Turing") }

        directory.findViewById<View>(R.id.et_search).performClick()
        val search = open<SearchDirectoryActivity>(nextStarted(directory, "the search screen"))
        search.findViewById<EditText>(R.id.et_search_content).setText("turing")
        search.findViewById<View>(R.id.btn_directory_search).performClick()
        val hits = search.findViewById<RecyclerView>(R.id.recycler_search_directory)
        // Waiting for exactly one item checks that turing narrows the hits to Alan alone.
        settleUntil("the hits") { hits.adapter?.itemCount == 1 }

        row(hits, "Alan Turing").performClick()
        // The profile comes from the search screen's shadow, since the search activity handled the
        // row's click, not the directory.
        val profile = open<MembershipProfileActivity>(shadowOf(search).nextStartedActivity)
        settleUntil("Alan's profile") { shownTexts(profile.window.decorView).contains("Alan Turing") }

        // the Organizations tab: Bletchley Park's profile shows the company's stored website
        directory.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        // This is a lambda so that each check walks the current view tree. Pager pages can each
        // hold a list with id recycler_view, so the one whose rows show Bletchley Park is picked.
        val companies = { lists(directory.window.decorView).firstOrNull { l -> l.id == R.id.recycler_view && rows(l).any { "Bletchley Park" in shownTexts(it) } } }
        settleUntil("the organizations") { companies() != null }
        row(companies()!!, "Bletchley Park").performClick()
        // The company row sits in the directory, so its profile is taken from the directory's
        // started activities.
        val company = open<MembershipProfileActivity>(nextStarted(directory, "Bletchley Park's profile"))
        val website = { shownTexts(company.window.decorView).any { it.startsWith("https://bletchley") } } // EditMembershipFormsTest may have changed it
        // The wait ends on either the empty-profile text or a website. A missing website then
        // shows up as the assertion's failure below, with the shown texts as its message, rather
        // than as a timeout.
        settleUntil("its profile") { "No company profile yet." in shownTexts(company.window.decorView) || website() }
        assertTrue(shownTexts(company.window.decorView).toString(), website())
    }

    /**
     * NATIVE graphics mode makes Robolectric draw real pixels, and the QR code is read from the
     * drawn image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myMembershipsShowTheMembersQrCode() {
        val backend = signedIn("ada@example.com", "attendee1")
        val list = open<MyMembershipActivity>(Intent(backend.app, MyMembershipActivity::class.java)).findViewById<RecyclerView>(R.id.rv_my_membership)
        // An itemCount of zero and a missing adapter both keep the wait going.
        settleUntil("the memberships") { (list.adapter?.itemCount ?: 0) > 0 }
        // Only the first visible big QR image is read; rows whose image is hidden are skipped. The
        // code must end with the user's id from the session's preferences.
        val code = shownQrCode(rows(list).map { it.findViewById<ImageView>(R.id.img_qr_big) }.first { it.isShown })
        assertTrue(code, code.endsWith("/goto/user-" + backend.sp.user.id))
        // its dates read on its card
        val card = rows(list).first { it.findViewById<ImageView>(R.id.img_qr_big).isShown }
        // 4.5 is the WCAG minimum contrast ratio for normal text. The card's background must be a
        // ColorDrawable, or the cast fails the test.
        assertTrue(ColorUtils.calculateContrast(card.findViewById<TextView>(R.id.txt_membership_status).currentTextColor, (card.background as ColorDrawable).color) > 4.5)
    }

    /**
     * Checks the data behind the card screen rather than its views: membership 2 of organization
     * 1, as alan sees it.
     */
    @Test
    fun theCardScreenReadsTheMembersPlacesAndThePrimaryMembersVisibility() {
        val backend = signedIn("alan@example.com", "attendee3")
        // as MembershipWithCardFragment loads the organization's memberships for its cards
        val corporate = call<List<Membership>> { OrgMembershipListAPI.newInstance(1L, backend.app, it).request() }.first { it.id == 2L }
        // Places are the purchased count plus the additional members. Here they must add up to
        // five, the same limit the detail test reads.
        assertEquals(5, corporate.purchasedCount + corporate.additionalMembersCount)
        assertTrue(corporate.primaryMember.showInDirectory)
    }

    @Test
    fun theCardScreenShowsTheCardsAndCanBeLeftBeforeThemArrive() {
        val backend = signedIn("ada@example.com", "attendee1")
        // as the organization's membership list opens it
        val logo = call<List<Membership>> { OrgMembershipListAPI.newInstance(1L, backend.app, it).request() }.first().orgLogoUrl
        val intent = Intent(backend.app, MembershipActivity::class.java).putExtra("org_id", 1L).putExtra("org_logo", logo)
        val cards = open<MembershipActivity>(intent).findViewById<ViewPager>(R.id.viewpager)
        // Waits until the adapter has a page and the pager's first child is shown, so that a card
        // has been laid out.
        settleUntil("the cards") { (cards.adapter?.count ?: 0) > 0 && cards.getChildAt(0)?.isShown == true }
        // left at once: the organization's and the memberships' answers come after the screen has gone
        Robolectric.buildActivity(MembershipActivity::class.java, intent).setup().pause().stop().destroy()
        // This test has no assertion. It passes if answers arriving after the activity is
        // destroyed throw nothing while settle runs the pending work.
        settle(3000)
    }

    /**
     * Membership 4 of organization 1 is opened directly by id; its status must read as a count of
     * days.
     */
    @Test
    fun aMembershipSoonToExpireTellsItsDaysLeft() {
        val backend = signedIn("ada@example.com", "attendee1")
        val detail = open<MembershipDetailActivity>(Intent(backend.app, MembershipDetailActivity::class.java)
            .putExtra("membership_id", 4L).putExtra("org_id", 1L).putExtra("org_name", "Springfield Chamber of Commerce"))
        settleUntil("the status in words") { shownTexts(detail.window.decorView).contains("Expires in 15 days") }
    }

    @Test
    fun aMembershipInItsGracePeriodTellsItsGraceDaysLeft() {
        val backend = signedIn("katherine@example.com", "attendee4") // her individual membership ended 10 days ago, of 30 days' grace
        val screen = open<MyMembershipActivity>(Intent(backend.app, MyMembershipActivity::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_my_membership)
        settleUntil("her memberships") { (list.adapter?.itemCount ?: 0) > 0 }
        // The row is found by its status text and clicked on its item layout, the view that opens
        // the detail.
        row(list, "grace period left").findViewById<View>(R.id.linearlayout_membership_item).performClick()
        val detail = open<MembershipDetailActivity>(nextStarted(screen, "the membership"))
        // shownTexts lists texts in screen order, so the value is expected right after its Status
        // label. If the label is absent, indexOf gives -1 and the check reads index 0; getOrNull
        // keeps an empty list from throwing.
        settleUntil("the status in words") { shownTexts(detail.window.decorView).let { it.getOrNull(it.indexOf("Status") + 1) == "20 days of grace period left" } }
        // the header's status line says the same
        settleUntil("the header's status") { shownTexts(detail.window.decorView).count { it == "20 days of grace period left" } == 2 }
    }

    @Test
    fun aCompanyMembershipShowsItsInformationAndItsMembersTabs() {
        val backend = signedIn("alan@example.com", "attendee3") // the primary member of Bletchley Park's membership
        val detail = open<MembershipDetailActivity>(Intent(backend.app, MembershipDetailActivity::class.java)
            .putExtra("membership_id", 2L).putExtra("org_id", 1L).putExtra("org_name", "Springfield Chamber of Commerce"))
        val tabs = detail.findViewById<TabLayout>(R.id.tab_layout)
        settleUntil("the information page") { shownTexts(detail.window.decorView).contains("Corporate Membership") }
        // Reads every tab's title in order.
        assertEquals(listOf("Information", "Members"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val info = shownTexts(detail.window.decorView)
        assertTrue(info.containsAll(listOf("Bletchley Park", "alan@example.com")))
        // its five members bought, and applied for before it started
        assertEquals("5", info[info.indexOf("Member limit") + 1])
        // Dates are parsed in the US format MMM dd, yyyy that the screen shows, so the comparison
        // below is by date, not by text.
        val date = { label: String -> SimpleDateFormat("MMM dd, yyyy", Locale.US).parse(info[info.indexOf(label) + 1])!! }
        assertTrue(info.toString(), date("Application date") < date("Start date"))

        tabs.getTabAt(1)!!.select()
        // Selecting the tab must move the pager to its second page.
        assertEquals(1, detail.findViewById<ViewPager>(R.id.view_pager).currentItem)
        // The members page is a child fragment of MembershipDetailFragment, and both are found by
        // class simple name.
        val members = detail.supportFragmentManager.fragments.first { it.javaClass.simpleName == "MembershipDetailFragment" }
            .childFragmentManager.fragments.first { it.javaClass.simpleName == "MemberListFragment" }
        settleUntil("the members page") { shownTexts(members.requireView()).contains("Alan Turing") }
        // the approved members above those awaiting verification (an invited one), and the places left of the five
        val shown = shownTexts(members.requireView())
        // listed is the members list adapter's item count.
        val listed = members.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount
        // For example, with 3 listed the page must show 2 more and 3 members. Alan and Katherine
        // must also appear before the Awaiting verification heading in the shown order.
        assertTrue(shown.toString(), shown.takeWhile { it != "Awaiting verification" }.containsAll(listOf("Alan Turing", "Katherine Johnson"))
            && "${5 - listed} more" in shown && "$listed members" in shown)
    }

    /**
     * Checks that the Awaiting verification heading is still shown after the members list is
     * rebound.
     */
    @Test
    fun theMembersAwaitingVerificationKeepTheirHeadingWhenTheListIsShownAgain() {
        val backend = signedIn("alan@example.com", "attendee3") // the primary member of Bletchley Park's membership
        // a member invited from its members page, who awaits verification
        call<MembershipMember> { MembershipMemberInviteAPI.newInstance(2L, "Grace", "Hopper", "grace@example.com", backend.app, it).request() }
        val detail = open<MembershipDetailActivity>(Intent(backend.app, MembershipDetailActivity::class.java)
            .putExtra("membership_id", 2L).putExtra("org_id", 1L).putExtra("org_name", "Springfield Chamber of Commerce"))
        settleUntil("the information page") { shownTexts(detail.window.decorView).contains("Corporate Membership") }
        detail.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        // The list is assigned inside the wait below, once it has been found.
        lateinit var list: RecyclerView
        // The list is picked by its heading text and stored in list through also.
        settleUntil("the members page") { lists(detail.window.decorView).firstOrNull { shownTexts(it).contains("Awaiting verification") }?.also { list = it } != null }
        // the rows bound again, as after scrolling back or a reload, still head the invited member
        list.adapter!!.notifyDataSetChanged()
        rows(list)
        assertTrue(shownTexts(list).toString(), shownTexts(list).contains("Awaiting verification"))
    }

    @Test
    fun applyingForAMembershipTypeOpensItsPageOfWhatIsDue() {
        val backend = signedIn("ada@example.com", "attendee1")
        val types = open<MembershipTypeActivity>(Intent(backend.app, MembershipTypeActivity::class.java).putExtra("org_id", 1L))
        val list = types.findViewById<RecyclerView>(R.id.recyclerView_membership_type)
        settleUntil("the types") { shownTexts(list).contains("APPLY") }
        // The APPLY button is looked up inside the row that shows Corporate Membership.
        row(list, "Corporate Membership").findViewById<View>(R.id.membershiptype_btn).performClick()
        // the billing stand-in takes no payment: the page tells what is due
        val page = loadedPage(open<EBWebviewActivity>(nextStarted(types, "the application page")).findViewById(R.id.webview))
        assertTrue(page, page.contains("Corporate Membership") && page.contains("Amount due: 900.00 USD"))
    }
}

/**
 * Walks the tree depth first. A ViewGroup yields its descendants' lists, then itself if it is a
 * RecyclerView; a plain View yields nothing. Rows inside a list are walked too, so nested lists
 * are found.
 */
private fun lists(v: View): List<RecyclerView> = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } + listOfNotNull(g as? RecyclerView) }.orEmpty()
