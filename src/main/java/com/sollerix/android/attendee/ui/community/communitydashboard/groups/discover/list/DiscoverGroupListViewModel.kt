/*
 * Supplies the paged list of groups in the discover section of a community. The base list view
 * model is given two sources: queryLocal reads stored groups filtered by community and search
 * text, and queryRemote fetches them from the repository. Both pass myGroup = false. Remote pages
 * hold 10 groups, use offsets and are sorted in descending order by the chosen sort. A separate
 * flag records whether search mode is on.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import javax.inject.Inject

class DiscoverGroupListViewModel @Inject constructor(
    private val repository: CommunityGroupRepository,
) : BaseListViewModel<CommunityGroup, DiscoverGroupListViewModel.Param>() {
    /**
     * Null until setSearchOn is first called; outside code can only read it, through isSearchOn.
     */
    private val _isSearchOn = MutableLiveData<Boolean>()
    val isSearchOn = _isSearchOn as LiveData<Boolean>

    override fun queryLocal(param: Param) = repository.getAll(
        communityId = param.communityId,
        myGroup = false,
        search = param.search
    )

    /**
     * isRefresh is passed as deleteOldData, so a refresh asks the repository to drop previously
     * stored groups.
     */
    override fun queryRemote(param: Param, isRefresh: Boolean) = repository.fetchGroups(
        communityId = param.communityId,
        myGroup = false,
        limit = 10,
        discoverGroupSort = param.sort,
        sortOrder = Sort.DESC,
        withOffset = true,
        deleteOldData = isRefresh,
    )

    fun setSearchOn(searchOn: Boolean) {
        _isSearchOn.value = searchOn
    }

    /**
     * sort is used only by the remote fetch and search only by the local query, so changing the
     * search text does not change the fetch request.
     */
    data class Param(
        val communityId: Long,
        val sort: DiscoverGroupSort,
        val search: String?
    )
}
