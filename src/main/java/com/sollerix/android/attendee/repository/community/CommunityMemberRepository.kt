/*
 * Loads community members from the local database and refreshes them page by page from the
 * community API, storing each page locally. fetchMembers chains five steps on the io scheduler:
 * pick an offset, read the stored community to get its organization id, request the page with
 * headers for that organization, save the enriched members, then compare the local count with the
 * server total. Each fetched member is mutated in place by generateCommunityMember before saving,
 * so it gains the organization, community and sorting fields the local queries use. The final
 * result reaches subscribers on the Android main thread.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityMemberDao
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Request
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.repository.BaseRepository
import com.sollerix.android.attendee.utils.getIndexLetter
import com.sollerix.android.attendee.utils.getPinyin

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale
import javax.inject.Inject

class CommunityMemberRepository @Inject constructor(
    private val communityDao: CommunityDao,
    private val communityMemberDao: CommunityMemberDao,
    private val communityApiService: CommunityApiService
) : BaseRepository() {

    /**
     * Returns the live local stream for one member and makes no network call.
     */
    fun getMember(memberId: String): Flowable<CommunityMember> {
        return communityMemberDao.get(memberId)
    }

    fun getMembers(communityId: Long): Flowable<List<CommunityMember>> {
        return communityMemberDao.getAll(communityId)
    }

    /**
     * Asks for the 6 members with the highest id, starting at offset 0 and keeping the members
     * already stored.
     */
    fun fetchPreviewNewestMembers(communityId: Long) = fetchMembers(communityId, 6, Sort.DESC, false, false)

    fun fetchMembers(communityId: Long, limit: Int, sort: Sort?, isLoadMore: Boolean, deleteOldData: Boolean): Single<Boolean> {
        // Loading more continues after the members already stored locally
        val offsetSingle = if (!deleteOldData && isLoadMore) {
            // With 20 members stored and isLoadMore true, the next page starts at offset 20;
            // deleteOldData forces offset 0 even when loading more.
            communityMemberDao.count(communityId)
        } else {
            Single.just(0L)
        }
        val requestBuilder = Request.Builder()
            .addProjection(listOf("createdOn"))
            .addLimit(limit)

        if (sort != null) {
            // The sort constant's name is lowercased for the request, so Sort.DESC becomes "desc".
            requestBuilder.addOrder("id", sort.name.toLowerCase(Locale.ENGLISH))
        }

        // Emits true while more members remain on the server: with a total of 40 and 30 stored
        // after saving, 30 < 40 gives true, and once 40 are stored it gives false.
        return offsetSingle.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { offset -> communityDao.getSingle(communityId).map { Pair(it, offset) } }
            .observeOn(Schedulers.io())
            .flatMap { offset ->
                val request = requestBuilder.addOffset(offset.second.toInt())
                    .build()
                // Headers carry the organization of the stored community, so the community must
                // already be in the local database or this chain ends in error.
                val header = createHeaderMap(offset.first.organizationId.toString())

                communityApiService.getCommunityMemberList(header, communityId, request)
                    .map {
                        Pair(offset.first.organizationId, it)
                    }
            }
            .observeOn(Schedulers.io())
            .flatMap { data ->
                communityMemberDao.save(
                    data.second.data?.map { generateCommunityMember(it, communityId, data.first) } ?: emptyList(),
                    communityId,
                    deleteOldData
                ).map { data.second.total }
            }
            .observeOn(Schedulers.io())
            .flatMap { communityMemberDao.count(communityId).map { count -> count < it } }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun generateCommunityMember(member: CommunityMember, communityId: Long, orgId: Long): CommunityMember {
        // The organization id is set first because the primary key below reads it back from the
        // member.
        member.organizationId = orgId
        // Member 5 in community 12 of organization 3 gets the key "[5]-[12]-[3]", so the same
        // member id can be stored once per community and organization.
        member.generatedPrimaryKey = "[${member.id}]-[$communityId]-[${member.organizationId}]"
        member.pinyin = getPinyin(member)
        member.indexLetter = getIndexLetter(member)
        member.communityId = communityId
        // 1 when the index letter is a letter, 0 otherwise
        member.isIndexLetter = if (member.indexLetter?.get(0)?.isLetter() == true) 1 else 0
        return member
    }

}
