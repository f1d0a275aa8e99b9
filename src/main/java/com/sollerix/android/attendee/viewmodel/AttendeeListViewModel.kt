/*
 * Shares a business card for one attendee through the repository and reports the outcome through
 * LiveData. On success it posts the attendee, and on failure it posts an error code or throwable;
 * the inherited loading flag is true while the request runs.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class AttendeeListViewModel @Inject constructor(
    private val repository: BusinessCardRepository
) : BaseViewModel() {

    var sharedAttendee = MutableLiveData<Attendee>()

    fun shareBusinessCardByAttendee(attendee: Attendee) {
        // The body is built with no options set, so only the attendee id, passed as a string,
        // identifies the target.
        val body = RequestBody.Builder().build()
        // The subscription goes into the base class's disposable, so it is cancelled in onCleared.
        repository.shareBusinessCardByAttendeeId(attendee.id.toString(), body)
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({ result ->
                when (result) {
                    is ResultWithCode.Success -> sharedAttendee.value = attendee
                    is ResultWithCode.Error -> onErrorCode(result.errorCode)
                }
            }, ::onError)
            .addTo(disposable)
    }
}
