/*
 * Feeds the members list. queryLocal reads stored members for the community id. queryRemote
 * fetches them, passing a fixed 20, a null argument and isLoadMore set to true, and clears stored
 * members only when refresh is set.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members

import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.repository.community.CommunityMemberRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import javax.inject.Inject

class CommunityMembersViewModel @Inject constructor(private val repository: CommunityMemberRepository) :
    BaseListViewModel<CommunityMember, Long>() {

    override fun queryLocal(params: Long) = repository.getMembers(params)
    override fun queryRemote(params: Long, refresh: Boolean) =
        repository.fetchMembers(
            params,
            20,
            null,
            isLoadMore = true,
            deleteOldData = refresh
        )
}
