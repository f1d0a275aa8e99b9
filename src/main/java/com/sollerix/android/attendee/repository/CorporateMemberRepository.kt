/*
 * Keeps a local cache of an organization's corporate members in step with the server and exposes
 * it for display. Screens observe the cache through getCorporateMembers. The fetch methods page
 * members from the API, fill each one's sort fields, save them through the DAO and report whether
 * more pages remain. The two preview fetches are fixed settings of fetchCorporateMembers, and
 * getApplicationForm goes to the web service without caching.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CorporateMemberApiService
import com.sollerix.android.attendee.db.CorporateMemberDao
import com.sollerix.android.attendee.enums.Operator
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.enums.sign
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.models.ApplicationForm
import com.sollerix.android.attendee.utils.getIndexLetter
import com.sollerix.android.attendee.utils.getPinyin
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject

class CorporateMemberRepository @Inject constructor(
    private val dao: CorporateMemberDao,
    internal val service: CorporateMemberApiService,
    private val webService: WebService,
) : BaseRepository() {

    fun getCorporateMembers(
        orgId: Long,
        isFeatured: Boolean?,
    ): Flowable<List<CorporateMember>> = dao.getCorporateMembers(orgId, isFeatured)

    /**
     * Reads the first five members whose featured field equals true, ordered by featured
     * descending, with no offset and no deletion of cached rows.
     */
    fun fetchPreviewFeaturedCorporateMembers(orgId: Long): Single<Boolean> = fetchCorporateMembers(
        orgId = orgId,
        isFeatured = true,
        limit = 5,
        sortCreatedAt = null,
        withOffset = false,
        deleteOldData = false,
    )

    /**
     * Reads six members of any featured state, ordered by id descending, with no offset and no
     * deletion.
     */
    fun fetchPreviewNewestCorporateMembers(orgId: Long): Single<Boolean> = fetchCorporateMembers(
        orgId = orgId,
        isFeatured = null,
        limit = 6,
        sortCreatedAt = Sort.DESC,
        withOffset = false,
        deleteOldData = false,
    )

    fun fetchCorporateMembers(
        orgId: Long,
        isFeatured: Boolean?,
        limit: Int,
        sortCreatedAt: Sort?,
        withOffset: Boolean,
        deleteOldData: Boolean,
    ): Single<Boolean> = when {
        // The offset is the number of members already cached for this org and featured filter, so
        // each call continues where the cache ends; a refresh or an offsetless fetch starts at 0.
        deleteOldData || !withOffset -> Single.just(0)
        else -> dao.count(orgId, isFeatured)
    }.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .flatMap { offset ->
            val request = RequestBody.Builder()
                .addProjection("industryCode")
                .limit(limit)
                .offset(offset.toInt())
                .apply {
                    isFeatured?.let {
                        addFilter("featured", Operator.EQUALS.sign, mutableListOf(it))
                    }
                    if (sortCreatedAt != null) {
                        // Sort.DESC becomes "desc"; Locale.ENGLISH keeps the lowercasing
                        // independent of the device locale.
                        addOrder("id", sortCreatedAt.name.toLowerCase(Locale.ENGLISH))
                    } else {
                        addOrder("featured", Sort.DESC.name.toLowerCase(Locale.ENGLISH))
                    }
                }.build()
            service.getCorporateMembers(orgId, request)
        }
        .observeOn(Schedulers.io())
        .flatMap { response ->
            dao.save(
                obj = response.value?.map { it.generateOrdering(orgId) } ?: listOf(),
                orgId = orgId,
                isFeatured = isFeatured,
                withDeleteOldData = deleteOldData
            ).map {
                // The flag emitted next compares a fresh cache count with this total: with a total
                // of 23 it is true at 20 cached and false at 23; a missing total counts as 0, so
                // paging stops.
                response.metadata?.pagination?.total ?: 0
            }
        }
        .observeOn(Schedulers.io())
        .flatMap { total ->
            dao.count(orgId, isFeatured).map { it < total }
        }
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * Fills the fields used for ordering: isIndexLetter is 1 when the index letter starts with a
     * letter and 0 otherwise, including when it is null.
     */
    private fun CorporateMember.generateOrdering(orgId: Long) = apply {
        this.orgId = orgId
        pinyin = getPinyin(this)
        indexLetter = getIndexLetter(this)
        isIndexLetter = if (indexLetter?.get(0)?.isLetter() == true) 1 else 0
    }

    fun getApplicationForm(
        orgId: Long,
    ): Flowable<GenericApiResponse<List<ApplicationForm>>> = webService.getCorporateApplicationForm(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
