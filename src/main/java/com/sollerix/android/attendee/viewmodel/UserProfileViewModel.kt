/*
 * Drives a user profile screen. It loads one user by user id or by member id, blocks or unblocks
 * that user through the repository, and opens a chat thread through ChatSDK. Results reach the
 * screen only through the LiveData fields user, blockUser and userEntityId, never as return
 * values. Each subscription is added to the inherited disposable so it can be cleared with the
 * view model. The block, unblock and message calls send no request at all when that disposable is
 * null.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData

import co.chatsdk.core.session.ChatSDK

import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.repository.MainRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import timber.log.Timber
import javax.inject.Inject

class UserProfileViewModel @Inject constructor(private val repository: MainRepository) : BaseViewModel() {
    var user: MutableLiveData<User?> = MutableLiveData()
    val userEntityId = MutableLiveData<String?>()
    var blockUser = MutableLiveData<Boolean?>()
    var errorResponse: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * A positive userId takes priority: with userId 0 and memberId 42, the member lookup runs
     * instead. A response whose value is null leaves user unchanged, and failures go to the
     * inherited onError rather than to errorResponse.
     */
    fun loadIndividualProfile(userId: Long, memberId: Long) {
        (if (userId > 0) repository.loadUser(userId)
        else repository.loadUserByMemberId(memberId)).doOnSubscribe { loading.value = true }
                .doAfterTerminate { loading.value = false }.subscribe({ response ->
                    response.value?.let { userResponse ->
                        user.value = userResponse
                    }
                }, this::onError)
                .addTo(disposable)
    }

    /**
     * Only a successful thread creation sets userEntityId, to the new thread's entity id. Errors
     * are only logged.
     */
    fun sendMessage(message: String?, user: co.chatsdk.core.dao.User) {
        disposable?.let {
            it.add(ChatSDK.thread().createThread(message, user)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnEvent { _, throwable ->
                        Timber.e(throwable)
                    }
                    .subscribe({ thread: co.chatsdk.core.dao.Thread ->
                        userEntityId.value = thread.entityID
                    }, { throwable: Throwable ->
                        Timber.e(throwable)
                    }))
        }
    }

    fun unblockUser(userId: Long) {
        disposable?.let {
            it.add(repository.unblockUser(userId)
                    .doOnSubscribe { loading.setValue(true) }
                    .doAfterTerminate { loading.setValue(false) }
                    .subscribe({ response ->
                        blockUser.value = false
                    }, { throwable ->
                        Timber.e(throwable)
                    }))
        }
    }

    /**
     * blockUser becomes true only after the repository call succeeds. A failure is logged and
     * leaves the flag unchanged, which also applies to unblockUser.
     */
    fun blockUser(userId: Long) {
        disposable?.let {
            it.add(repository.loadBlockUser(userId)
                    .doOnSubscribe { loading.setValue(true) }
                    .doAfterTerminate { loading.setValue(false) }
                    .subscribe({ response ->
                        blockUser.value = true
                    }, { throwable ->
                        Timber.e(throwable)
                    }))
        }
    }
}
