/*
 * Reads and replaces Realm-stored event tags that belong to a given set of organization ids.
 * getEventTags streams live results, and saveAll deletes and rewrites those organizations' tags in
 * one transaction.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Realm
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import javax.inject.Inject

class EventTagDao @Inject constructor(private val realm: Realm) {

    fun getEventTags(orgIds: List<Long>): Flowable<List<EventTag>> {

        return realm.where<EventTag>()
            .oneOf("organizationId", orgIds.toTypedArray())
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }
    }

    fun saveAll(obj: List<EventTag>, orgIds: List<Long>): Single<List<EventTag>> {
        return RealmUtils.rxTransaction {
            // Only tags of the listed organizations are cleared. With orgIds [1, 2], tags of
            // organization 3 survive, and the delete and the insert commit together.
            it.where<EventTag>()
                .oneOf("organizationId", orgIds.toTypedArray())
                .findAll()
                .deleteAllFromRealm()

            it.copyFromRealm(
                it.copyToRealmOrUpdate(obj)
            )
        }
    }
}
