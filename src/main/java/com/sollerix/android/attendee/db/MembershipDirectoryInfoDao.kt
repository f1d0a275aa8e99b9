/*
 * Stores membership-directory info per organization in Realm, where the row id is the organization
 * id. It offers a one-shot read, a live single-row stream, a live list across several
 * organizations, and a bulk replace done in one transaction.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.MembershipDirectoryInfo
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.oneOf
import javax.inject.Inject

class MembershipDirectoryInfoDao @Inject constructor(private val realm: Realm) {

    fun getMembershipDirectoryInfo(orgId: Long): Single<MembershipDirectoryInfo> =
            RealmUtils.rxQuery {
                // The non-null assertion throws inside the query block when the organization has
                // no stored row.
                it.where(MembershipDirectoryInfo::class.java)
                        .equalTo("id", orgId)
                        .findFirst()!!
            }

    fun getMembershipDirectoryInfoLive(orgId: Long) =
            realm.where(MembershipDirectoryInfo::class.java)
                    .equalTo("id", orgId)
                    .findFirstFlowable()

    /**
     * oneOf matches any id in the list, and the flowable emits again whenever a matching row
     * changes.
     */
    fun getMembershipDirectoryInfoList(orgIds: List<Long>): Flowable<List<MembershipDirectoryInfo>> =
            realm.where(MembershipDirectoryInfo::class.java)
                    .oneOf("id", orgIds.toTypedArray())
                    .findAllAsync()
                    .asFlowable()
                    .map {
                        it.unmanaged()
                    }

    fun saveAll(obj: List<MembershipDirectoryInfo>, orgIds: List<Long>): Single<List<MembershipDirectoryInfo>> =
            RealmUtils.rxTransaction {
                // Rows are deleted by orgIds, not by the ids in obj, so an organization listed in
                // orgIds but absent from obj ends up with no row.
                it.where(MembershipDirectoryInfo::class.java)
                        .oneOf("id", orgIds.toTypedArray())
                        .findAll()
                        .deleteAllFromRealm()
                it.copyFromRealm(it.copyToRealmOrUpdate(obj))
            }
}
