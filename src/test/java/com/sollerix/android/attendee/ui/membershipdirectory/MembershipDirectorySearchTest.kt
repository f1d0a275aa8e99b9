/*
 * Checks, signed in as ada, that organization 1's membership directory lists its individual and
 * corporate members, that tapping a list's search box emits a redirect carrying the directory's
 * search filters, and that the request built by the private search helper finds members by text.
 * Each test first fetches and awaits the organization's directory info, as the main screen would,
 * before it builds repositories or opens screens. The repositories share the signed-in session's
 * Realm and API clients, so the list view models and MemberRedirectViewModel all read the same
 * stored data. The last test drives the real screens: the directory activity, then its search
 * screen and its empty view.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import android.view.View
import android.widget.EditText
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.TestApp
import com.sollerix.android.attendee.answer
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.await
import com.sollerix.android.attendee.call
import com.sollerix.android.attendee.db.CorporateMemberDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.enums.DirectoryType
import com.sollerix.android.attendee.load
import com.sollerix.android.attendee.models.MembershipDirectory
import com.sollerix.android.attendee.net.newapi.SearchCorporateMembersAPI
import com.sollerix.android.attendee.net.newapi.SearchIndividualMembersAPI
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.nextStarted
import com.sollerix.android.attendee.open
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.shownTexts
import com.sollerix.android.attendee.signedIn
import com.sollerix.android.attendee.ui.activities.SearchDirectoryActivity
import com.sollerix.android.attendee.ui.membershipdirectory.corporate.CorporateMemberListViewModel
import com.sollerix.android.attendee.ui.membershipdirectory.individuals.IndividualMemberListViewModel
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The membership directory of the chamber (organization 1) as ada, a member, sees it: the
 * individual and corporate lists, their search box's redirect (MemberRedirectViewModel, with the
 * directory's search settings) and the search that the search screen then sends.
 */
@RunWith(RobolectricTestRunner::class)
class MembershipDirectorySearchTest {

    /** The search screen's request: a text over the fields it names, first page. */
    private fun TestApp.search(corporate: Boolean, text: String): List<MembershipDirectory> {
        // The fields array decides where the text is looked for: four person fields for
        // individuals, only name for companies.
        val search = JSONObject().put("value", text)
            .put("fields", JSONArray(if (corporate) listOf("name") else listOf("givenName", "familyName", "companyName", "positionTitle")))
        // call runs the request with its callback and hands back the parsed list. The first
        // argument is the organization, 1 here; the non-member check below passes 2 in the same
        // place. An empty JSONArray fills the fourth argument.
        return call<ArrayList<MembershipDirectory>> {
            // The corporate flag picks both the fields above and which API class is asked.
            if (corporate) SearchCorporateMembersAPI.newInstance(1, 0, 20, JSONArray(), search, app, it).request()
            else SearchIndividualMembersAPI.newInstance(1, 0, 20, JSONArray(), search, app, it).request()
        }
    }

    /**
     * Runs as one signed-in session, so the fetched directory info, the repositories built on its
     * Realm and every API call share ada's sign-in.
     */
    @Test
    fun individualAndCorporateMembersAreListedAndFoundBySearch() = with(signedIn("ada@example.com", "attendee1")) {
        // what the main screen stores first: the organization's directory info
        organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).await()
        // The same two repository instances serve the list view models and the redirect view model
        // below.
        val memberships = MembershipRepository(MembershipDao(realm), MembershipDirectoryInfoDao(realm), api(WebService::class.java))
        val corporates = CorporateMemberRepository(CorporateMemberDao(realm), api(CorporateMemberApiService::class.java), api(WebService::class.java))

        // the lists: members shown in the directory (katherine hides herself), and the companies
        assertEquals(listOf("Lovelace", "Turing"), IndividualMemberListViewModel(memberships).load(1L).map { it.familyName }.sortedBy { it })
        // This list is not sorted before the comparison, which holds because exactly one company
        // is expected.
        assertEquals(listOf("Bletchley Park"), CorporateMemberListViewModel(corporates).load(1L).map { it.name })

        // tapping a list's search box redirects to the search screen with the directory's filters
        val redirect = MemberRedirectViewModel(memberships, corporates, app)
        // An empty observer keeps the LiveData active, as a screen would; LiveData derived from
        // other sources computes its value only while observed.
        redirect.memberSearchRedirect.observeForever { }
        redirect.initRedirectMemberSearch(1, false)
        // The redirect is set asynchronously, so the test waits for the first value instead of
        // reading it at once.
        settleUntil("the redirect") { redirect.memberSearchRedirect.value != null }
        // getContentIfNotHandled consumes the event. The double bang fails the test if the event
        // was already handled.
        val individualSearch = redirect.memberSearchRedirect.value!!.getContentIfNotHandled()!!
        assertEquals(false, individualSearch.isCorporateSearch)
        // The individual filters come from the stored directory info: two of the four fields the
        // search helper sends.
        assertEquals(listOf("companyName", "positionTitle"), individualSearch.directorySetting.individualSearchFilters)
        redirect.initRedirectMemberSearch(1, true)
        // The LiveData still holds the individual event, so waiting for non-null would pass at
        // once. The wait is for the corporate flag instead, read with peekContent so the event is
        // not consumed.
        settleUntil("the corporate redirect") { redirect.memberSearchRedirect.value!!.peekContent().isCorporateSearch }
        assertEquals(listOf("industry"), redirect.memberSearchRedirect.value!!.peekContent().directorySetting.corporateSearchFilters)

        // the search: by name or company, case aside; a text that matches no one finds nothing
        assertEquals(listOf("Alan Turing"), search(false, "tur").map { it.givenName + " " + it.familyName })
        assertEquals(listOf("Lovelace"), search(false, "analytical").map { it.familyName })
        // Corporate hits carry the company's name in givenName. The uppercase text still matches,
        // so case is ignored.
        assertEquals(listOf("Bletchley Park"), search(true, "BLETCH").map { it.givenName })
        // A text that matches nothing yields an empty list, not an error.
        assertEquals(emptyList<String>(), search(true, "acme").map { it.givenName })

        // the directory is for the organization's members only: ada is none of the second one's
        val search = JSONObject().put("value", "love").put("fields", JSONArray(listOf("givenName", "familyName")))
        // answer returns the failed response rather than its payload. The same kind of request for
        // organization 2 must fail with this error code instead of returning hits.
        assertEquals(-1024, answer<ArrayList<MembershipDirectory>> { SearchIndividualMembersAPI.newInstance(2, 0, 20, JSONArray(), search, app, it).request() }.errorCode)
    }

    @Test
    fun aMembersRedirectCarriesTheFormsOptionTitlesAsPlainText() = with(signedIn("ada@example.com", "attendee1")) {
        organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).await()
        val memberships = MembershipRepository(MembershipDao(realm), MembershipDirectoryInfoDao(realm), api(WebService::class.java))
        val corporates = CorporateMemberRepository(CorporateMemberDao(realm), api(CorporateMemberApiService::class.java), api(WebService::class.java))
        // Turing is taken from the individual list, so the redirect is asked for with the id the
        // directory itself gives him.
        val turing = IndividualMemberListViewModel(memberships).load(1L).first { it.familyName == "Turing" }
        // tapping a member: the redirect carries the application form, its options' titles in the user's language
        val redirect = MemberRedirectViewModel(memberships, corporates, app)
        redirect.memberRedirect.observeForever { }
        // A null id falls back to 0L; the second argument names organization 1.
        redirect.initRedirectionMember(turing.id ?: 0L, 1L, true)
        settleUntil("the member's redirect") { redirect.memberRedirect.value != null }
        // first throws if no form is keyed interests, and the double bang on optionList fails the
        // test if the form has no options.
        val interests = redirect.memberRedirect.value!!.peekContent().forms.first { it.key == "interests" }
        assertEquals(listOf("Technology", "Trade"), interests.optionList!!.map { it.title })
    }

    /**
     * Opens the real directory screen on its individual tab and follows its search box to the
     * search screen.
     */
    @Test
    fun aSearchWithoutHitsShowsTheEmptyView() = with(signedIn("ada@example.com", "attendee1")) {
        organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).await()
        val directory = open<MembershipDirectoryActivity>(
            MembershipDirectoryActivity.newIntent(app, 1L, "Springfield Chamber of Commerce", true, DirectoryType.INDIVIDUAL, null))
        // Waiting for a known member's name ensures the list has loaded before the search box is
        // tapped.
        settleUntil("the members") { shownTexts(directory.window.decorView).contains("Alan Turing") }
        directory.findViewById<View>(R.id.et_search).performClick()
        // nextStarted takes the intent the directory started, and open launches that activity so
        // the flow continues on it.
        val screen = open<SearchDirectoryActivity>(nextStarted(directory, "the search screen"))
        // The text must match none of the members' searched fields, so the search screen has to
        // switch to its empty state.
        screen.findViewById<EditText>(R.id.et_search_content).setText("zzyzx")
        screen.findViewById<View>(R.id.btn_directory_search).performClick()
        // isShown is true only when the view and all its parents are visible, so the wait ends
        // only once the empty container is actually on screen.
        settleUntil("the empty view") { screen.findViewById<View>(R.id.container_no_content).isShown }
        assertTrue(shownTexts(screen.window.decorView).contains(screen.getString(R.string.no_result)))
    }
}
