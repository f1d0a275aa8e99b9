/*
 * Handles a group-members screen. It reads a group's members from Realm, refreshes them from the
 * network and shares a business card with one member. The refresh drives shimmerLoading and
 * reports through fetchedMembers. Sharing drives loading and publishes to sharedMember. Error
 * codes from a parsed response body or an HTTP error body go to onErrorCode.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.repository.MembershipGroupRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupMemberRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.realm.OrderedRealmCollection

import retrofit2.HttpException

import timber.log.Timber
import javax.inject.Inject

class GroupMembersViewModel @Inject constructor(val repository: MembershipGroupRepository,
                            private val communityGroupMemberRepository: CommunityGroupMemberRepository) :
        BaseViewModel() {

    var fetchedMembers = MutableLiveData<Boolean>()
    var shimmerLoading = MutableLiveData<Boolean>()
    var sharedMember = MutableLiveData<GroupMember>()

    /**
     * Passes the repository's Realm collection through unchanged, so ordering and filtering come
     * from the repository.
     */
    fun getGroupMembersFromDb(id: Long, filter: String): OrderedRealmCollection<GroupMember> {
        return repository.loadMembershipGroupFromDb(id, filter)
    }

    fun shareBusinessCardByMembership(member: GroupMember) {
        // The builder is given no fields, so the request carries an empty body.
        val body = RequestBody.Builder().build()
        disposable?.add(
                repository.shareBusinessCardByMemberId(member.id.toString(), body)
                        .doOnSubscribe { loading.value = true }
                        .doAfterTerminate { loading.value = false }
                        .subscribe({
                            // Warnings are checked before errors and only the first code of either
                            // list is reported; a null list is treated as empty and falls
                            // through.
                            when (val code = it.errorCode) {
                                // A null code means the share succeeded. The stored status is
                                // updated before the member is published, so observers that read
                                // the database see the new state. This step throws if member.id is
                                // null.
                                null -> {
                                    repository.updateMemberBCStatus(member.id!!, true)
                                    sharedMember.value = member
                                }
                                else -> onErrorCode(code)
                            }
                        }, {
                            loading.value = false
                            // Only HTTP errors that carry an error body are inspected. Any other
                            // failure just clears the loading flag.
                            if (it is HttpException) {
                                it.response()?.errorBody()?.let { errorBody ->
                                    val customError =
                                            GenericApiResponse.create<Any?>(errorBody.string())
                                    // If the error body parses but has no code, the exception is
                                    // logged instead.
                                    when (val code = customError.errorCode) {
                                        null -> Timber.e(it)
                                        else -> onErrorCode(code)
                                    }
                                }
                            }
                        })
        )
    }

    /**
     * observeOn moves emissions to the main thread before subscribe and doAfterTerminate write to
     * LiveData.
     */
    fun getGroupMembers(communityId: Long, groupId: Long) {
        communityGroupMemberRepository.fetchGroupMembers(communityId, groupId, false, false)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { shimmerLoading.value = true }
                .doAfterTerminate { shimmerLoading.value = false }
                .subscribe({
                    // This clears the general loading flag as well, even though this request only
                    // set shimmerLoading.
                    loading.value = false
                    fetchedMembers.value = it
                }, Timber::e).addTo(disposable)
    }
}
