/*
 * Stores BusinessRole records in Realm with the same flow as BusinessFunctionDao: getAll emits
 * lists sorted by name through unmanaged() on each change, and saveAll fills blank names from
 * matching codes, can wipe old rows, then upserts.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.models.BusinessRole
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class BusinessRoleDao @Inject constructor(
    private val realm: Realm,
) {
    fun getAll(): Flowable<List<BusinessRole>> {
        return realm.where(BusinessRole::class.java)
            .sort("name", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .map {
                it.unmanaged()
            }
    }

    fun saveAll(obj: List<BusinessRole>, deleteOldData: Boolean): Single<List<BusinessRole>> {
        return RealmUtils.rxTransaction { r: Realm ->
            // blank names are filled from the stored records
            val data = obj.map { ensureName(r, it) }
            if (deleteOldData) {
                // Deleting after ensureName matters, because reversing the order would leave blank
                // names with no stored record to copy from.
                r.where(BusinessRole::class.java).findAll().deleteAllFromRealm()
            }
            // copyFromRealm turns the managed results of the upsert into unmanaged copies, which
            // become the lambda's result.
            r.copyFromRealm(r.copyToRealmOrUpdate(data))
        }
    }

    fun ensureName(r: Realm, obj: BusinessRole): BusinessRole {
        if (obj.name.isNullOrBlank()) {
            obj.name = r.where(BusinessRole::class.java).equalTo("code", obj.code).findFirst()?.name
        }
        return obj
    }
}
