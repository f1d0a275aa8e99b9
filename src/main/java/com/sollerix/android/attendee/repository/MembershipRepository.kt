/*
 * Loads an organisation's member directory from the server into the local store and reads it back
 * from there. fetchMembershipDirectory drives the whole fetch. It picks a paging offset from the
 * stored row count, reads the directory settings, builds the request and calls the service. It
 * then saves the members after adding their ordering fields and reports whether more rows remain
 * on the server. The other fetch methods are preset calls to it, and UI code reads the saved rows
 * through getMembershipDirectory.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.db.MembershipDirectoryInfoDao
import com.sollerix.android.attendee.enums.Operator
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.enums.sign
import com.sollerix.android.attendee.model.MembershipDirectoryKt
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

class MembershipRepository @Inject constructor(
    private val membershipDao: MembershipDao,
    private val membershipDirectoryInfoDao: MembershipDirectoryInfoDao,
    private val service: WebService
) {

    fun getMembershipDirectory(orgId: Long, isFeatured: Boolean?): Flowable<List<MembershipDirectoryKt>> {
        return membershipDao.getMembershipDirectory(orgId, isFeatured)
    }

    /**
     * Replaces the stored directory. Once the save finishes, it takes the first emission of the
     * local, unfiltered directory. That stage errors if the flowable completes without emitting.
     */
    fun fetchAllMembers(orgId: Long): Single<List<MembershipDirectoryKt>> {
        return fetchMembershipDirectory(orgId, null, 0, null, withOffset = false, deleteOldData = true)
            .flatMap { getMembershipDirectory(orgId, null).firstOrError() }
    }

    /**
     * Fetches five featured members without clearing stored rows. With no sort given, the request
     * is ordered by featured, descending.
     */
    fun fetchPreviewFeaturedMembers(orgId: Long) = fetchMembershipDirectory(orgId, true, 5, null, false, false)

    /**
     * Fetches six members of any featured state, ordered by id descending, and keeps the stored
     * rows.
     */
    fun fetchPreviewNewestMembers(orgId: Long) = fetchMembershipDirectory(orgId, null, 6, Sort.DESC, false, false)

    /**
     * The Single emits true when the stored count for this org and featured filter is still below
     * the server's pagination total. For example, 20 stored against a total of 35 gives true,
     * meaning more pages remain. A missing total counts as 0, which gives false.
     */
    fun fetchMembershipDirectory(
        orgId: Long,
        isFeatured: Boolean?,
        limit: Int,
        sortCreatedAt: Sort?,
        withOffset: Boolean,
        deleteOldData: Boolean
    ): Single<Boolean> {
        // The offset counts only when paging onto kept data. With withOffset true, deleteOldData
        // false and 20 stored rows, the offset is 20. When old data is deleted, the offset is
        // always 0, because those rows are about to be replaced.
        val offsetSingle =
            if (deleteOldData.not() && withOffset) membershipDao.count(orgId, isFeatured) else Single.just(0L)

        // The stages run in order: offset, directory settings, request, save, then recount. The
        // recount must follow the save so the new rows are included when compared with the server
        // total.
        return offsetSingle.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { offset ->
                membershipDirectoryInfoDao.getMembershipDirectoryInfo(orgId).map { offset to it.isMemberPM }
            }
            .flatMap { (offset, isMemberPM) ->
                val request = RequestBody.Builder()
                    .addProjection("companyName")
                    .addProjection("positionTitle")
                    .limit(limit)
                    .offset(offset.toInt())
                    .run {
                        // When the directory's isMemberPM setting is on, only members matching
                        // primary eq true are requested.
                        if (isMemberPM)
                            addFilter("primary", "eq", mutableListOf(true))
                        isFeatured?.let { addFilter("featured", Operator.EQUALS.sign, mutableListOf(it)) }
                        // With no sort, the request is ordered by featured, descending. Otherwise
                        // it is ordered by id in the given direction, in lower case, such as
                        // "desc".
                        when (sortCreatedAt) {
                            null -> addOrder("featured", Sort.DESC.name.toLowerCase(Locale.ENGLISH))
                            else -> addOrder("id", sortCreatedAt.name.toLowerCase(Locale.ENGLISH))
                        }
                        // Returns the builder, because the last expression of run becomes the
                        // value that build is called on.
                        this
                    }.build()
                service.getIndividualMembers(orgId = orgId, body = request)
            }
            .observeOn(Schedulers.io())
            .flatMap { response ->
                membershipDao.save(
                    response.value?.map { it.generateMemberOrdering(orgId) } ?: emptyList(),
                    orgId,
                    isFeatured,
                    deleteOldData
                ).map { response.metadata?.pagination?.total ?: 0 }
            }
            .observeOn(Schedulers.io())
            .flatMap { totalCount ->
                membershipDao.count(orgId, isFeatured).map { it < totalCount }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun MembershipDirectoryKt.generateMemberOrdering(orgId: Long): MembershipDirectoryKt {
        this.pinyin = getPinyin(this)
        this.indexLetter = getIndexLetter(this)
        this.orgId = orgId
        // Marks rows whose index letter begins with a letter. For example, "A" gives 1, while "#"
        // or a null index letter gives 0.
        this.isIndexLetter = if (this.indexLetter?.firstOrNull()?.isLetter() == true) 1 else 0
        return this
    }

    fun getApplicationForm(orgId: Long): Flowable<GenericApiResponse<List<ApplicationForm>>> {
        return service.getIndividualApplicationForm(orgId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
