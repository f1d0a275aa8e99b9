/*
 * Models an account deletion outcome as Completed, or as Failed carrying the first API error, and
 * maps one error code to localized dialog text. DeleteAccountFragment uses that text when it is
 * present and otherwise falls back to generic error handling.
 */
package com.sollerix.android.attendee.ui.fragmentsKt.dialog

import android.content.Context
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.Error
import com.sollerix.android.attendee.utils.toGlueUpErrors

sealed class DeleteAccountResult {

    object Completed : DeleteAccountResult()

    data class Failed(val error: Error?) : DeleteAccountResult() {
        /**
         * Keeps only the first converted error of the throwable, so Failed holds null when the
         * conversion gives nothing.
         */
        constructor(throwable: Throwable) : this(throwable.toGlueUpErrors()?.firstOrNull())

        fun errorTitleAndDescription(context: Context): Pair<String, String>? {
            // The first message, or an empty string, is put into the body text. Any other code
            // returns null so the caller falls back.
            val description = error?.messages?.firstOrNull().orEmpty()

            return when (error?.code) {
                DELETE_NOT_PERMITTED -> {
                    context.getString(R.string.account_deletion_failed_title) to
                        context.getString(R.string.account_deletion_failed_body, description)
                }
                else -> null
            }
        }

        companion object {
            private const val DELETE_NOT_PERMITTED = -1132
        }
    }
}
