/*
 * Builds the short organization list for the "me" screen and whether the user's own organization
 * is shown on its own. The organizations feed is combined with community info, membership
 * directory info, role permissions and the user snapshot into one OrgAccess per organization. The
 * result is sorted, the user's own organization is removed, and the first two entries go into
 * _orgs. orgs then trims that to one entry when the own organization is displayed separately. All
 * subscriptions are added to the base disposable.
 */
package com.sollerix.android.attendee.ui.me

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollerix.android.attendee.repository.OrganizationRepository
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.ext.LiveDataExt
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.isGunEnabled
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class MyOrgListViewModel @Inject constructor(
    private val organizationRepository: OrganizationRepository,
    private val rolePermissionRepository: RolePermissionRepository,
    private val userSettingsRepository: UserSettingsRepository,
    val spInstance: SPInstance,
) : BaseViewModel() {
    private val _displayUserOwnOrg: MutableLiveData<Boolean> = MutableLiveData()
    val displayUserOwnOrg: LiveData<Boolean> = _displayUserOwnOrg

    private val _orgs: MutableLiveData<List<OrgAccess>> = MutableLiveData()
    /**
     * For example, if _orgs holds [A, B] and displayUserOwnOrg is true, the result is [A]; when it
     * is false, the result is [A, B].
     */
    val orgs: LiveData<List<OrgAccess>> =
        Transformations.map(LiveDataExt.combinePairLiveData(_displayUserOwnOrg, _orgs)) { (displayUserOwnOrg, list) ->
            list.take(if (displayUserOwnOrg) 1 else 2)
        }

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean>
        get() = _showProgressLoading

    private val _hasMembership: MutableLiveData<Boolean> = MutableLiveData()
    val hasMembership: LiveData<Boolean> = _hasMembership

    init {
        userSettingsRepository.getUserSnapshot()
            .subscribeOn(AndroidSchedulers.mainThread())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The own organization is shown only when the isGunEnabled check passes and the
                // snapshot carries a userOrganization.
                _displayUserOwnOrg.value = spInstance.isGunEnabled() && it.userOrganization != null
            }, this::onError)
            .addTo(getDisposable())

        fetchOrgs()
    }

    private fun fetchOrgs() {
        organizationRepository.getOrganizations(null, null)
            .distinctUntilChanged { t1, t2 -> t1.map { it.id }.sorted() == t2.map { it.id }.sorted() }
            .switchMap { orgs ->
                Flowable.combineLatest(
                    organizationRepository.getCommunityInfoList(orgs.map { it.id }),
                    organizationRepository.getMembershipDirectoryInfoList(orgs.map { it.id }),
                    rolePermissionRepository.getRolePermissions(orgs.map { it.id }),
                    userSettingsRepository.getUserSnapshot()
                ) { communityInfoList, membershipDirectoryList, rolePermissions, userSnapshot ->
                    orgs.map { org ->
                        OrgAccess(
                            org,
                            communityInfoList.filter { it.orgId == org.id },
                            membershipDirectoryList.find { it.id == org.id },
                            rolePermissions.find { it.orgId == org.id },
                            userSnapshot.myOrganizations?.find {
                                it.organizationId == org.id
                            }?.role?.name
                        )
                    }
                        .sortedWith(
                            compareByDescending<OrgAccess> { orgAccess ->
                                orgAccess.org.id == spInstance.userOrgId
                            }.thenBy(String.CASE_INSENSITIVE_ORDER) { it.org.name ?: "" }
                        )
                        // the user's own org is displayed separately
                        .filter { it.org.id != spInstance.userOrgId }
                }
            }
            .subscribe({ list ->
                _orgs.value = list.take(2)
                // The membership flag is checked across the full filtered list, not only the two
                // entries kept.
                _hasMembership.value = list.any { it.org.member }
            }, ::onError)
            .addTo(getDisposable())
    }
}
