/*
 * Combines local Realm storage of business cards, through BusinessCardDao and MembershipDao, with
 * WebService calls that load, add, share and delete cards, read DM settings and unblock users. The
 * local methods run on the calling thread. Most network methods subscribe on IO and observe on the
 * main thread. The three share methods wrap their responses in ResultWithCode<Boolean>, and only
 * sharing by membership also updates the local membership record inside that mapping.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.db.BusinessCardDao
import com.sollerix.android.attendee.db.MembershipDao
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.DefaultResponse
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.utils.mapResultWithCode
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject

class BusinessCardRepository @Inject constructor(
    private val businessCardDao: BusinessCardDao,
    private val membershipDao: MembershipDao,
    private val service: WebService
) {

    fun saveAllBusinessCard(list: List<BusinessCard>) {
        // Copies the list into a fresh RealmList before handing it to the DAO; an empty list
        // passes an empty RealmList.
        businessCardDao.addAll(RealmList<BusinessCard>().apply { addAll(list) })
    }

    /**
     * Returns RealmResults from the DAO, which Realm keeps live; BusinessCardDao decides how the
     * filter string matches.
     */
    fun filter(filter: String): RealmResults<BusinessCard> =
        businessCardDao.filter(filter)

    /**
     * Removes the card only from local storage; the overload that takes a RequestBody deletes it
     * on the server.
     */
    fun deleteBusinessCard(id: Long) {
        businessCardDao.delete(id)
    }

    fun loadSavedBusinessCards(requestParams: RequestBody): Flowable<GenericApiResponse<List<BusinessCard>>> =
        service.loadSaveBusinessCards(requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())


    fun addBusinessCard(userId: String, requestParams: RequestBody): Flowable<GenericApiResponse<BusinessCard>> =
        service.addBusinessCard(userId, requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun shareBusinessCardByUserId(
        userId: String,
        requestParams: RequestBody
    ): Flowable<ResultWithCode<Boolean>> {
        // Always passes true as the second argument of shareBusinessCardByUser, so callers cannot
        // change it.
        return service.shareBusinessCardByUser(
            userId, true, requestParams
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapResultWithCode {
                true
            }
    }

    fun shareBusinessCardByMemberId(
        membershipId: String,
        requestParams: RequestBody
    ): Flowable<ResultWithCode<Boolean>> {
        return service.shareBusinessCardByMembership(
            membershipId, requestParams
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapResultWithCode {
                // Updates the membership's business-card status in the local database after the
                // server call succeeds. membershipId must parse as a Long, or toLong throws
                // NumberFormatException inside the mapping.
                membershipDao.updateBusinessCardStatus(membershipId.toLong())
                true
            }
    }

    /**
     * originType and originId default to null and are forwarded unchanged, so callers may omit
     * them.
     */
    fun shareBusinessCardByAttendeeId(
        attendeeId: String,
        requestParams: RequestBody,
        originType: String? = null,
        originId: Long? = null
    ): Flowable<ResultWithCode<Boolean>> {
        return service.shareBusinessCardByAttendee(
            attendeeId, requestParams, originType, originId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapResultWithCode {
                true
            }
    }

    fun deleteBusinessCard(
        id: Long,
        requestParams: RequestBody
    ): Flowable<GenericApiResponse<BusinessCard>> =
        service.deleteBusinessCard(id, requestParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Returned without scheduler operators, so it runs on whatever thread the subscription and the
     * service use.
     */
    fun getDMSettings(id: Long): Flowable<GenericApiResponse<User>> =
        service.getDmSettingsByUserId(id)

    fun unblockUser(id: Long): Flowable<DefaultResponse> =
        service.unblockUser(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
