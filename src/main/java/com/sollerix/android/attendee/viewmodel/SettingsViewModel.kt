/*
 * Backs a settings screen with three flows: a Boolean query loads settings, logout runs through
 * the settings repository, and a data wipe with user reload runs through the user settings
 * repository. The two Rx actions subscribe on the io scheduler, observe on the main thread and
 * share one progress flag. Each raises the flag while it runs and publishes its result as a
 * one-shot SingleEvent, so an observer acts on it once. Failures go to the base class onError, and
 * every subscription joins the base class disposable container.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.sollerix.android.attendee.model.SettingsResponse
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.SettingsRepository
import com.sollerix.android.attendee.repository.UserSettingsRepository
import com.sollerix.android.attendee.sealedclass.SignInResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class SettingsViewModel @Inject constructor(private val repository: SettingsRepository, private val userSettingsRepository: UserSettingsRepository) : BaseViewModel() {

    /**
     * Drives results; nothing loads until setQuery has been called, because switchMap only runs
     * when this emits a value.
     */
    private val query: MutableLiveData<Boolean> = MutableLiveData()

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _logoutComplete = MutableLiveData<SingleEvent<Boolean>>()
    val logoutComplete: LiveData<SingleEvent<Boolean>> = _logoutComplete

    private val _reloadComplete = MutableLiveData<SingleEvent<SignInResult>>()
    val reloadComplete: LiveData<SingleEvent<SignInResult>> = _reloadComplete

    /**
     * switchMap calls loadSettings again for each new query and stops following the previous
     * source, so observers only see settings for the latest Boolean.
     */
    val results: LiveData<SettingsResponse> = Transformations.switchMap(query) {
        repository.loadSettings(it)
    }

    fun setQuery(value: Boolean) {
        query.value = value
    }

    fun logout() {
        val disposable = repository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // doOnSubscribe is downstream of subscribeOn, so this runs on the thread that
                    // calls logout; setting value directly needs that to be the main thread.
                    _showProgressLoading.value = true
                }
                .doFinally {
                    // doFinally runs after success, error or disposal, so the flag is cleared
                    // whichever way the call ends.
                    _showProgressLoading.value = false
                }
                .subscribe({
                    _logoutComplete.value = SingleEvent(it)
                }, this::onError)
        // Ties the subscription to the view model's disposable container from the base class.
        disposable.addTo(getDisposable())
    }

    /**
     * Follows the same sequence as logout; the emitted SignInResult is passed on unchanged as a
     * one-shot reload event.
     */
    fun removeAllDataAndLoadUser() {
        val disposable = userSettingsRepository.removeAllDataAndLoadUser()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                _showProgressLoading.value = true
            }
            .doFinally {
                _showProgressLoading.value = false
            }
            .subscribe({
                Timber.i("Data cleaned and user data loaded")
                _reloadComplete.value = SingleEvent(it)
            }, this::onError)
        disposable.addTo(getDisposable())
    }
}
