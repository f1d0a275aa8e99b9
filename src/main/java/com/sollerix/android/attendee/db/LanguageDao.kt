/*
 * Keeps languages in Realm. get streams the first language with a given code, getAll streams all
 * of them sorted by name, and saveAll writes a list in one transaction.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.LanguageFull
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.Sort
import io.realm.kotlin.where
import javax.inject.Inject

class LanguageDao @Inject constructor() {

    fun get(code: String): Flowable<LanguageFull> {
        return Realm.getDefaultInstance()
            .where<LanguageFull>()
            .equalTo("code", code)
            .findFirstFlowable()
    }

    fun getAll(): Flowable<List<LanguageFull>> =
        Realm.getDefaultInstance().where<LanguageFull>()
            .sort("name", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }

    fun saveAll(obj: List<LanguageFull>, deleteOldData: Boolean): Single<List<LanguageFull>> {
        return RealmUtils.rxTransaction {
            // With deleteOldData true, the stored languages are replaced by obj, so stored en and
            // fr saved with [de] leaves only de. With false, obj is upserted alongside them.
            if (deleteOldData) {
                it.where<LanguageFull>()
                    .findAll()
                    .deleteAllFromRealm()
            }

            it.copyFromRealm(
                it.copyToRealmOrUpdate(obj)
            )
        }
    }
}
