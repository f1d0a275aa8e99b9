package com.sollerix.android.attendee.ui.membershipdirectory

import android.app.Application
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.db.CorporateMemberDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.models.MembershipDirectory
import com.sollerix.android.attendee.net.newapi.SearchCorporateMembersAPI
import com.sollerix.android.attendee.net.newapi.SearchIndividualMembersAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.CorporateMemberRepository
import com.sollerix.android.attendee.repository.MembershipRepository
import com.sollerix.android.attendee.ui.membershipdirectory.corporate.CorporateMemberListViewModel
import com.sollerix.android.attendee.ui.membershipdirectory.individuals.IndividualMemberListViewModel
import com.sollerix.android.attendee.ui.organization.OrgScreensBackend
import com.sollerix.android.attendee.viewmodel.MemberRedirectViewModel
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The membership directory of the chamber (organization 1) as ada, a member, sees it: the
 * individual and corporate lists, their search box's redirect (MemberRedirectViewModel, with the
 * directory's search settings) and the search that the search screen then sends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // MyApplication comes with the [start] issue
class MembershipDirectorySearchTest {

    /** The search screen's request: a text over the fields it names, first page. */
    private fun OrgScreensBackend.search(corporate: Boolean, text: String): List<MembershipDirectory> {
        val search = JSONObject().put("value", text)
            .put("fields", JSONArray(if (corporate) listOf("name") else listOf("givenName", "familyName", "companyName", "positionTitle")))
        var found: List<MembershipDirectory>? = null
        val callback = object : VolleyCallback<ArrayList<MembershipDirectory>> {
            override fun onStart() {}
            override fun onSuccess(response: ArrayList<MembershipDirectory>) { found = response }
            override fun onFailure(errorMsg: String?, errorCode: Int) = throw AssertionError(errorMsg)
        }
        if (corporate) SearchCorporateMembersAPI.newInstance(1, 0, 20, JSONArray(), search, app, callback).request()
        else SearchIndividualMembersAPI.newInstance(1, 0, 20, JSONArray(), search, app, callback).request()
        idleUntil { found != null }
        return found!!
    }

    @Test
    fun individualAndCorporateMembersAreListedAndFoundBySearch() = with(OrgScreensBackend("ada@example.com", "attendee1")) {
        // what the main screen stores first: the organization's directory info
        var stored = false
        organizationRepository().fetchAllMembershipDirectoryInfoList(listOf(1L)).subscribe({ stored = true }, { throw it })
        idleUntil { stored }
        val memberships = MembershipRepository(MembershipDao(realm), MembershipDirectoryInfoDao(realm), api(WebService::class.java))
        val corporates = CorporateMemberRepository(CorporateMemberDao(realm), api(CorporateMemberApiService::class.java), api(WebService::class.java))

        // the lists: members shown in the directory (katherine hides herself), and the companies
        assertEquals(listOf("Lovelace", "Turing"), IndividualMemberListViewModel(memberships).load(1L).map { it.familyName }.sortedBy { it })
        assertEquals(listOf("Bletchley Park"), CorporateMemberListViewModel(corporates).load(1L).map { it.name })

        // tapping a list's search box redirects to the search screen with the directory's filters
        val redirect = MemberRedirectViewModel(memberships, corporates, app)
        redirect.memberSearchRedirect.observeForever { }
        redirect.initRedirectMemberSearch(1, false)
        idleUntil { redirect.memberSearchRedirect.value != null }
        val individualSearch = redirect.memberSearchRedirect.value!!.getContentIfNotHandled()!!
        assertEquals(false, individualSearch.isCorporateSearch)
        assertEquals(listOf("companyName", "positionTitle"), individualSearch.directorySetting.individualSearchFilters)
        redirect.initRedirectMemberSearch(1, true)
        idleUntil { redirect.memberSearchRedirect.value!!.peekContent().isCorporateSearch }
        assertEquals(listOf("industry"), redirect.memberSearchRedirect.value!!.peekContent().directorySetting.corporateSearchFilters)

        // the search: by name or company, case aside; a text that matches no one finds nothing
        assertEquals(listOf("Alan Turing"), search(false, "tur").map { it.givenName + " " + it.familyName })
        assertEquals(listOf("Lovelace"), search(false, "analytical").map { it.familyName })
        assertEquals(listOf("Bletchley Park"), search(true, "BLETCH").map { it.givenName })
        assertEquals(emptyList<String>(), search(true, "acme").map { it.givenName })
    }
}
