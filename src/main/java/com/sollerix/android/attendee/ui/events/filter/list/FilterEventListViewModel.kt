/*
 * Feeds a BaseListViewModel with filtered events. queryLocal streams stored events that match the
 * filter parameters and maps them to home feed items, while queryRemote asks the repository to
 * load matching events and reports the outcome as a Boolean. Both calls take the same filter
 * fields from FilterEventParams, so the local stream covers what the remote load brought in. When
 * each one runs is left to the base class.
 */
package com.sollerix.android.attendee.ui.events.filter.list

import android.app.Application
import com.sollerix.android.attendee.repository.EventRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.events.filter.models.FilterEventParams
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.ui.homepage.toHomeFeedEventItems
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class FilterEventListViewModel @Inject constructor(
    private val eventRepository: EventRepository,
    private val spInstance: SPInstance,
    private val context: Application
) : BaseListViewModel<HomeFeedEventItem, FilterEventParams>() {

    override fun queryLocal(param: FilterEventParams): Flowable<List<HomeFeedEventItem>> {
        // Every emission of the stored list is mapped again, so changes saved by a later remote
        // load reach the list without a new query.
        return eventRepository.getEvents(
            statuses = param.eventStageApiValue,
            orgIds = param.orgIds,
            tagIds = param.tagIds,
            typeCodes = param.typeCodes,
            search = param.search,
            dateFilter = param.date,
            isUserRegistered = param.isRegisteredApiValue,
            isCPDOnly = param.isCpdApiValue
        ).map {
            // The selected orgs and stage values from the parameters go into the conversion
            // together with the Application context and spInstance.
            it.toHomeFeedEventItems(context, spInstance, param.orgs, param.eventStageApiValue)
        }
    }

    override fun queryRemote(param: FilterEventParams, refresh: Boolean): Single<Boolean> {
        // Sorting is always by startDateTime, with param.sortStartDateTime as the second value of
        // the pair, and deleteOldData is tied to refresh: a refresh asks the repository to delete
        // old data, while a plain load leaves it in place.
        return eventRepository.loadEvents(
            statuses = param.eventStageApiValue,
            orgIds = param.orgIds,
            isUserRegistered = param.isRegisteredApiValue,
            isCPDOnly = param.isCpdApiValue,
            tagIds = param.tagIds,
            typeCodes = param.typeCodes,
            search = param.search,
            dateFilter = param.date,
            sortBy = Pair("startDateTime", param.sortStartDateTime),
            deleteOldData = refresh
        )
    }
}
