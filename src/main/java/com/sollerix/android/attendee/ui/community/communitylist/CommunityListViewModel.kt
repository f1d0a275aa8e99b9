/*
 * Gives BaseListViewModel the data sources for communities keyed by an org id. queryLocal streams
 * the stored list from the repository. queryRemote fetches from the server, passes on the refresh
 * flag, and reports a Boolean result.
 */
package com.sollerix.android.attendee.ui.community.communitylist

import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CommunityListViewModel @Inject constructor(
    private val communityRepository: CommunityRepository
) : BaseListViewModel<Community, Long>() {
    override fun queryLocal(param: Long): Flowable<List<Community>> {
        return communityRepository.getCommunities(param)
    }

    override fun queryRemote(param: Long, isRefresh: Boolean): Single<Boolean> {
        return communityRepository.fetchCommunities(param, isRefresh)
    }
}
