/*
 * Keeps the organizations a user can pick to filter events, each paired with a selected flag, and
 * reports whether all are selected. getOrganizations loads and name-sorts the list while keeping
 * earlier choices; toggleOrg and selectAll then replace the whole list value, which isAllSelected
 * maps over.
 */
package com.sollerix.android.attendee.ui.events.filter.org

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class FilterEventOrganizationViewModel @Inject constructor(
        private val organizationRepository: OrganizationRepository
) : BaseViewModel() {

    private val _communities = MutableLiveData<List<OrgSelection>>()
    val communities: LiveData<List<OrgSelection>> = _communities

    /**
     * An empty list counts as all selected.
     */
    val isAllSelected: LiveData<Boolean> = Transformations.map(_communities) { it.all { it.isSelected } }

    fun getOrganizations(selectedOrgs: List<OrgSelection>?) {
        organizationRepository.getOrganizations(null, null)
            .subscribe({ organizations ->
                _communities.value = organizations
                    .sortedBy { it.name }
                    .map { org ->
                        OrgSelection(
                            organization = org,
                            isSelected = communities.value?.any { orgSelection ->
                                orgSelection.organization.id == org.id && orgSelection.isSelected
                            } ?: selectedOrgs?.any { orgSelection ->
                                orgSelection.organization.id == org.id && orgSelection.isSelected
                            } ?: true
                        )
                    }
            }, Timber::e).addTo(disposable)
    }

    fun toggleOrg(orgId: Long) {
        val comms = communities.value?.toMutableList() ?: mutableListOf()

        val comm = comms.firstOrNull { it.organization.id == orgId }?.let {
            it.copy(isSelected = !it.isSelected)
        }

        // The toggled entry is removed and re-added, so the list must be resorted below; an
        // unknown id changes nothing but the order.
        comms.removeAll { it.organization.id == orgId }

        comm?.let {
            comms.add(it)
        }
        _communities.value = comms.sortedBy { it.organization.name }
    }

    // Selects all when any is unselected, otherwise deselects all
    fun selectAll() {
        // Does nothing until the list has loaded.
        communities.value?.let { list ->
            val selectedAll = list.any { it.isSelected.not() }
            _communities.value = list.map { com ->
                com.copy(isSelected = selectedAll)
            }
        }
    }
}
