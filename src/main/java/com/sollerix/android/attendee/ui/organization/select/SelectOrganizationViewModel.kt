/*
 * Builds the list of organizations a user can pick from and tracks which one is chosen. The init
 * chain loads organizations and joins each with its community, directory, permission and user-role
 * data into an OrgAccess. It then waits for organizations with a single active community to have
 * that community fetched, and on the main thread picks a default and publishes sorted
 * SelectOrgItems. selectedOrg holds the committed choice, while each item's isSelected can mark a
 * pending one; doSelectOrg, saveSelectedOrg and undoUnsavedChanges move between the two.
 */
package com.sollerix.android.attendee.ui.organization.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class SelectOrganizationViewModel @Inject constructor(
  private val organizationRepository: OrganizationRepository,
  private val rolePermissionRepository: RolePermissionRepository,
  private val communityRepository: CommunityRepository,
  private val userSettingsRepository: UserSettingsRepository,
  private val spInstance: SPInstance
) : BaseViewModel() {

  private val _selectOrgItemList = MutableLiveData<List<SelectOrgItem>>()
  val selectOrgItemList: LiveData<List<SelectOrgItem>>
    get() = _selectOrgItemList

  private val _selectedOrg = MutableLiveData<Organization>()
  val selectedOrg: LiveData<Organization>
    get() = _selectedOrg

  /**
   * Yields the OrgAccess of the item whose org id matches the selected org, or null when the list
   * has no such item.
   */
  val selectedOrgAccess = LiveDataExt.combinePairLiveData(_selectedOrg, _selectOrgItemList)
      .map { (organization, list) ->
        list.find { organization.id == it.orgAccess.org.id }?.orgAccess
      }

  private val _selectedCurrentTab = MutableLiveData<Int>()
  val selectedCurrentTab: LiveData<Int>
    get() = _selectedCurrentTab

  init {
    // Re-emissions with the same set of ids in any order are dropped, so field-only changes to the
    // same organizations do not rebuild anything. When the set does change, switchMap cancels the
    // previous combined stream.
    organizationRepository
        .getOrganizations(null, null)
        .distinctUntilChanged { t1, t2 ->
          t1.map { it.id }.sorted() == t2.map { it.id }.sorted()
        }
        .switchMap { orgList ->
          Flowable.combineLatest(
              organizationRepository
                  .getCommunityInfoList(orgList.map { it.id }),
              organizationRepository
                  .getMembershipDirectoryInfoList(orgList.map { it.id }),
              rolePermissionRepository
                  .getRolePermissions(orgList.map { it.id }),
              userSettingsRepository
                  .getUserSnapshot(),
              { communityInfoList, membershipDirectoryList, rolePermissions, userSnapshot ->
                orgList.map { org ->
                  OrgAccess(org,
                      communityInfoList.filter { it.orgId == org.id },
                      membershipDirectoryList.find { it.id == org.id },
                      rolePermissions.find { it.orgId == org.id },
                      userSnapshot.myOrganizations?.find { it.organizationId == org.id }?.role?.name)
                }
              })
        }
        .switchMap { orgAccessList ->
          val singleGetOrFetchCommunities = orgAccessList
              .filter { it.hasOneActiveCommunityOnly }
              .mapNotNull {
                // Each entry is a (communityId, orgId) pair, taken only from organizations with
                // exactly one active community.
                it.firstActivityCommunityInfo?.let { communityInfo ->
                  communityInfo.communityId to communityInfo.orgId
                }
              }
              .map { communityRepository.getOrFetchCommunity(it.first, it.second).toFlowable() }
          // The combiner ignores the fetched communities and re-emits orgAccessList once every
          // fetch has produced a value. The empty case uses just because combineLatest over no
          // sources completes without emitting.
          if (singleGetOrFetchCommunities.isNotEmpty()) {
            Flowable.combineLatest(
                singleGetOrFetchCommunities,
                { orgAccessList })
          } else {
            Flowable.just(orgAccessList)
          }
        }
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ orgAccessList ->

          if (_selectedOrg.value == null
              || orgAccessList.none { it.org.id == _selectedOrg.value?.id }) {
            // The current selection is kept while it is still in the list. Otherwise the first org
            // with a community becomes the default; if there is none, the old value stays.
            orgAccessList.firstOrNull { it.hasCommunity }
                ?.org
                ?.let { _selectedOrg.value = it }
          }

          // isSelected is rebuilt from the committed org, so a new emission discards any pending
          // choice.
          orgAccessList
              .map { orgAccess ->
                SelectOrgItem(orgAccess, orgAccess.org.id == _selectedOrg.value?.id)
              }.toMutableList()
              .also { list ->
                if (list.none { it.orgAccess.org.id == spInstance.userOrgId }) {
                  // Adds a placeholder item when the user's own org id from spInstance is not
                  // among the loaded organizations.
                  list.add(SelectOrgItem.createMyDummyUserOrg(spInstance))
                }
              }
              // sort by userOrganization then by name field case-insensitive
              .sortedWith(compareByDescending<SelectOrgItem> { it.orgAccess.org.userOrganization }
                  .thenBy(String.CASE_INSENSITIVE_ORDER) { it.orgAccess.org.name ?: "" })
              .let { _selectOrgItemList.value = it }

        }, {
          // Errors are only logged, and the subscription ends, so the list stops updating.
          Timber.e(it)
        })
        .addTo(disposable)
  }

  fun hasOrg(type: SelectOrgDialogType): Boolean {
    // Returns false before the first list is published.
    return _selectOrgItemList.value
        .orEmpty()
        .any { it.isIncludedOn(type, spInstance) }
  }

  fun doSelectOrg(org: Organization, updatePermanently: Boolean) {
    // With updatePermanently false the choice is committed at once. With true, only the isSelected
    // marks move, and saveSelectedOrg commits them later.
    if (!updatePermanently) {
      _selectedOrg.value = org
    }
    _selectOrgItemList.value = _selectOrgItemList.value
        .orEmpty()
        .map {
          it.copy(isSelected = it.orgAccess.org.id == org.id)
        }
  }

  fun saveSelectedOrg() {
    // The user-org item is never committed. If no other item is marked, selectedOrg stays
    // unchanged.
    _selectOrgItemList.value
        .orEmpty()
        .find { it.isSelected && !it.isUserOrg(spInstance) }
        ?.let { _selectedOrg.value = it.orgAccess.org }
  }

  fun undoUnsavedChanges() {
    // Re-marks the committed org and does nothing while no org is selected.
    doSelectOrg(_selectedOrg.value ?: return, false)
  }

  fun setSelectedCurrentTab(integer: Int?) {
    _selectedCurrentTab.value = integer
  }
}
