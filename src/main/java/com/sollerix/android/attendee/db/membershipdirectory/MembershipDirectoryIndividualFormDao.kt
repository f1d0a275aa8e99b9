/*
 * Persists individual application forms per organisation id, using the same Realm and Rx pattern
 * as the other DAOs. getAll streams live, detached results. count returns a Single through
 * RealmUtils.rxQuery. save replaces an organisation's whole stored set in one transaction.
 */
package com.sollerix.android.attendee.db.membershipdirectory

import com.sollerix.android.attendee.model.membershipdirectory.IndividualApplicationForm
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class MembershipDirectoryIndividualFormDao @Inject constructor(private val realm: Realm) {
    fun getAll(orgId: Long): Flowable<List<IndividualApplicationForm>> {
        return filter(realm, orgId).findAllAsync().asFlowable().map { it.unmanaged() }
    }

    fun count(orgId: Long): Single<Long> {
        return RealmUtils.rxQuery { filter(it, orgId).count() }
    }

    fun save(orgId: Long, obj: List<IndividualApplicationForm>): Single<List<IndividualApplicationForm>> {
        return RealmUtils.rxTransaction {
            // Clears every form of orgId before the upsert, so after commit the stored set is
            // exactly obj. An empty obj leaves the organisation with no forms.
            filter(it, orgId).findAll().deleteAllFromRealm()
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    /**
     * entityId is compared against the orgId field.
     */
    private fun filter(realm: Realm, entityId: Long): RealmQuery<IndividualApplicationForm> {
        return realm.where(IndividualApplicationForm::class.java).equalTo("orgId", entityId)
    }
}
