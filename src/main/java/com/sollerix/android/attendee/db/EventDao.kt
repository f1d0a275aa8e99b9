/*
 * Stores and reads Event records in a Realm database and hands results back as RxJava Single or
 * Flowable values holding unmanaged copies. Writes run inside RealmUtils.rxTransaction, one-shot
 * reads inside RealmUtils.rxQuery, and live lists come from async queries that emit again when the
 * data changes. saveAll, getEvents and countEvents all pass their optional criteria through the
 * private filter extension, so the same arguments select the same rows whether deleting, listing
 * or counting. The one exception is saveAll's delete step, which turns a null gun event flag into
 * false. Date ranges are computed with the user timezone read from spInstance.
 */
package com.sollerix.android.attendee.db

import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventTemplate
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.events.filter.models.startDateTimeGreaterThanApiValue
import com.sollerix.android.attendee.utils.RealmUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.findFirstFlowable
import com.sollerix.android.attendee.utils.unmanaged
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.Single
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.Sort
import io.realm.kotlin.oneOf
import javax.inject.Inject

/**
 * The injected realm is used only by getEvents, while getEventsByIds and getEvent each open
 * Realm.getDefaultInstance() themselves.
 */
class EventDao @Inject constructor(
    private val realm: Realm,
    private val spInstance: SPInstance
) {

    /**
     * Writes updatedEvent, then copies the registration disabled flag and start and end times from
     * oldEvent onto the stored row. Every other field takes the new values, but the registration
     * window keeps the old ones.
     */
    fun saveOrUpdateRegistration(oldEvent: Event, updatedEvent: Event): Single<Event> {
        return RealmUtils.rxTransaction { r ->
            val event = r.copyToRealmOrUpdate(updatedEvent)
            // This is the row looked up by updatedEvent.id after the write. If no row matches,
            // apply is skipped and nothing is restored.
            r.where(Event::class.java).equalTo("id", updatedEvent.id).findFirst()?.apply {
                registrationDisabled = oldEvent.registrationDisabled
                registrationStartDateTime = oldEvent.registrationStartDateTime
                registrationEndDateTime = oldEvent.registrationEndDateTime
            }
            // copyFromRealm runs after the edits above, so the detached copy reflects them when
            // the looked-up row is the one just written.
            return@rxTransaction r.copyFromRealm(event)
        }
    }

    /**
     * Saves the template and links it to the event with eventId. If no such event is stored, the
     * template is still saved but left unlinked.
     */
    fun saveOrUpdateTemplate(eventId: Long, obj: EventTemplate): Single<EventTemplate> {
        return RealmUtils.rxTransaction { r ->
            val template = r.copyToRealmOrUpdate(obj)
            r.where(Event::class.java).equalTo("id", eventId).findFirst()?.apply {
                this.template = template
            }
            return@rxTransaction r.copyFromRealm(template)
        }
    }

    /**
     * When withDeleteOldData is true, every stored event matching the criteria is deleted before
     * obj is written, inside the same transaction. Events that match the criteria but are absent
     * from obj are gone after the call. orgIdToDelete is used as the organization filter for that
     * delete only.
     */
    fun saveAll(
        obj: List<Event>,
        orgIdToDelete: List<Long>? = null,
        excludeOrgId: Long? = null,
        statuses: List<EventStage>? = null,
        isUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        withDeleteOldData: Boolean = false,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = null,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null,
    ): Single<List<Event>> {
        return RealmUtils.rxTransaction { r ->
            if (withDeleteOldData) {
                // A null gun event flag counts as false when picking the events to delete
                r.where(Event::class.java)
                    .filter(
                        statuses = statuses,
                        filterUserRegistered = isUserRegistered,
                        filterOrgIds = orgIdToDelete,
                        excludeOrgId = excludeOrgId,
                        tagIds = tagIds,
                        typeCodes = typeCodes,
                        isCPDOnly = isCPDOnly,
                        search = search,
                        dateFilter = dateFilter,
                        isOpenToPublic = isOpenToPublic,
                        isPublished = isPublished,
                        isGunEvent = isGunEvent == true,
                        isLiked = isLiked,
                        industry = industry,
                        noIndustries = noIndustries,
                    )
                    .findAll()
                    .deleteAllFromRealm()
            }
            // The managed list returned by the upsert is detached, so callers get plain objects
            // that are not tied to this Realm instance.
            return@rxTransaction r.copyFromRealm(r.copyToRealmOrUpdate(obj))
        }
    }

    /**
     * Emits the matching events sorted by startDateTime, oldest first, and emits again whenever
     * the query result changes. Each emission is mapped through unmanaged().
     */
    fun getEvents(
        statuses: List<EventStage>? = null,
        filterOrgIds: List<Long>? = null,
        excludeOrgId: Long? = null,
        filterUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = null,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null,
    ): Flowable<List<Event>> {
        return realm.where(Event::class.java)
            .filter(
                statuses = statuses,
                filterOrgIds = filterOrgIds,
                excludeOrgId = excludeOrgId,
                filterUserRegistered = filterUserRegistered,
                isCPDOnly = isCPDOnly,
                tagIds = tagIds,
                typeCodes = typeCodes,
                search = search,
                dateFilter = dateFilter,
                isOpenToPublic = isOpenToPublic,
                isPublished = isPublished,
                isGunEvent = isGunEvent,
                isLiked = isLiked,
                industry = industry,
                noIndustries = noIndustries,
            )
            .sort("startDateTime", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .map { it.unmanaged() }
    }

    /**
     * Counts once with the same criteria as getEvents. Here a null isGunEvent adds no gunEvent
     * condition at all, unlike the delete in saveAll.
     */
    fun countEvents(
        statuses: List<EventStage>? = null,
        filterOrgIds: List<Long>? = null,
        excludeOrgId: Long? = null,
        filterUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = null,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null,
    ): Single<Long> {
        return RealmUtils.rxQuery { r ->
            r.where(Event::class.java)
                .filter(
                    filterUserRegistered = filterUserRegistered,
                    statuses = statuses,
                    filterOrgIds = filterOrgIds,
                    excludeOrgId = excludeOrgId,
                    tagIds = tagIds,
                    typeCodes = typeCodes,
                    isCPDOnly = isCPDOnly,
                    search = search,
                    dateFilter = dateFilter,
                    isOpenToPublic = isOpenToPublic,
                    isPublished = isPublished,
                    isGunEvent = isGunEvent,
                    isLiked = isLiked,
                    industry = industry,
                    noIndustries = noIndustries,
                ).count()
        }
    }

    /**
     * Each non-null argument adds an AND condition to the receiver, and null leaves that field
     * unconstrained. Empty lists and blank search text are treated like null. For example,
     * statuses = [], tagIds = [5] and search = "  " add only the condition eventTag.id in [5].
     */
    private fun RealmQuery<Event>.filter(
        statuses: List<EventStage>? = null,
        filterOrgIds: List<Long>? = null,
        excludeOrgId: Long? = null,
        filterUserRegistered: Boolean? = null,
        isCPDOnly: Boolean? = null,
        tagIds: List<Long>? = null,
        typeCodes: List<String>? = null,
        search: String? = null,
        dateFilter: DateFilter? = null,
        isOpenToPublic: Boolean? = null,
        isPublished: Boolean? = null,
        isGunEvent: Boolean? = null,
        isLiked: Boolean? = null,
        industry: String? = null,
        noIndustries: Boolean? = null,
    ): RealmQuery<Event> {
        filterOrgIds?.takeIf { it.isNotEmpty() }?.also {
            oneOf("organization.id", it.toTypedArray())
        }

        // If the same id is also in filterOrgIds, the two conditions contradict each other and no
        // rows match.
        excludeOrgId?.let {
            notEqualTo("organization.id", it)
        }

        // The openToPublic rule below applies only when isOpenToPublic is null. With
        // filterUserRegistered = false and isOpenToPublic = false, the check further down yields
        // unregistered events that are not public.
        filterUserRegistered?.let {
            equalTo("isUserRegistered", it)
            // If the user isn't registered, only show events open to the public
            if (!it && isOpenToPublic == null) {
                equalTo("openToPublic", true)
            }
        }

        isCPDOnly?.let {
            equalTo("cpdEvent", it)
        }

        // Each stage is matched by its status string, ignoring case.
        statuses?.map { it.status }?.takeIf { it.isNotEmpty() }?.also {
            oneOf("eventStage", it.toTypedArray(), Case.INSENSITIVE)
        }

        tagIds?.takeIf { it.isNotEmpty() }?.also {
            oneOf("eventTag.id", it.toTypedArray())
        }

        typeCodes?.takeIf { it.isNotEmpty() }?.also {
            oneOf("eventType.code", it.toTypedArray())
        }

        // Matches any title that contains the text, ignoring case, not only whole titles.
        search?.takeIf { it.isNotBlank() }?.also {
            contains("title", it, Case.INSENSITIVE)
        }

        // If startDateTimeGreaterThanApiValue returns null, no date condition is added. Otherwise
        // both bounds of the returned pair are inclusive, and the group keeps them together within
        // the AND chain.
        dateFilter?.also {
            val userTimezone = spInstance.getUserTimezone()
            it.startDateTimeGreaterThanApiValue(userTimezone)?.also { (from, to) ->
                beginGroup()
                    .greaterThanOrEqualTo("startDateTime", from)
                    .and()
                    .lessThanOrEqualTo("startDateTime", to)
                    .endGroup()
            }
        }

        isOpenToPublic?.also {
            equalTo("openToPublic", it)
        }

        isPublished?.also {
            equalTo("published", it)
        }

        isGunEvent?.also {
            equalTo("gunEvent", it)
        }

        isLiked?.also {
            equalTo("liked", it)
        }

        // Uses an exact, case-sensitive match on the industry code.
        industry?.also {
            equalTo("industry.code", it)
        }

        // Only true adds a condition, so false behaves the same as null. The group matches events
        // with no industry, or with an industry whose code is null or empty.
        noIndustries?.takeIf { it }?.also {
            beginGroup()
                .isNull("industry")
                .or()
                .isNull("industry.code")
                .or()
                .isEmpty("industry.code")
                .endGroup()
        }

        return this
    }

    /**
     * Changes only the stored row with event.id, not the object passed in. It emits true even when
     * no row has that id.
     */
    fun like(event: Event, isLike: Boolean): Single<Boolean> {
        return RealmUtils.rxTransaction { r ->
            r.where(Event::class.java).equalTo("id", event.id).findFirst()?.liked = isLike
            return@rxTransaction true
        }
    }

    /**
     * Returns a live list of events whose id is in ids, with no sort order applied, queried on the
     * default Realm instance.
     */
    fun getEventsByIds(ids: List<Long>): Flowable<List<Event>> {
        return Realm.getDefaultInstance().where(Event::class.java)
            .oneOf("id", ids.toTypedArray())
            .findAllAsync().asFlowable()
            .map { it.unmanaged() }
    }

    /**
     * Queries the default Realm instance for the event with eventId; what is emitted depends on
     * findFirstFlowable.
     */
    fun getEvent(eventId: Long): Flowable<Event> {
        return Realm.getDefaultInstance().where(Event::class.java)
            .equalTo("id", eventId)
            .findFirstFlowable()
    }

    /**
     * Upserts a single event and returns a detached copy of the stored version.
     */
    fun save(obj: Event): Single<Event> {
        return RealmUtils.rxTransaction { r ->
            r.copyFromRealm(r.copyToRealmOrUpdate(obj))
        }
    }

    /**
     * Looks the event up once. A missing id yields an absent Optional rather than an error,
     * because an RxJava Single cannot emit null.
     */
    fun getEventOptional(eventId: Long): Single<Optional<Event>> {
        return RealmUtils.rxQuery { r ->
            Optional.fromNullable(
                r.where(Event::class.java)
                    .equalTo("id", eventId)
                    .findFirst()
                    ?.unmanaged()
            )
        }
    }
}
