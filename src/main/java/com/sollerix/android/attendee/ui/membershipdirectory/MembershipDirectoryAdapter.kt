/*
 * Decides which member-list tabs the directory shows, based on the fetched info and the optional
 * community id, and maps each tab position to its fragment and title. The page list is fixed in
 * the constructor, and every method indexes that same list, so positions agree across them; new
 * info needs a new adapter.
 */
package com.sollerix.android.attendee.ui.membershipdirectory

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.ui.community.communitydashboard.members.CommunityMembersFragment
import com.sollerix.android.attendee.ui.membershipdirectory.corporate.CorporateMemberListFragment
import com.sollerix.android.attendee.ui.membershipdirectory.individuals.IndividualMemberListFragment

class MembershipDirectoryAdapter(
    fragment: Fragment,
    private val orgId: Long,
    private val communityId: Long?,
    private val isMember: Boolean,
    info: MembershipDirectoryInfo
) : FragmentStateAdapter(fragment) {

    private val pages: List<Page>

    enum class Page {
        CORPORATE,
        INDIVIDUAL,
        COMMUNITY_MEMBERS
    }

    init {
        pages = mutableListOf<Page>().apply {
            if (info.visibility?.showCorporateMember == true) {
                add(Page.CORPORATE)
            }
            // Example: both flags true and no communityId give [CORPORATE, INDIVIDUAL];
            // communityId 7 gives [CORPORATE, COMMUNITY_MEMBERS]; null visibility and no community
            // give an empty list.
            if (communityId == null && info.visibility?.showIndividualMember == true) {
                add(Page.INDIVIDUAL)
            }
            if (communityId != null) {
                add(Page.COMMUNITY_MEMBERS)
            }
        }
    }

    override fun getItemCount() = pages.size

    override fun createFragment(position: Int): Fragment {
        return when (pages[position]) {
            Page.CORPORATE -> CorporateMemberListFragment.newInstance(orgId, isMember)
            Page.INDIVIDUAL -> IndividualMemberListFragment.newInstance(orgId, isMember)
            // The !! holds because this page is only added when communityId is non-null.
            Page.COMMUNITY_MEMBERS -> CommunityMembersFragment.newInstance(communityId!!)
        }
    }

    @StringRes
    fun getTitle(position: Int): Int {
        return when (pages[position]) {
            Page.CORPORATE -> R.string.organizations
            // Community members reuse the individuals title.
            Page.INDIVIDUAL, Page.COMMUNITY_MEMBERS -> R.string.action_individuals
        }
    }

}
