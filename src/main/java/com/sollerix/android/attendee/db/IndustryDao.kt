/*
 * Reads and writes industries in Realm. getAll streams them sorted by name from the default Realm
 * instance, and saveAll writes a list inside a transaction, optionally clearing all stored
 * industries first.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.industry.IndustryFull
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import javax.inject.Inject

class IndustryDao @Inject constructor() {

    fun getAll(): Flowable<List<IndustryFull>> =
        Realm.getDefaultInstance().where<IndustryFull>()
            .sort("name", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }

    fun saveAll(obj: List<IndustryFull>, deleteOldData: Boolean): Single<List<IndustryFull>> {
        return RealmUtils.rxTransaction {
            if (deleteOldData) {
                it.where<IndustryFull>()
                    .findAll()
                    .deleteAllFromRealm()
            }

            // copyToRealmOrUpdate upserts by primary key, and copyFromRealm turns the written
            // objects into detached copies that can be used after the transaction closes.
            it.copyFromRealm(
                it.copyToRealmOrUpdate(obj)
            )
        }
    }
}
