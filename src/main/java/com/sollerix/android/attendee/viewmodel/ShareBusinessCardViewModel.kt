/*
 * Shares a member's business card through the repository and reports the outcome. A progress flag
 * is raised while the call runs. A Success result republishes the member that was passed in as a
 * one-shot event, and an Error result passes its code to onErrorCode. Thrown failures go to
 * onError.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.model.SingleEvent
import com.sollerix.android.attendee.repository.BusinessCardRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ShareBusinessCardViewModel @Inject constructor(private val repository: BusinessCardRepository) : BaseViewModel() {

    private val _showProgressLoading = MutableLiveData<Boolean>()
    val showProgressLoading: LiveData<Boolean> = _showProgressLoading

    private val _sharedMember = MutableLiveData<SingleEvent<MembershipDirectoryKt>>()
    val sharedMember: LiveData<SingleEvent<MembershipDirectoryKt>> = _sharedMember

    fun share(member: MembershipDirectoryKt) {
        // There is no subscribeOn or observeOn here, so the LiveData writes run on whatever
        // scheduler the repository stream uses, and setting value needs that to be the main
        // thread. The request body is built without calling any builder setters.
        val disposable = repository.shareBusinessCardByMemberId(member.id.toString(), RequestBody.Builder().build())
            .doOnSubscribe {
                _showProgressLoading.value = true
            }
            .doFinally {
                _showProgressLoading.value = false
            }
            .subscribe({
                // The Success payload is not read; observers receive the member argument, so they
                // know which card was shared.
                when(it) {
                    is ResultWithCode.Success -> { _sharedMember.value = SingleEvent(member) }
                    is ResultWithCode.Error -> { onErrorCode(it.errorCode) }
                }
            }, this::onError)
        disposable.addTo(getDisposable())
    }
}
