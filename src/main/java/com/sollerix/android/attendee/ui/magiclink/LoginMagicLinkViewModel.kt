/*
 * Runs passcode request and verification through the auth repository on the IO scheduler and
 * publishes outcomes as LiveData on the main thread. Both calls drive one shared loading flag, and
 * results are wrapped in SingleEvent for the screens to consume. Each subscription is added to the
 * inherited disposable container, so it is tied to that container's lifetime.
 */
package com.sollerix.android.attendee.ui.magiclink

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.AuthRepository
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoginMagicLinkViewModel @Inject constructor(
  private val authRepository: AuthRepository,
) : BaseViewModel() {
  private val _showProgressLoading = MutableLiveData<Boolean>()
  val showProgressLoading: LiveData<Boolean> = _showProgressLoading

  private val _requestPasscodeResult = MutableLiveData<SingleEvent<String>>()
  val requestPasscodeResult: LiveData<SingleEvent<String>> = _requestPasscodeResult

  private val _verifyPasscodeResult = MutableLiveData<SingleEvent<Boolean>>()
  val verifyPasscodeResult: LiveData<SingleEvent<Boolean>> = _verifyPasscodeResult

  fun requestPasscode(email: String) {
    authRepository.requestPasscode(email)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { _showProgressLoading.value = true }
      .doFinally { _showProgressLoading.value = false }
      .subscribe({
        // The emitted value is the email itself, not a server response, so the next screen knows
        // where the passcode went.
        _requestPasscodeResult.value = SingleEvent(email)
      }, this::onError)
      .addTo(disposable)
  }

  fun verifyPasscode(email: String, passcode: String) {
    authRepository.verifyPasscode(email, passcode)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe {
        _showProgressLoading.value = true
      }
      .doFinally {
        _showProgressLoading.value = false
      }
      .subscribe({
        _verifyPasscodeResult.value = SingleEvent(it)
      }) {
        // A failure still emits false so observers get a result, then the error goes to the shared
        // onError handler.
        _verifyPasscodeResult.value = SingleEvent(false)
        onError(it)
      }
      .addTo(disposable)
  }
}
