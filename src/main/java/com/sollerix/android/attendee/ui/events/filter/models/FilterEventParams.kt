/*
 * Holds the user's event filter choices and derives the values sent with the events request: org
 * ids, the event stage, nullable registered and CPD flags, and the start-time sort order. The date
 * choice drives both stage and sort, so past ranges and ongoing sort newest first while upcoming
 * ranges sort soonest first.
 */
package com.sollerix.android.attendee.ui.events.filter.models

import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.Organization

/**
 * Defaults leave tags, types and search null, pick ongoing events, and use BOTH for the registered
 * and CPD choices.
 */
data class FilterEventParams(
    val orgs: List<Organization>,
    val tagIds: List<Long>? = null,
    val typeCodes: List<String>? = null,
    val date: DateFilter = DateFilter.ON_GOING,
    val search: String? = null,
    val isRegistered: RegisteredFilter = RegisteredFilter.BOTH,
    val isCpd: CpdFilter = CpdFilter.BOTH,
) {
    /**
     * Recomputed on each access from orgs, so it always matches the list.
     */
    val orgIds get() = orgs.map { it.id }

    fun getEventStage(): EventStage =
        when (date) {
            DateFilter.PAST_ANYTIME,
            DateFilter.LAST_7_DAYS,
            DateFilter.LAST_30_DAYS,
            DateFilter.LAST_90_DAYS,
            DateFilter.LAST_365_DAYS,
            -> EventStage.Past

            DateFilter.UPCOMING_ANYTIME,
            DateFilter.NEXT_7_DAYS,
            DateFilter.NEXT_30_DAYS,
            DateFilter.NEXT_90_DAYS,
            DateFilter.NEXT_365_DAYS,
            -> EventStage.Upcoming

            DateFilter.ON_GOING ->
                EventStage.Ongoing
        }

    val eventStageApiValue: List<EventStage> get() = listOf(getEventStage())

    /**
     * BOTH becomes null, so the three-way choice fits a nullable Boolean; isCpdApiValue follows
     * the same mapping.
     */
    val isRegisteredApiValue: Boolean? get() =
        when (isRegistered) {
            RegisteredFilter.REGISTERED -> true
            RegisteredFilter.NOT_REGISTERED -> false
            RegisteredFilter.BOTH -> null
        }

    val isCpdApiValue: Boolean? get() =
        when (isCpd) {
            CpdFilter.CPD -> true
            CpdFilter.NON_CPD -> false
            CpdFilter.BOTH -> null
        }

    val sortStartDateTime: Sort get() =
        when (date) {
            DateFilter.PAST_ANYTIME,
            DateFilter.LAST_7_DAYS,
            DateFilter.LAST_30_DAYS,
            DateFilter.LAST_90_DAYS,
            DateFilter.LAST_365_DAYS,
            -> Sort.DESC

            DateFilter.UPCOMING_ANYTIME,
            DateFilter.NEXT_7_DAYS,
            DateFilter.NEXT_30_DAYS,
            DateFilter.NEXT_90_DAYS,
            DateFilter.NEXT_365_DAYS,
            -> Sort.ASC

            DateFilter.ON_GOING -> Sort.DESC
        }
}
