package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.org.OrgSubscription
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class OrgSubscriptionDao @Inject constructor() {
    fun getAll(orgId: Long, workingGroup: Boolean): Flowable<List<OrgSubscription>> =
            Realm.getDefaultInstance().where(OrgSubscription::class.java).filter(orgId, workingGroup).findAllAsync()
                    .asFlowable().map { it.unmanaged() }

    /**@obj - the subscriptions to save
     * @orgId & @workingGroup: select the stored subscriptions that belong to the same org
     * @deleteOldData: when set, the stored subscriptions matching @orgId and @workingGroup are deleted before
     * the new ones are saved
     **/
    fun saveAll(obj: List<OrgSubscription>, orgId: Long, workingGroup: Boolean, deleteOldData: Boolean):
            Single<List<OrgSubscription>> = RealmUtils.rxTransaction {
        // The delete runs inside the same transaction as the save, so a failed save leaves the old
        // rows in place.
        if (deleteOldData)
            it.where(OrgSubscription::class.java).filter(orgId, workingGroup).findAll().deleteAllFromRealm()
        // The saved copies are detached from Realm before they are returned, so callers can use
        // them after the transaction closes.
        it.copyFromRealm(it.copyToRealmOrUpdate(obj))
    }

    /**
     * Both conditions must match; subscriptions of the same org with the other workingGroup value
     * are left untouched.
     */
    internal fun RealmQuery<OrgSubscription>.filter(orgId: Long, workingGroup: Boolean) =
            equalTo("organizationId", orgId).equalTo("workingGroup", workingGroup)

    /**
     * This changes the caller's object in place before it is saved, so the caller sees the new
     * status even if the save fails.
     */
    fun updateSubscriptionStatus(subscription: OrgSubscription, subscribed: Boolean):
            Single<OrgSubscription> {
        subscription.subscribed = subscribed
        return RealmUtils.save(subscription)
    }
}
