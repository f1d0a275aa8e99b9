/*
 * Reads and writes EventAttendee records in Realm, scoped by the related event's id. One-shot
 * reads go through RealmUtils.rxQuery and return Singles. Live reads run async queries on the
 * injected realm and map each emitted result set through unmanaged. saveAll writes inside
 * RealmUtils.rxTransaction. The private filter holds the shared event and name criteria, so the
 * searchable list and count match the same rows.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.unmanaged
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject

class EventAttendeeDao @Inject constructor(private val realm: Realm) {

    fun getEventAttendees(eventId: Long): Single<List<EventAttendee>> {
        return RealmUtils.rxQuery { r ->
            val query = r.where(EventAttendee::class.java)

            // newest attendees first
            val results = query.equalTo("event.id", eventId)
                .sort("createdOn", Sort.DESCENDING)
                .findAll()
            results.unmanaged()
        }
    }

    /**
     * Unlike the Single overload, this applies no sort, so order is whatever Realm yields.
     */
    fun getAll(eventId: Long): Flowable<List<EventAttendee>> {
        val query = realm.where(EventAttendee::class.java)
        return query.equalTo("event.id", eventId)
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }
    }

    fun getEventAttendees(
        eventId: Long,
        search: String?,
        sortBy: String,
        sortOrder: Sort
    ): Flowable<List<EventAttendee>> {
        val query = realm.where(EventAttendee::class.java)
        return filter(query, eventId, search)
            .sort(sortBy, sortOrder)
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }
    }

    /**
     * When withDeleteOlData is true, every EventAttendee in the realm is deleted, not just one
     * event's. The list is then upserted, and detached copies of the stored objects are returned.
     */
    fun saveAll(obj: List<EventAttendee>, withDeleteOlData: Boolean): Single<List<EventAttendee>> {
        return RealmUtils.rxTransaction { r ->
            if (withDeleteOlData) {
                val query = r.where(EventAttendee::class.java)
                query.findAll().deleteAllFromRealm()
            }
            r.copyFromRealm(r.copyToRealmOrUpdate(obj))
        }
    }

    /**
     * Throws when the event has no attendee. With several, no sort fixes which one comes back.
     */
    fun getSingle(eventId: Long): Single<EventAttendee> {
        return RealmUtils.rxQuery { r ->
            val query = r.where(EventAttendee::class.java)
            (query.equalTo("event.id", eventId)
                .findFirst()
                ?.unmanaged()) ?: throw NullPointerException("no event attendee found with id:$eventId")
        }
    }

    fun count(eventId: Long, search: String?): Single<Long> {
        return RealmUtils.rxQuery { r ->
            val query = r.where(EventAttendee::class.java)
            // Uses the same filter as the searchable list, so the count matches its size.
            filter(query, eventId, search)
                .count()
        }
    }

    private fun filter(
        query: RealmQuery<EventAttendee>,
        eventId: Long,
        search: String?
    ): RealmQuery<EventAttendee> {
        query.equalTo("event.id", eventId)
        // A null or empty search matches all of the event's attendees. The group keeps the OR from
        // escaping the event condition, so "ann" matches givenName "Anna" or familyName "Hanna"
        // only within eventId.
        if (!search.isNullOrEmpty()) {
            query.beginGroup()
                .contains("givenName", search, Case.INSENSITIVE)
                .or()
                .contains("familyName", search, Case.INSENSITIVE)
                .endGroup()
        }
        return query
    }
}
