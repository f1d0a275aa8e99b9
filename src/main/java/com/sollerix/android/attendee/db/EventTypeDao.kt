/*
 * Keeps the full list of event types in Realm. Reads are sorted by name and emitted again on each
 * change, and saves replace the whole stored set.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.EventTypeFull
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.where
import javax.inject.Inject

class EventTypeDao @Inject constructor(private val realm: Realm) {

    fun getEventTypes(): Flowable<List<EventTypeFull>> {

        return realm.where<EventTypeFull>()
            .sort("name")
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }
    }

    fun saveAll(obj: List<EventTypeFull>): Single<List<EventTypeFull>> {
        return RealmUtils.rxTransaction {
            // Every stored event type is deleted before the insert, so types missing from obj
            // disappear, and both steps share one transaction.
            it.where<EventTypeFull>()
                .findAll()
                .deleteAllFromRealm()

            it.copyFromRealm(
                it.copyToRealmOrUpdate(obj)
            )
        }
    }
}
