/*
 * Keeps BusinessFunction records in Realm: getAll streams them sorted by name and mapped through
 * unmanaged(), while saveAll, inside RealmUtils.rxTransaction, fills blank names via ensureName,
 * can clear the table, then upserts and returns copies.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.models.BusinessFunction
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import javax.inject.Inject

class BusinessFunctionDao @Inject constructor(
    private val realm: Realm,
) {
    fun getAll(): Flowable<List<BusinessFunction>> = realm.where(BusinessFunction::class.java)
        .sort("name", Sort.ASCENDING)
        .findAllAsync()
        .asFlowable()
        .map { it.unmanaged() }

    fun saveAll(obj: List<BusinessFunction>, deleteOldData: Boolean): Single<List<BusinessFunction>> {
        return RealmUtils.rxTransaction { r: Realm ->
            // blank names are filled from the stored records
            val data = obj.map { ensureName(r, it) }
            if (deleteOldData) {
                // Names are filled before this delete, so ensureName can still copy them from
                // records that are about to be removed.
                r.where(BusinessFunction::class.java).findAll().deleteAllFromRealm()
            }
            r.copyFromRealm(r.copyToRealmOrUpdate(data))
        }
    }

    fun ensureName(r: Realm, obj: BusinessFunction): BusinessFunction {
        if (obj.name.isNullOrBlank()) {
            // If no stored record has this code, findFirst gives null and the name stays null.
            obj.name = r.where(BusinessFunction::class.java).equalTo("code", obj.code).findFirst()?.name
        }
        return obj
    }
}
