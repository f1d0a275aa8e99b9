/*
 * Supplies event attendees to BaseListViewModel through two queries that share SortAttendeeParams.
 * queryLocal streams the stored attendees for the event, search text and sort field from the
 * repository. queryRemote asks the repository to fetch them, with a sort direction derived from
 * the same sort field.
 */
package com.sollerix.android.attendee.ui.events.manage.registration

import com.sollerix.android.attendee.enums.Sort
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendeeBy
import com.sollerix.android.attendee.ui.events.manage.registration.sort.SortAttendeeParams
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class EventAllRegistrationViewModel @Inject constructor(
    private val repository: EventRepository,
) : BaseListViewModel<EventAttendee, SortAttendeeParams>() {

    override fun queryLocal(param: SortAttendeeParams): Flowable<List<EventAttendee>> {
        return repository.getEventAttendees(param.eventId, param.search, param.sortBy)
    }

    override fun queryRemote(param: SortAttendeeParams, refresh: Boolean): Single<Boolean> {
        // CreatedOn sorts descending and FamilyName ascending. Any other sort value falls back to
        // descending, so an unknown field never breaks the request.
        val sort = when (param.sortBy) {
            SortAttendeeBy.CreatedOn.sortType -> Sort.DESC
            SortAttendeeBy.FamilyName.sortType -> Sort.ASC
            else -> Sort.DESC
        }
        return repository.fetchEventAttendees(param.eventId, 20, param.sortBy, sort, param.search, true, refresh)
    }
}
