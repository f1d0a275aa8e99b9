/*
 * Shares an attendee's business card through the repository and reports the outcome through two
 * LiveData streams, one for a loading flag and one for the attendee just shared. The loading flag
 * turns on when the request is subscribed and off when it ends, whether it succeeds, fails or is
 * disposed. A success publishes the attendee, an error code is passed to the base class's
 * `onErrorCode`, and a thrown error is only logged.
 */
package com.sollerix.android.attendee.ui.speednetworking.onlineattendees

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.sollerix.android.attendee.viewmodel.BaseViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

class SpeedNetworkingOnlineAttendeesViewModel @Inject constructor(
    private val businessCardRepository: BusinessCardRepository
) : BaseViewModel() {

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _sharedAttendee = MutableLiveData<Attendee>()
    val sharedAttendee: LiveData<Attendee> = _sharedAttendee

    fun shareBusinessCard(attendee: Attendee) {
        Timber.tag("DEBUG").e("shareBusinessCard eventId:: ${attendee.eventId}")
        businessCardRepository.shareBusinessCardByAttendeeId(
            attendee.id.toString(),
            RequestBody.Builder().build(),
            "Event",
            attendee.eventId
        )
            .doOnSubscribe { _showProgressLoading.value = true }
            .doFinally { _showProgressLoading.value = false }
            .subscribe(
                {
                    // Only the `Success` and `Error` results are handled here.
                    when (it) {
                        is ResultWithCode.Success -> {
                           // Observers get the same `Attendee` object that was passed in, not data
                           // read from the response.
                           _sharedAttendee.value = attendee
                        }
                        is ResultWithCode.Error -> onErrorCode(it.errorCode)
                    }
                },
                Timber::e
            )
            .addTo(disposable)
    }
}
