/*
 * Turns the account deletion call into a DeleteAccountResult, running the request on the IO
 * scheduler and delivering the result on the main thread.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.service.UserApiService
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.DeleteAccountResult
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeleteAccountRepository @Inject constructor(
    private val api: UserApiService,
) {
    fun deleteAccount(): Single<DeleteAccountResult> {
        return api.deleteAccount()
            .map { response ->
                // Errors can come with a successful response, so they are mapped to a failed result here
                response.errors?.firstOrNull()?.let {
                    // Only the first error is passed on and any others are dropped; a response
                    // with no errors becomes Completed.
                    return@map DeleteAccountResult.Failed(it)
                }
                return@map DeleteAccountResult.Completed
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
