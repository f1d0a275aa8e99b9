/*
 * Loads a user profile and supports two follow-up actions on it: starting a message and unblocking
 * the user. subscribeUser must run first, because it stores the user that startSendMessage and
 * subscribeUnblockUser read; until then neither starts a request. Each request runs on the io
 * scheduler, delivers on the main thread, sets isLoading true and sets it false on a value or an
 * error. Errors are only logged under the DEBUG tag and never reach the base class's error
 * LiveData.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.DefaultResponse
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.model.UserResponse
import com.sollerix.android.attendee.repository.AttendeeProfileRepository
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import javax.inject.Inject

class AttendeeProfileViewModel @Inject constructor(
        private val repository: AttendeeProfileRepository
) : BaseViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Receives the user to message once that user has a Firebase uid, either the stored one
     * directly or the one returned by the create call.
     */
    val userLiveData = MutableLiveData<User>()
    /**
     * Holds the value from the unblock response.
     */
    val isUnBlockUser = MutableLiveData<Boolean>()

    /**
     * Last user loaded by subscribeUser, and the only source startSendMessage and
     * subscribeUnblockUser read from.
     */
    private var user: User? = null

    private val _currentUser = MutableLiveData<User>()
    val currentUser: LiveData<User> = _currentUser

    fun subscribeUser(userId: Long) {
        isLoading.value = true
        disposable?.add(
            repository.loadUser(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<UserResponse>() {
                    override fun onComplete() {

                    }

                    override fun onNext(dataResponse: UserResponse) {
                        // A response with a null value leaves the stored user unchanged but still
                        // ends loading.
                        dataResponse.value?.let { validateUser(it) }
                        isLoading.value = false
                    }

                    override fun onError(e: Throwable) {
                        isLoading.value = false
                        Timber.tag("DEBUG").e("onError")
                    }
                })
        )
    }

    private fun validateUser(user: User) {
        this.user = user
        _currentUser.value = user
    }

    fun startSendMessage() {

        // isNullOrEmpty is true both when no user is loaded and when its uid is null or empty.
        // With no user, the let below does nothing.
        if (user?.firebaseUid.isNullOrEmpty()) {
            user?.userId?.let { userId ->
                subscribeCreateFirebaseUid(userId)
            }
        } else {
            // The user already has a uid, so it is published with no network call.
            userLiveData.value = user
        }
    }

    private fun subscribeCreateFirebaseUid(userId: Long) {
        isLoading.value = true
        disposable?.add(
            repository.loadCreateFirebaseUid(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<UserResponse>() {
                    override fun onComplete() {

                    }

                    override fun onNext(dataResponse: UserResponse) {
                        // Only userLiveData gets the returned user and the stored user is not
                        // updated, so calling startSendMessage again repeats the request.
                        dataResponse.value?.let {
                            userLiveData.value = it
                        }
                        isLoading.value = false
                    }

                    override fun onError(e: Throwable) {
                        isLoading.value = false
                        Timber.tag("DEBUG").e("onError")
                    }
                })
        )
    }

    fun subscribeUnblockUser() {
        isLoading.value = true
        Timber.tag("DEBUG").e("user=> $user")
        // A request is made only when a user with a non-null userId has been loaded.
        user?.userId?.let {
            disposable.add(
                    repository.loadUnblockUser(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(object : DisposableSubscriber<DefaultResponse>() {
                                override fun onComplete() {

                                }

                                override fun onNext(dataResponse: DefaultResponse) {
                                    isUnBlockUser.value = dataResponse.value
                                    isLoading.value = false
                                }

                                override fun onError(e: Throwable) {
                                    isLoading.value = false
                                    Timber.tag("DEBUG").e("onError")
                                }
                            })
            )
        }
    }
}
