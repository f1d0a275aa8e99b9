/*
 * Connects the generic list view model to the group member repository. Local reads stream the
 * cached members of one group. Remote fetches use both ids and whether the request is a next-page
 * load.
 */
package com.sollerix.android.attendee.ui.community.group.about.members

import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CommunityGroupMembersViewModel @Inject constructor(
    private val repository: CommunityGroupMemberRepository
) : BaseListViewModel<GroupMember, CommunityGroupMembersViewModel.Param>() {

    data class Param(val groupId: Long, val communityId: Long)

    override fun queryLocal(param: Param): Flowable<List<GroupMember>> =
        repository.getAll(param.groupId)

    override fun queryRemote(param: Param, isLoadMore: Boolean): Single<Boolean> =
        repository.fetchGroupMembers(param.communityId, param.groupId, isLoadMore)
}
