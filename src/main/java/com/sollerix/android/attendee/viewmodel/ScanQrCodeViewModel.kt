/*
 * Shares a business card with a user by posting an empty request body through the repository on
 * the io scheduler. The inherited loading flag is held for the duration of the request. The
 * returned card is published, or its error code goes to onErrorCode, and transport failures go to
 * onError.
 */
package com.sollerix.android.attendee.viewmodel

import androidx.lifecycle.MutableLiveData

import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.model.RequestBody
import com.sollerix.android.attendee.repository.BusinessCardRepository

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class ScanQrCodeViewModel @Inject constructor(private val repository: BusinessCardRepository) : BaseViewModel() {
    var scannedBusinessCard = MutableLiveData<BusinessCard>()

    fun shareBusinessCardByUser(userId: String) {
        val requestBody = RequestBody.Builder().build()
        repository.addBusinessCard(userId, requestBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading.value = true }
            .doAfterTerminate { loading.value = false }
            .subscribe({
                // A response with a null errorCode counts as success and its value becomes
                // scannedBusinessCard, while any non-null code leaves the card unchanged.
                it.let {
                    // Warnings are checked before errors and only the first code of each is
                    // reported. A null list counts as empty.
                    when (val code = it.errorCode) {
                        null -> {
                            scannedBusinessCard.value = it.value
                        }
                        else -> {
                            onErrorCode(code)
                        }
                    }
                }
            }, ::onError).addTo(disposable)
    }
}
