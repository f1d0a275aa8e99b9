/*
 * Models the outcome of an account-linking attempt as Success or Error. Error keeps the thrown
 * Throwable and the email that was tried. It turns the Throwable into an integer code once, when
 * it is built. errorTitleAndDescription maps the six listed codes to a localized title and
 * description for an alert. For any other code it returns null, so the caller must supply its own
 * message.
 */
package com.sollerix.android.attendee.ui.account_linking

import android.content.Context
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.constants.ErrorCodes.EBError
import com.sollerix.android.attendee.utils.toGlueUpErrorCode

sealed class LinkAccountResult {
    object Success: LinkAccountResult()
    data class Error(val error: Throwable, val email: String): LinkAccountResult() {
        /**
         * Codes that have their own message; any code outside this list makes
         * errorTitleAndDescription return null.
         */
        private val errorCodes = listOf(
            EBError.USER_NOT_FOUND,
            EBError.WRONG_PASSPHRASE,
            EBError.USER_EMAIL_NOT_VERIFIED,
            EBError.ACCOUNT_LINKING_SECONDARY_EMAIL,
            EBError.ACCOUNT_ALREADY_LINKED,
            EBError.REACH_MAX_RETRY_LIMIT
        )

        /**
         * When toGlueUpErrorCode gives null, 0 is stored, which yields null below unless one of
         * the listed constants equals 0.
         */
        val errorCode: Int = error.toGlueUpErrorCode() ?: 0

        fun errorTitleAndDescription(context: Context): Pair<String, String>? {
            if (errorCode in errorCodes) {
                when(errorCode) {
                    // Wrong password and unknown user share one message, so the alert does not say
                    // which of the two failed.
                    EBError.WRONG_PASSPHRASE, EBError.USER_NOT_FOUND -> {
                        return Pair(
                            context.getString(R.string.alert_title_account_linking_wrong_email_password),
                            context.getString(R.string.alert_desc_account_linking_wrong_email_password)
                        )
                    }
                    EBError.USER_EMAIL_NOT_VERIFIED -> {
                        // The only description with a format argument, filled with the email that
                        // was entered.
                        return Pair(
                            context.getString(R.string.alert_title_account_linking_email_not_verified),
                            context.getString(R.string.alert_desc_account_linking_email_not_verified, email)
                        )
                    }
                    EBError.ACCOUNT_LINKING_SECONDARY_EMAIL -> {
                        return Pair(
                            context.getString(R.string.alert_title_account_linking_email_not_primary),
                            context.getString(R.string.alert_desc_account_linking_email_not_primary)
                        )
                    }
                    // This case and the max-retry case use the generic error string as the title.
                    EBError.ACCOUNT_ALREADY_LINKED -> {
                        return Pair(
                            context.getString(R.string.error),
                            context.getString(R.string.alert_desc_account_already_linked)
                        )
                    }
                    EBError.REACH_MAX_RETRY_LIMIT -> {
                        return Pair(
                            context.getString(R.string.error),
                            context.getString(R.string.alert_title_account_linking_max_retry)
                        )
                    }
                }
            }

            // Reached for every unlisted code, including the fallback 0.
            return null
        }
    }
}
