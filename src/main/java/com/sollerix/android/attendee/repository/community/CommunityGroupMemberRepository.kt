/*
 * Pages community group members from the API into the local member table and exposes the stored
 * list. Each fetch takes its offset from the local row count and looks up the community for the
 * organization id used in the request headers. It then saves the page and reports whether the
 * server total exceeds the stored count, delivering that result on the Android main thread.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.GroupMemberDao
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.repository.BaseRepository
import com.sollerix.android.attendee.utils.getIndexLetter
import com.sollerix.android.attendee.utils.getPinyin
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CommunityGroupMemberRepository @Inject constructor(
        private val groupMemberDao: GroupMemberDao,
        private val communityDao: CommunityDao,
        private val api: CommunityApiService
) : BaseRepository() {

    fun getAll(communityId: Long) = groupMemberDao.getAll(communityId)

    fun fetchGroupMembers(communityId: Long, groupId: Long, deleteOldData: Boolean, limit: Boolean = true): Single<Boolean> {

        val requestBuilder = Request.Builder()

        if (limit) {
            requestBuilder.addLimit(20)
        }

        // With deleteOldData true the offset is 0; otherwise it is the stored count, so 40 saved
        // rows request offset 40.
        return (if (deleteOldData) Single.just(0L) else groupMemberDao.count(groupId))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { offset ->
                    communityDao.getSingle(communityId).map {
                        Pair(it, offset)
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { (community, offset) ->
                    api.getGroupMemberList(
                            createHeaderMap(community.organizationId.toString()),
                            communityId,
                            groupId,
                            requestBuilder
                                    .addOffset(offset.toInt())
                                    .build()
                    )
                }.observeOn(Schedulers.io())
                .flatMap {
                    // A missing page body saves an empty list, and a missing pagination total
                    // counts as 0.
                    groupMemberDao.save(it.value?.prepareToSave(groupId) ?: listOf(), groupId, deleteOldData)
                            .map { _ ->
                                it.metadata?.pagination?.total ?: 0
                            }
                }
                .observeOn(Schedulers.io())
                .flatMap { total ->
                    groupMemberDao.count(groupId).map { count ->
                        count < total
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun List<GroupMember>.prepareToSave(groupId: Long): List<GroupMember> {
        return map {
            // The key pairs the member id with the group id, so one member in two groups gets two
            // distinct keys.
            it.generatedPrimaryKey = "[${it.id}]-[$groupId]"
            it.groupId = groupId

            it.pinyin = getPinyin(it)
            it.indexLetter = getIndexLetter(it)

            // group non-character first letter to tag '#'
            it.indexLetter = if (it.indexLetter!!.first().isLetter()) {
                it.indexLetter
            } else {
                "#"
            }
            it
        }
    }

}
