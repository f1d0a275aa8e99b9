/*
 * Builds the organization list screen's data from locally stored organizations, enriched with
 * community info, membership directory info, role permissions and the user snapshot, while the
 * user's own organization is kept out of the list and shown separately. The init block sets
 * _displayUserOwnOrg from the user snapshot. That flag is combined with the base class's
 * showLoadingShimmer and showEmptyState so the own-organization section and the empty state never
 * show at once. queryLocal feeds the list and queryRemote requests subscribed organizations from
 * the repository.
 */
package com.sollerix.android.attendee.ui.organization.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class OrganizationListViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val spInstance: SPInstance
) : BaseListViewModel<OrgAccess, Boolean>() {

    private val _displayUserOwnOrg = MutableLiveData<Boolean>()
    /**
     * Shows the own organization only once loading has finished, e.g. loading true with display
     * true yields false.
     */
    val displayUserOwnOrg: LiveData<Boolean> =
        LiveDataExt.combinePairLiveData(showLoadingShimmer, _displayUserOwnOrg).map { (loading, display) ->
            display!! && !loading!!
        }

    /**
     * An empty list is shown as empty only when no own organization is displayed, so an empty list
     * beside a visible own organization yields false.
     */
    val reviseShowEmptyState: LiveData<Boolean> =
        LiveDataExt.combinePairLiveData(showEmptyState, _displayUserOwnOrg).map { (empty, display) ->
            empty!! && !display!!
        }

    init {
        // distinctUntilChanged skips snapshot emissions equal to the previous one, so the flag is
        // not reassigned needlessly.
        userSettingsRepository.getUserSnapshot()
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both conditions are needed: the isGunEnabled setting and a non-null
                // userOrganization in the snapshot.
                _displayUserOwnOrg.value = spInstance.isGunEnabled() && it.userOrganization != null
            }, ::onError)
            .addTo(disposable)
    }

    /**
     * switchMap drops the previous inner combineLatest whenever a new organization set arrives.
     * combineLatest emits only after all four sources have emitted once, then again on each later
     * emission from any of them.
     */
    override fun queryLocal(refresh: Boolean): Flowable<List<OrgAccess>> =
        organizationRepository.getOrganizations(null, null)
            .distinctUntilChanged { t1, t2 ->
                val sortedList1 = t1.map(Organization::id).sorted()
                val sortedList2 = t2.map(Organization::id).sorted()
                // Two emissions count as equal when their sorted id lists match, e.g. [3, 1] and
                // [1, 3], so a reordered set causes no resubscription; other field changes with
                // the same ids are also skipped.
                sortedList1 == sortedList2
            }
            .switchMap { organizations ->
                Flowable
                    .combineLatest(
                        organizationRepository.getCommunityInfoList(organizations.map(Organization::id)),
                        organizationRepository.getMembershipDirectoryInfoList(organizations.map(Organization::id)),
                        rolePermissionRepository.getRolePermissions(organizations.map(Organization::id)),
                        userSettingsRepository.getUserSnapshot(),
                        { communityInfoList, membershipDirectoryList, rolePermissions, userSnapshot ->

                            organizations.map {
                                // Keeps every community info with a matching orgId but only the
                                // first matching directory entry and permission. The role name is
                                // null when myOrganizations is null or has no entry for this org.
                                OrgAccess(
                                    it,
                                    communityInfoList.filter { communityInfo ->
                                        communityInfo.orgId == it.id
                                    },
                                    membershipDirectoryList.find { membershipDirectoryInfo ->
                                        membershipDirectoryInfo.id == it.id
                                    },
                                    rolePermissions.find { rolePermission ->
                                        rolePermission.orgId == it.id
                                    },
                                    userSnapshot.myOrganizations?.find { myOrganization ->
                                        myOrganization.organizationId == it.id
                                    }?.role?.name
                                )
                            }
                                .sortedWith(ThenByComparator(
                                    compareByDescending { orgAccess -> orgAccess.org.id == spInstance.userOrgId },
                                    String.CASE_INSENSITIVE_ORDER
                                ))
                                // the user's own organization is displayed separately
                                .filter { orgAccess ->
                                    orgAccess.org.id != spInstance.userOrgId
                                }
                        }
                    )
            }

    /**
     * Applies thenBy first and falls back to comparing organization names only on a tie.
     */
    private class ThenByComparator(val thenBy: Comparator<OrgAccess>, val comparator: Comparator<String>) :
        Comparator<OrgAccess> {
        override fun compare(first: OrgAccess, second: OrgAccess): Int {
            var compare = thenBy.compare(first, second)
            if (compare == 0) {
                // Null names compare as "", so they sort before any named organization. With
                // CASE_INSENSITIVE_ORDER, "alpha" sorts before "Beta".
                compare = comparator.compare(first.org.name ?: "", second.org.name ?: "")
            }
            return compare
        }
    }

    /**
     * Whatever the subscribed-organizations call returns is replaced by false.
     */
    override fun queryRemote(
        refresh: Boolean,
        force: Boolean
    ): Single<Boolean> =
        organizationRepository.getSubscribedOrganizations()
            .map { false }
}
