/*
 * Backs the user settings screen: it loads preferences and account data, replaces the profile
 * picture and refreshes the cached user. A new picture needs three steps in order. First the file
 * is uploaded to get an Image, then that Image's id is sent as the new icon, and finally the Image
 * is stored on the user saved in SPInstance. Only after that are the linked-account image update
 * and a fresh user-detail fetch started, and that fetch overwrites the saved user again. Volley
 * callbacks are wrapped in Single.create so each call fits RxJava chains and the inherited
 * disposable.
 */
package com.sollerix.android.attendee.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.models.Image
import com.sollerix.android.attendee.models.User
import com.sollerix.android.attendee.net.newapi.UserDetailAPI
import com.sollerix.android.attendee.net.newapi.UserIconUpdateAPI
import com.sollerix.android.attendee.net.newapi.UserIconUploadAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.repository.LinkedAccountRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.utils.SPInstance

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

import java.io.File
import javax.inject.Inject

class UserSettingsViewModel @Inject constructor(private val repository: UserSettingsRepository,
                            private val linkedAccountRepository: LinkedAccountRepository,
                            private val application: Application,
                            private val utils: SPInstance) : BaseViewModel() {

    private val _imageFile: MutableLiveData<File?> = MutableLiveData()
    val imageFile: LiveData<File?> get() = _imageFile

    private val _hasProfileUpdated = MutableLiveData<SingleEvent<Boolean>?>()
    val hasProfileUpdated: LiveData<SingleEvent<Boolean>?>
        get() = _hasProfileUpdated

    private val _isProfileLoaded = MutableLiveData<SingleEvent<Boolean>?>()
    val isProfileLoaded: LiveData<SingleEvent<Boolean>?>
        get() = _isProfileLoaded

    /**
     * The emitted value is discarded, so the only visible results are the loading flag and logged
     * errors.
     */
    fun subscribeUserPreferences() {
        repository
                .loadUserPreferences(utils.getUser().id)
                .doOnSubscribe {
                    loading.value = true
                }
                .doAfterTerminate {
                    loading.value = false
                }
                .subscribe({
                    // pass
                }) { throwable: Throwable? ->
                    Timber.e(throwable)
                }.addTo(getDisposable())
    }

    /**
     * Follows the same pattern as subscribeUserPreferences, but passes no user id.
     */
    fun subscribeUserAccount() {
        repository
                .loadUserAccount()
                .doOnSubscribe {
                    loading.value = true
                }
                .doAfterTerminate {
                    loading.value = false
                }
                .subscribe({
                    // pass
                }) { throwable: Throwable? ->
                    Timber.e(throwable)
                }.addTo(getDisposable())
    }

    /**
     * The file is posted even when it is null, so observers see a cleared image; with null, no
     * upload starts. The flatMap sends the uploaded Image's id as the icon and then maps back to
     * that Image, so the subscriber receives the Image rather than the update's String result.
     */
    fun setUserProfileImage(file: File?) {
        _imageFile.postValue(file)

        file?.let {  nonNullImg ->
            updateUserIcon(nonNullImg)
                    .flatMap { result -> updateUserIcon(result).map { result } }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Timber.tag("DEBUG").e("Updated User Profile Picture!")
                        // The Image is written to the saved user before the follow-up calls
                        // because updateLinkedAccountProfileImage reads icon back from
                        // utils.getUser().
                        utils.getUser().apply {
                            icon = it
                            utils.saveUser(this)
                        }

                        updateLinkedAccountProfileImage()
                        getUserDetails()
                        // This is set as soon as the linked-account and detail requests have been
                        // started, not after they finish.
                        _hasProfileUpdated.value = SingleEvent(true)
                    }, ::onError)
                    .addTo(getDisposable())
        }
    }

    /**
     * The repository emits on an io thread; the result is observed on the main thread, where a
     * failure reaches the error LiveData.
     */
    private fun updateLinkedAccountProfileImage() {
        // Reads the icon saved by setUserProfileImage, so calling this before that save would send
        // the previous icon.
        utils.getUser().apply {
            linkedAccountRepository.userProfileImage(id, icon)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.tag("DEBUG").e("Successfully updated linked account image!")
                }, ::onError)
                .addTo(getDisposable())
        }

    }

    /**
     * The fetched user replaces the saved copy as a whole. isProfileLoaded fires only on success,
     * and errors go to the inherited onError.
     */
    fun getUserDetails() {
        fetchUserDetail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    utils.saveUser(it)
                    Timber.tag("DEBUG").e("Successfully Fetch User Details!")
                    _isProfileLoaded.value = SingleEvent(true)
                }, ::onError)
                .addTo(getDisposable())
    }


    /**
     * Each subscription runs this create block again and sends a new upload request. The
     * isDisposed checks drop results that arrive after the subscriber has gone. A failure becomes
     * an IllegalStateException carrying the callback's code and message, so code 500 with message
     * x gives "errorCode: 500, message: x".
     */
    private fun updateUserIcon(file: File): Single<Image> {
        return Single.create<Image> { emitter ->
            UserIconUploadAPI
                    .newInstance(file,
                            application,
                            object : VolleyCallback<Image> {
                                override fun onStart() {
                                    // pass
                                }

                                override fun onSuccess(result: Image) {
                                    if (!emitter.isDisposed)
                                        emitter.onSuccess(result)
                                }

                                override fun onFailure(errorMsg: String, errorCode: Int) {
                                    if (!emitter.isDisposed)
                                        emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                                }
                            })
                    .request()
        }
    }

    /**
     * Unlike the file overload, this sends only the Image's id. Its String result is discarded by
     * setUserProfileImage, which keeps the Image instead.
     */
    private fun updateUserIcon(icon: Image): Single<String> {
        return Single.create<String> { emitter ->
            UserIconUpdateAPI
                    .newInstance(
                            icon.id,
                            application,
                            object : VolleyCallback<String> {
                                override fun onStart() {
                                    // pass
                                }

                                override fun onSuccess(result: String) {
                                    if (!emitter.isDisposed)
                                        emitter.onSuccess(result)
                                }

                                override fun onFailure(errorMsg: String, errorCode: Int) {
                                    if (!emitter.isDisposed)
                                        emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                                }
                            })
                    .request()
        }
    }


    /**
     * Wraps the user detail request in the same way as the icon calls. The request is built from
     * the application alone, with no user id.
     */
    private fun fetchUserDetail(): Single<User> {
        return Single.create<User> { emitter ->
            UserDetailAPI
                    .newInstance(
                            application,
                            object : VolleyCallback<User> {
                                override fun onStart() {
                                    // pass
                                }

                                override fun onSuccess(result: User) {
                                    if (!emitter.isDisposed)
                                        emitter.onSuccess(result)
                                }

                                override fun onFailure(errorMsg: String, errorCode: Int) {
                                    if (!emitter.isDisposed)
                                        emitter.onError(IllegalStateException("errorCode: $errorCode, message: $errorMsg"))
                                }
                            })
                    .request()
        }
    }
}
