/*
 * Keeps membership directory settings per organisation id in Realm. get streams the first matching
 * row through findFirstFlowable. count reports how many rows match. save swaps the stored settings
 * inside a transaction and returns a detached copy.
 */
package com.sollerix.android.attendee.db.membershipdirectory

import com.sollerix.android.attendee.model.membershipdirectory.MembershipDirectorySettings
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmQuery
import javax.inject.Inject

class MembershipDirectorySettingDao @Inject constructor(private val realm: Realm) {
    fun get(orgId: Long): Flowable<MembershipDirectorySettings> {
        return filter(realm, orgId).findFirstFlowable()
    }

    fun count(orgId: Long): Single<Long> {
        return RealmUtils.rxQuery { filter(it, orgId).count() }
    }

    fun save(obj: MembershipDirectorySettings): Single<MembershipDirectorySettings> {
        return RealmUtils.rxTransaction {
            // Removes any existing rows for this orgId before inserting, so a save leaves one
            // settings row for that organisation.
            filter(it, obj.orgId).findAll().deleteAllFromRealm()
            it.copyFromRealm(it.copyToRealmOrUpdate(obj))
        }
    }

    private fun filter(realm: Realm, orgId: Long): RealmQuery<MembershipDirectorySettings> {
        return realm.where(MembershipDirectorySettings::class.java).equalTo("orgId", orgId)
    }
}
