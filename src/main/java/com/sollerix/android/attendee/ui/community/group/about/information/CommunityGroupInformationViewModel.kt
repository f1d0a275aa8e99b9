/*
 * Loads a community group and the viewer's role permission in that community, and lets the viewer
 * join or leave the group. getCommunityGroupDetails fills two private LiveData sources, which
 * membershipStatus merges through a MediatorLiveData. joinGroup and leaveGroup take the
 * communityId from the loaded group, so they do nothing until a group has arrived. Every
 * subscription is added to the inherited disposable, and outcomes reach the view as one-shot
 * SingleEvent values, with all failures sent through showError.
 */
package com.sollerix.android.attendee.ui.community.group.about.information

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.GroupMembershipStatus
import com.sollerix.android.attendee.model.RolePermission
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.repository.RolePermissionRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class CommunityGroupInformationViewModel @Inject constructor(
    private val communityGroupRepository: CommunityGroupRepository,
    private val rolePermissionRepository: RolePermissionRepository
) : BaseViewModel() {

    private val _communityGroup = MutableLiveData<CommunityGroup?>()
    val communityGroup: LiveData<CommunityGroup?> = _communityGroup

    private val _rolePermission = MutableLiveData<RolePermission>()

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _joinGroup = MutableLiveData<SingleEvent<CommunityGroup>>()
    val joinGroupSuccess: LiveData<SingleEvent<CommunityGroup>> = _joinGroup

    private val _leaveGroup = MutableLiveData<SingleEvent<CommunityGroup>>()
    val leaveGroupSuccess: LiveData<SingleEvent<CommunityGroup>> = _leaveGroup

    private val _showError = MutableLiveData<SingleEvent<Throwable>>()
    val showError: LiveData<SingleEvent<Throwable>> = _showError

    /**
     * Must stay declared after _communityGroup and _rolePermission, because property initializers
     * run in order and addSource would otherwise receive a not-yet-initialized field.
     */
    val membershipStatus: LiveData<GroupMembershipStatus> = generateGroupMembershipStatus()

    fun getCommunityGroupDetails(communityId: Long, groupId: Long) {
        // Failures here are only logged, so rolePermission stays null and membershipStatus never
        // emits.
        rolePermissionRepository.getCommunityRolePermission(communityId)
            .subscribe({
                _rolePermission.value = it
            }, Timber::e)
            .addTo(disposable)
        // Unlike the permission load, a failed group load is also shown to the user.
        communityGroupRepository.get(groupId)
            .subscribe(
                { _communityGroup.value = it },
                {
                    Timber.e(it)
                    _showError.value = SingleEvent(it)
                }
            )
            .addTo(disposable)
    }

    fun joinGroup(groupId: Long) {
        // Returns silently when no group is loaded or the loaded value is null; the groupId
        // argument itself is not checked against the loaded group.
        val communityId = communityGroup.value?.communityId ?: return
        // The progress flag is set true when the chain is subscribed and reset in doFinally, which
        // runs on success, error or disposal.
        communityGroupRepository.joinGroup(groupId, communityId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                // A Success result carries the group that becomes the join event; an Error result
                // becomes an IllegalStateException so the view handles both failure kinds through
                // the same showError channel.
                when (it) {
                    is ResultWithCode.Success -> {
                        Timber.d("join group $groupId Success")
                        _joinGroup.value = SingleEvent(it.item)
                    }
                    is ResultWithCode.Error -> {
                        Timber.e("loadJoinGroup failed: errorCode=${it.errorCode}")
                        _showError.value =
                            SingleEvent(IllegalStateException("Error ${it.errorCode}: Join group failed. "))
                    }
                }
            }, {
                // Errors thrown by the stream itself are forwarded unchanged, not wrapped.
                Timber.e(it)
                _showError.value = SingleEvent(it)
            })
            .addTo(disposable)
    }

    fun leaveGroup(groupId: Long) {
        val communityId = communityGroup.value?.communityId ?: return
        // Same flow as joinGroup, but emits through leaveGroupSuccess.
        communityGroupRepository.leaveGroup(groupId, communityId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe({
                when (it) {
                    is ResultWithCode.Success -> {
                        Timber.d("leave group $groupId Success")
                        _leaveGroup.value = SingleEvent(it.item)
                    }
                    is ResultWithCode.Error -> {
                        Timber.e("loadLeaveGroup failed: errorCode=${it.errorCode}")
                        _showError.value =
                            SingleEvent(IllegalStateException("Error ${it.errorCode}: Leave group failed. "))
                    }
                }
            }, {
                Timber.e(it)
                _showError.value = SingleEvent(it)
            })
            .addTo(disposable)
    }

    // Emits once both the group and the role permission are known; admins always map to IS_ADMIN.
    private fun generateGroupMembershipStatus(): MediatorLiveData<GroupMembershipStatus> {
        val mediatorLiveData = MediatorLiveData<GroupMembershipStatus>()
        var communityGroup: CommunityGroup? = null
        var rolePermission: RolePermission? = null

        // The !! casts are needed because the captured local vars cannot be smart-cast. If the
        // group arrives first, nothing is emitted; when a permission with hasAdminAccess then
        // arrives, IS_ADMIN is emitted whatever the group's own status is.
        fun update() {
            if (communityGroup != null && rolePermission != null) {
                val membershipStatus = if (rolePermission!!.hasAdminAccess) {
                    GroupMembershipStatus.IS_ADMIN
                } else {
                    communityGroup!!.getMembershipStatus()
                }

                mediatorLiveData.value = membershipStatus
            }
        }

        // Each later group value re-runs update and re-emits; a null group is stored but skipped
        // by the check, so the previous status stays in place.
        mediatorLiveData.addSource(_communityGroup) {
            communityGroup = it
            update()
        }

        // A permission reload likewise recomputes the status from the last stored group.
        mediatorLiveData.addSource(_rolePermission) {
            rolePermission = it
            update()
        }

        return mediatorLiveData
    }
}
