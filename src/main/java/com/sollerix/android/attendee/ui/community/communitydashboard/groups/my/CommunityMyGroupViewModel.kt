/*
 * Builds the item list for a community's groups screen, keyed by community id. queryLocal combines
 * the community role permission with the stored groups and rebuilds the list whenever either
 * emits. queryRemote asks the repository to fetch groups. generateCommunityGroup turns the flat
 * group list into my-group items with one discover section spliced in.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my

import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem.DiscoverGroups
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem.MyGroup
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CommunityMyGroupViewModel @Inject constructor(
    private val communityGroupRepository: CommunityGroupRepository,
    private val rolePermissionRepository: RolePermissionRepository,
) : BaseListViewModel<CommunityGroupItem, Long>() {

    /**
     * switchMap drops the previous group subscription whenever a new permission arrives, so the
     * list is always built against the latest permission.
     */
    override fun queryLocal(param: Long): Flowable<List<CommunityGroupItem>> =
        rolePermissionRepository.getCommunityRolePermission(communityId = param)
            .switchMap { rolePermission ->
                communityGroupRepository.getAll(communityId = param, myGroup = null)
                    .map { groups -> generateCommunityGroup(groups, rolePermission) }
            }

    /**
     * Only the community id and refresh vary per call; the other arguments are fixed, and the
     * repository's Single is returned unchanged.
     */
    override fun queryRemote(param: Long, refresh: Boolean): Single<Boolean> =
        communityGroupRepository.fetchGroups(
            param,
            null,
            10,
            DiscoverGroupSort.NAME,
            Sort.ASC,
            true,
            refresh,
        )

    /**
     * Generates a list of CommunityGroupItem for my and discover group
     */
    private fun generateCommunityGroup(
        list: List<CommunityGroup>,
        rolePermission: RolePermission,
    ): List<CommunityGroupItem> {
        val communityGroups = mutableListOf<CommunityGroupItem>()
        // With admin access every group, inactive ones included, counts as a my group and the
        // discover list is empty, so no discover section appears.
        val myGroups = list.filter { (it.myGroup && it.isActive) || rolePermission.hasAdminAccess }
        val discoverGroups = list.filter {
            !it.myGroup && it.isActive && !rolePermission.hasAdminAccess
        }
        // With no my groups the loop never runs, so no discover section is added even when
        // discover groups exist.
        myGroups.forEachIndexed { index, myGroup ->
            val myGroupItem: CommunityGroupItem = MyGroup(myGroup)
            communityGroups.add(myGroupItem) // add my group
            // discover groups are inserted once, after the third of my groups,
            // or after the last one if there are fewer than 3
            val position = getIndexToCompare(myGroups.size)
            if (discoverGroups.isNotEmpty() && index == position) {
                communityGroups.add(
                    DiscoverGroups(
                        discoverGroups.sortedByDescending { discoverGroup -> discoverGroup.postsPerDay }
                            .take(5),
                    ),
                )
            }
        }
        return communityGroups
    }

    /**
     * Index of the my group that the discover section follows: 5 groups give 2, 2 groups give 1,
     * and 1 group gives 0.
     */
    private fun getIndexToCompare(size: Int): Int = when {
        size > 2 -> 2
        size <= 2 -> size - 1
        else -> -1
    }
}
