/*
 * Reads and replaces the stored Timezone list through RealmUtils query and transaction helpers,
 * each returning a Single; saving deletes every stored Timezone first, so afterwards only the
 * given list remains.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.timezone.Timezone
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Single
import io.realm.Realm

class SettingsDao(val realm: Realm) {

    fun getAllSingleOptionalTimezone(): Single<List<Timezone>> {
            return RealmUtils.rxQuery { r->
                      r
                              .where(Timezone::class.java)
                              .findAll()
                              .unmanaged()
                  }
    }

    fun saveTimezone(list: List<Timezone>) : Single<List<Timezone>> {
        return RealmUtils.rxTransaction { r ->
            //clear old data
            r.delete(Timezone::class.java)
            r.insertOrUpdate(list)
            // The caller's own list is emitted, not managed Realm copies.
            list
        }
    }

}
