/*
 * Wraps the membership group data sources. Business card sharing goes to the web service as a
 * request on the IO thread, with the result delivered on the main thread. Member lists and each
 * member's business card status are read and written through the DAO, on whatever thread the
 * caller uses.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.MembershipGroupDao
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.model.RequestBody

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import javax.inject.Inject

class MembershipGroupRepository @Inject constructor(
    private val membershipGroupDao: MembershipGroupDao,
    private val service: WebService
) : BaseRepository() {

    /**
     * The request is made on the IO scheduler and the response is delivered on the Android main
     * thread, so subscribers may update views directly.
     */
    fun shareBusinessCardByMemberId(membershipId: String, requestParams: RequestBody): Flowable<GenericApiResponse<BusinessCard>> {
        return service.shareBusinessCardByMembership(membershipId, requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Returns the DAO's results as they are, with no scheduler change, so the caller's thread is
     * the one used.
     */
    fun loadMembershipGroupFromDb(orgId: Long, filter: String): RealmResults<GroupMember> {
        return membershipGroupDao.loadMembershipGroup(orgId, filter)
    }

    /**
     * A local-only write, and nothing is sent to the server here.
     */
    fun updateMemberBCStatus(memberId: Long, status: Boolean) {
        membershipGroupDao.updateBusinessCardStatus(memberId, status)
    }

}
