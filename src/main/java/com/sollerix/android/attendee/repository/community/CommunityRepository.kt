/*
 * Reads communities and organizations from local DAOs and refreshes communities from the community
 * API, saving what it receives. Every request needs the organization id for its headers, taken
 * either from the caller or from stored community info. getOrFetchCommunity reads the local copy
 * first and only falls back to the network when none is stored.
 */
package com.sollerix.android.attendee.repository.community

import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.OrganizationDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityInfoDao
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.repository.BaseRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.utils.flatMapResultWithCode
import com.google.common.base.Optional

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class CommunityRepository @Inject constructor(
    private val organizationDao: OrganizationDao,
    private val communityApiService: CommunityApiService,
    private val communityDao: CommunityDao,
    private val communityInfoDao: CommunityInfoDao
) : BaseRepository() {

    fun filter(
        includeAdmin: Boolean? = null,
        includePublic: Boolean? = null
    ) = organizationDao.query(includeAdmin, includePublic)

    fun getCommunity(communityId: Long) = communityDao.get(communityId)

    fun getCommunities(orgId: Long) = communityDao.getAll(orgId)

    fun fetchCommunities(orgId: Long, deleteOldData: Boolean): Single<Boolean> {
        return communityApiService.getCommunityList(createHeaderMap(orgId.toString()))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { communityDao.saveAll(it.value ?: emptyList(), orgId, deleteOldData).map { false } }
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun fetchCommunity(communityId: Long): Single<ResultWithCode<Community>> {
        // The organization id for the headers comes from the stored community info, so fetching
        // fails if no info is stored for this community.
        return communityInfoDao.getSingle(communityId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                communityApiService.getCommunity(createHeaderMap(it.orgId.toString()), communityId)
            }
            .observeOn(Schedulers.io())
            .flatMapResultWithCode {
                // The API result is passed through flatMapResultWithCode, with saving the returned
                // community as its next step.
                communityDao.save(it)
            }
    }

    /**
     * Cache-first lookup: an empty Optional from the database triggers a network fetch that uses
     * the caller's orgId.
     */
    fun getOrFetchCommunity(communityId: Long, orgId: Long) = communityDao.getSingleOptional(communityId)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap { result: Optional<Community> ->
            result.orNull()?.let {
                Single.just(it)
            } ?: fetchCommunitySingle(communityId, orgId)
        }

    private fun fetchCommunitySingle(communityId: Long, orgId: Long): Single<Community> {
        return communityApiService.getCommunity(createHeaderMap(orgId.toString()), communityId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // The response value must be non-null here; a null value ends the Single in error
                // instead of saving.
                communityDao.save(it.value!!)
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
