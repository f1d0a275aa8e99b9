/*
 * Loads one community group and exposes it as LiveData, with a one-shot error event. For each
 * group value, getGroupDetails pairs the latest community and role permission into a
 * GroupDataHolder, using the organization id and admin access. Failures are logged and posted once
 * to showError.
 */
package com.sollerix.android.attendee.ui.community.group

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.repository.community.CommunityRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel

import timber.log.Timber

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CommunityGroupViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val communityGroupRepository: CommunityGroupRepository,
    private val rolePermissionRepository: RolePermissionRepository
) : BaseViewModel() {

    private val _communityGroup = MutableLiveData<GroupDataHolder>()
    val communityGroup: LiveData<GroupDataHolder> = _communityGroup

    private val _showError = MutableLiveData<SingleEvent<Throwable>>()
    val showError: LiveData<SingleEvent<Throwable>> = _showError

    fun getGroupDetails(communityId: Long, groupId: Long) {
        // switchMap drops the previous pairing whenever the group emits again. combineLatest emits
        // only after both community and role have emitted, then again on each change of either.
        communityGroupRepository.get(groupId)
            .switchMap { group ->
                Flowable.combineLatest(
                    communityRepository.getCommunity(communityId),
                    rolePermissionRepository.getCommunityRolePermission(communityId),
                    BiFunction { community: Community, role: RolePermission ->
                        group.toDataHolder(community.organizationId, role.hasAdminAccess)
                    }
                )
            }
            .distinctUntilChanged()
            .subscribe({
                _communityGroup.value = it
            }, {
                Timber.e(it)
                _showError.value = SingleEvent(it)
            }).addTo(disposable)
    }
}
