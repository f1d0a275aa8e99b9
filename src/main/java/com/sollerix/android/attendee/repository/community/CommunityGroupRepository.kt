/*
 * Keeps locally stored community groups in step with the community API. Reads come straight from
 * the DAOs. Network calls first read the community so its organization id can build the request
 * headers, then save what the API returns through CommunityGroupDao. fetchGroups pages through
 * results by using the stored group count as the offset, and it reports whether more groups remain
 * on the server. Joining, leaving and getOrFetch also store the API result before returning it.
 * Most network chains run on the IO scheduler, and some switch to the main thread at the end.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityGroupDao
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.repository.BaseRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupSort
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.addOrder
import com.sollerix.android.attendee.utils.flatMapResultWithCode

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CommunityGroupRepository @Inject constructor(
    private val communityGroupDao: CommunityGroupDao,
    private val communityDao: CommunityDao,
    private val rolePermissionDao: RolePermissionDao,
    private val api: CommunityApiService
) : BaseRepository() {

    fun get(groupId: Long): Flowable<CommunityGroup> = communityGroupDao.get(groupId)

    fun getAll(
        communityId: Long,
        myGroup: Boolean?,
        search: String? = null
    ): Flowable<List<CommunityGroup>> {
        // Both subscription and emission happen on the main thread. The myGroup and search values
        // go to the DAO query unchanged.
        return communityGroupDao
            .getAll(communityId, myGroup, search)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches a preview of six groups, sorted by most recent, without the myGroup filter and
     * without an offset. Because deleteOldData is false, these rows are added to the stored list
     * rather than replacing it.
     */
    fun fetchPreviewDiscoverRecentGroups(communityId: Long) =
        fetchGroups(
            communityId, false, 6, DiscoverGroupSort.RECENT,
            Sort.DESC, withOffset = false, deleteOldData = false
        )

    /**
     * Same as the recent preview, but sorted by activity.
     */
    fun fetchPreviewDiscoverActiveGroups(communityId: Long) =
        fetchGroups(
            communityId, false, 6, DiscoverGroupSort.ACTIVE, Sort.DESC,
            withOffset = false, deleteOldData = false
        )

    /**
     * Emits true when the stored count, taken after saving, is still below the server's pagination
     * total. For example, with a total of 40 and 30 stored, it emits true, and a later call with
     * withOffset uses 30 as the offset. When the response has no pagination metadata, the total is
     * 0, so the result is false.
     */
    fun fetchGroups(communityId: Long, myGroup: Boolean?, limit: Int,
                    discoverGroupSort: DiscoverGroupSort, sortOrder: Sort,
                    withOffset: Boolean, deleteOldData: Boolean
    ): Single<Boolean> {
        // The builder is only partly configured here. The offset and the optional myGroup filter
        // are added inside the chain, once the role permission and the stored count are known.
        val requestBuilder = Request.Builder()
            .addFilter("active", "eq", listOf(true))
            .addLimit(limit)
            .addOrder(discoverGroupSort, sortOrder)
        // The community is paired with its organization's role permission because later steps need
        // both the organization id and the admin flag.
        return communityDao.getSingle(communityId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { community ->
                rolePermissionDao.getRolePermissionSingle(community.organizationId)
                    .map { community to it }
            }
            .observeOn(Schedulers.io())
            .flatMap { (community, rolePermission) ->
                // Admins get all groups, so the myGroup filter is dropped for them
                val updateMyGroup = if (rolePermission.hasAdminAccess) null else myGroup
                (if (!deleteOldData && withOffset) communityGroupDao.count(communityId, updateMyGroup) else Single.just(0L))
                    .observeOn(Schedulers.io())
                    .flatMap { offset ->
                        val request = requestBuilder.addOffset(offset.toInt())
                            .apply { updateMyGroup?.let { addFilter("myGroup", "eq", listOf(it)) } }
                            .build()
                        // The offset is the stored count only when withOffset is true and
                        // deleteOldData is false. Otherwise it is 0, so a fetch that replaces old
                        // data always starts from the first page.
                        api.getCommunityGroupList(
                            createHeaderMap(community.organizationId.toString()),
                            communityId,
                            request
                        )
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { response ->
                        communityGroupDao.save(
                            response.value.orEmpty(),
                            communityId,
                            updateMyGroup,
                            deleteOldData
                        ).map { response.metadata?.pagination?.total ?: 0 }
                    }
                    .observeOn(Schedulers.io())
                    .flatMap { totalFromNetwork ->
                        communityGroupDao.count(communityId, updateMyGroup)
                            .map { it < totalFromNetwork }
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Reads the community to get its organization id for the headers, then calls the join
     * endpoint. The response passes through flatMapResultWithCode along with the DAO's save
     * method.
     */
    fun joinGroup(groupId: Long, communityId: Long): Single<ResultWithCode<CommunityGroup>> = communityDao.getSingle(communityId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap {
            api.joinGroup(createHeaderMap(it.organizationId.toString()), communityId, groupId)
        }
        .observeOn(Schedulers.io())
        .flatMapResultWithCode(communityGroupDao::save)

    /**
     * Mirrors joinGroup, but calls the leave endpoint instead.
     */
    fun leaveGroup(groupId: Long, communityId: Long): Single<ResultWithCode<CommunityGroup>> = communityDao.getSingle(communityId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap {
            api.leaveGroup(createHeaderMap(it.organizationId.toString()), communityId, groupId)
        }
        .observeOn(Schedulers.io())
        .flatMapResultWithCode(communityGroupDao::save)

    /**
     * Cache first: a stored group is returned as it is, and the network is used only when the DAO
     * has no row for groupId.
     */
    fun getOrFetch(groupId: Long, orgId: Long, communityId: Long): Single<CommunityGroup> =
        communityGroupDao.getOptional(groupId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { optional ->
                val group = optional.orNull()
                if (group == null) {
                    fetchGroup(groupId, orgId, communityId)
                } else {
                    Single.just(group)
                }
            }

    /**
     * Requests a single active group by id through the list endpoint, then saves the first element
     * of the response. It uses the orgId argument for the headers instead of reading the
     * community, and it delivers the result on the main thread.
     */
    private fun fetchGroup(groupId: Long, orgId: Long, communityId: Long): Single<CommunityGroup> {
        val request = Request.Builder()
            .addFilter("id", "eq", listOf(groupId))
            .addFilter("isActive", "eq", listOf(true))
            .addLimit(1)
            .build()

        return api.getCommunityGroupList(
            createHeaderMap(orgId.toString()),
            communityId,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { communityGroupDao.save(it.value!!.first()) }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
