/*
 * Holds the state of the event-list filters and turns it into one FilterEventParams stream, plus a
 * flag that says whether any filter differs from its default. Each setter writes one private
 * MutableLiveData. Two MediatorLiveData objects observe all seven sources, keep the latest values
 * in local variables, and recompute on every change. Organizations load once at construction and
 * all start selected, and params are not emitted until _selectedOrgs holds a list. Setters assign
 * .value, so LiveData requires them to run on the main thread.
 */
package com.sollerix.android.attendee.ui.events.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.EventTag
import com.sollerix.android.attendee.model.EventTypeFull
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.events.filter.models.CpdFilter
import com.sollerix.android.attendee.ui.events.filter.models.DateFilter
import com.sollerix.android.attendee.ui.events.filter.models.FilterEventParams
import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection
import com.sollerix.android.attendee.ui.events.filter.models.RegisteredFilter
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class FilterEventsViewModel @Inject constructor(organizationRepository: OrganizationRepository) : BaseViewModel() {

    private val _selectedOrgs = MutableLiveData<List<OrgSelection>?>()
    private val _selectedTypes = MutableLiveData<List<EventTypeFull>?>()
    private val _selectedTags = MutableLiveData<List<EventTag>?>()
    private val _selectedDate = MutableLiveData<DateFilter>()
    private val _search = MutableLiveData<CharSequence?>()
    private val _selectedRegistered = MutableLiveData<RegisteredFilter>()
    private val _selectedCpd = MutableLiveData<CpdFilter>()

    val selectedOrgs: LiveData<List<OrgSelection>?> = _selectedOrgs
    val selectedTypes: LiveData<List<EventTypeFull>?> = _selectedTypes
    val selectedTags: LiveData<List<EventTag>?> = _selectedTags
    val selectedDateFilter: LiveData<DateFilter> = _selectedDate
    /**
     * filterEventParams and isClearFilterEnable must be declared after the private sources,
     * because their generators call addSource on those fields during construction.
     */
    val filterEventParams: LiveData<FilterEventParams> = generateFilterEventParams()

    val isClearFilterEnable: LiveData<Boolean> = generateClearFilterEnableLiveData()

    init {
        // Loads organizations with both arguments null and marks each one selected. An error is
        // only logged, which leaves _selectedOrgs null and filterEventParams silent. The
        // subscription is added to disposable.
        organizationRepository.getOrganizations(null, null)
            .subscribe(
                { list -> _selectedOrgs.value = list.map { OrgSelection(it, true) } },
                { Timber.e(it) }
            )
            .addTo(disposable)
    }

    fun setOrganizations(orgs: List<OrgSelection>) {
        _selectedOrgs.value = orgs

        // autodeselect related tags when orgs are deselected
        val eventTags = _selectedTags.value ?: return
        // Keeps a tag only if its organizationId matches a selected org; for example, deselecting
        // org 5 drops every tag whose organizationId is 5. Orgs are written first, so params
        // observers see one emission with the old tags and then a second one with the filtered
        // tags.
        _selectedTags.value = eventTags.filter { tag ->
            orgs.any { it.isSelected && it.organization.id == tag.organizationId }
        }
    }

    fun setEventTypes(selectedTypes: List<EventTypeFull>) {
        _selectedTypes.value = selectedTypes
    }

    fun setEventTags(selectedTags: List<EventTag>) {
        _selectedTags.value = selectedTags
    }

    fun setEventDate(dateFilter: DateFilter) {
        _selectedDate.value = dateFilter
    }

    fun setEventRegistered(value: RegisteredFilter) {
        _selectedRegistered.value = value
    }

    fun setEventCpd(value: CpdFilter) {
        _selectedCpd.value = value
    }

    fun setSearch(sequence: CharSequence?) {
        _search.value = sequence
    }

    fun clearFilters() {
        // Re-selects every known org rather than clearing the list. If orgs never loaded, this
        // sets an empty list, which lets params emit with no orgs.
        _selectedOrgs.value = _selectedOrgs.value?.map { it.copy(isSelected = true) }.orEmpty()
        _selectedTypes.value = null
        _selectedTags.value = null

        // These values match the defaults that isEnable treats as unset. _search is not reset, so
        // a non-blank search keeps isClearFilterEnable true after clearing.
        _selectedDate.value = DateFilter.ON_GOING
        _selectedRegistered.value = RegisteredFilter.BOTH
        _selectedCpd.value = CpdFilter.BOTH
    }

    private fun generateFilterEventParams(): MediatorLiveData<FilterEventParams> {
        val result = MediatorLiveData<FilterEventParams>()
        // Caches the latest value from each source. The defaults apply to sources that have never
        // emitted.
        var selectedOrgs: List<Organization>? = null
        var tagIdsParams: List<Long>? = null
        var eventTypesParams: List<String>? = null
        var eventDate: DateFilter = DateFilter.ON_GOING
        var search: CharSequence? = null
        var registered: RegisteredFilter = RegisteredFilter.BOTH
        var cpd: CpdFilter = CpdFilter.BOTH

        fun update() {
            // Nothing is emitted while selectedOrgs is null. After that, every source change emits
            // a full new FilterEventParams, even when only one field changed.
            val updatedSelectedOrgs = selectedOrgs ?: return // only init params when organizations is available
            result.value = FilterEventParams(
                orgs = updatedSelectedOrgs,
                tagIds = tagIdsParams,
                typeCodes = eventTypesParams,
                date = eventDate,
                search = search?.toString(),
                isRegistered = registered,
                isCpd = cpd
            )
        }

        result.addSource(_selectedOrgs) {
            // Keeps the Organization objects of selected entries only. An empty selection gives an
            // empty list rather than null, so update still emits.
            selectedOrgs = it?.filter { it.isSelected }?.map { it.organization }
            update()
        }

        result.addSource(_selectedTags) {
            // A null tag list maps to null tagIds, not an empty list, and types below work the
            // same way.
            tagIdsParams = it?.map { it.id }
            update()
        }

        result.addSource(_selectedTypes) {
            eventTypesParams = it?.map { it.code }
            update()
        }

        result.addSource(_selectedDate) {
            eventDate = it
            update()
        }

        result.addSource(_search) {
            search = it
            update()
        }

        result.addSource(_selectedRegistered) {
            registered = it
            update()
        }

        result.addSource(_selectedCpd) {
            cpd = it
            update()
        }

        return result
    }

    private fun generateClearFilterEnableLiveData(): MediatorLiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        // This is a separate cache from the params one, so the two mediators do not share state.
        var selectedOrgs: List<OrgSelection>? = null
        var tags: List<EventTag>? = null
        var types: List<EventTypeFull>? = null
        var date: DateFilter? = DateFilter.ON_GOING
        var search: CharSequence? = null
        var registered: RegisteredFilter? = RegisteredFilter.BOTH
        var cpd: CpdFilter? = CpdFilter.BOTH

        fun isEnable(): Boolean {
            // Any single non-default field makes the result true; for example, one deselected org
            // among five gives true. An empty tag or type list counts the same as null.
            if (selectedOrgs?.any { !it.isSelected } == true) return true
            if (!tags.isNullOrEmpty()) return true
            if (!types.isNullOrEmpty()) return true
            if (date != null && date != DateFilter.ON_GOING) return true
            if (registered != null && registered != RegisteredFilter.BOTH) return true
            if (cpd != null && cpd != CpdFilter.BOTH) return true
            // A whitespace-only search counts as no search here, although params still passes it
            // through as a string.
            if (!search.isNullOrBlank()) return true
            return false
        }

        // Unlike params, each source writes result immediately, so the flag emits even before
        // organizations have loaded.
        result.addSource(_selectedOrgs) {
            selectedOrgs = it
            result.value = isEnable()
        }
        result.addSource(_selectedTags) {
            tags = it
            result.value = isEnable()
        }
        result.addSource(_selectedTypes) {
            types = it
            result.value = isEnable()
        }
        result.addSource(_selectedDate) {
            date = it
            result.value = isEnable()
        }
        result.addSource(_search) {
            search = it
            result.value = isEnable()
        }
        result.addSource(_selectedRegistered) {
            registered = it
            result.value = isEnable()
        }
        result.addSource(_selectedCpd) {
            cpd = it
            result.value = isEnable()
        }

        return result
    }
}
