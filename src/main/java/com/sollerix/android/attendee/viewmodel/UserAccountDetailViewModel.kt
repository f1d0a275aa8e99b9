/*
 * Loads account data for a user and initializes the signed-in user. Each outcome is reported as a
 * Result wrapped in a one-time event. fetchUserTimeZoneOnly chains the account load into the
 * preferences load and reports the passed user on success. fetchUserAccountAndDetail delivers the
 * SignInResult from initializeUser on the main thread.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.sealedclass.SignInResult
import com.sollerix.android.attendee.utils.SPInstance
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class UserAccountDetailViewModel @Inject constructor(
    private val userSettingsRepository: UserSettingsRepository,
    private val spInstance: SPInstance
) : BaseViewModel() {

    private val _result = MutableLiveData<SingleEvent<Result<User>>>()
    val result: LiveData<SingleEvent<Result<User>>> = _result

    private val _signInResult = MutableLiveData<SingleEvent<Result<SignInResult>>>()
    val signInResult: LiveData<SingleEvent<Result<SignInResult>>> = _signInResult

    fun fetchUserTimeZoneOnly(user: User) {
        // The preferences load runs once for each account emission, and singleOrError needs
        // exactly one result, so zero or several results become a failure. The loaded data is not
        // put into the Result; success carries the same User that was passed in.
        val disposable = userSettingsRepository.loadUserAccount()
            .flatMap { userSettingsRepository.loadUserPreferences(user.id) }
            .singleOrError()
            .map { Result.success(user) }
            .subscribe({
                _result.value = SingleEvent(it)
            }, {
                _result.value = SingleEvent(Result.failure(it))
            })
        disposable.addTo(this.disposable)
    }

    fun fetchUserAccountAndDetail() {
        val disposable = userSettingsRepository.initializeUser()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure of initializeUser both reach the UI through the same
                // LiveData, each as a Result.
                _signInResult.value = SingleEvent(Result.success(it))
            }, {
                _signInResult.value = SingleEvent(Result.failure(it))
            })
        disposable.addTo(this.disposable)
    }
}
