/*
 * Turns failures into user feedback: toasts or a re-login dialog. A Google ApiException shows its
 * status code name with underscores turned into spaces. A Retrofit 401 opens the re-login dialog.
 * Any other HTTP error has its body parsed as a GenericApiResponse, and the first error's code and
 * first message go to the integer overload. That overload maps known codes to string resources or
 * dialogs, stays silent for 0 and otherwise toasts the message or a fallback.
 */
package com.sollerix.android.attendee.utils

import android.content.Context
import android.widget.Toast
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.constants.ErrorCodes
import com.sollerix.android.attendee.net.volleyutils.VolleyAuth
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import timber.log.Timber

object ErrorHandler {
    
    fun handleError(context: Context, error: Throwable) {
        when (error) {
            is com.google.android.gms.common.api.ApiException -> {
                val message = GoogleSignInStatusCodes.getStatusCodeString(error.statusCode)
                Toast.makeText(context, message.replace("_", " "), Toast.LENGTH_LONG).show()
            }
            is retrofit2.HttpException -> {
                if (error.response()?.code() == 401) {
                    VolleyAuth.showReLogoutDialog(
                        context,
                        context.getString(R.string.re_login_title),
                        context.getString(R.string.re_login_message)
                    )
                } else {
                    // A body that fails to parse is logged and yields null, which becomes code 0
                    // and shows nothing.
                    val apiError = try {
                        error.response()?.errorBody()?.let { body ->
                            GenericApiResponse.create<Any?>(body.string()).errors
                        }?.firstOrNull()
                    } catch (e: Throwable) {
                        Timber.d(e, "Unable to parse body string")
                        null
                    }

                    handleError(context, apiError?.code ?: 0, apiError?.messages?.firstOrNull())
                }
            }
            else -> {
                val message = error.localizedMessage ?: "Unknown error occurred"
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            }
        }
    }

    fun handleError(context: Context, errorCode: Int, message: String? = null) {
        when (errorCode) {
            ErrorCodes.EBError.USER_NOT_FOUND -> toast(context, R.string.error_user_not_exist)
            -1007 -> { // Re-Login required
                VolleyAuth.showReLogoutDialog(
                    context,
                    context.getString(R.string.re_login_title),
                    context.getString(R.string.re_login_message)
                )
            }
            ErrorCodes.EBError.USER_EMAIL_NOT_VERIFIED -> {
                toast(context, R.string.login_verify_email)
            }
            -1023 -> { // Re-Sign-in org
                VolleyAuth.showReLogoutDialog(
                    context,
                    context.getString(R.string.all_error),
                    context.getString(R.string.error_missing_or_expired_org_session),
                )
            }
            ErrorCodes.EBError.INVALID_RECORD -> {
                // The server message is shown only when one was supplied.
                if (message != null) {
                    Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                }
            }

            // Event based error codes
            ErrorCodes.EBError.PASSCODE_INVALID -> toast(context, R.string.error_passcode_invalid)
            -24001 -> toast(context, R.string.error_passcode_expired)
            ErrorCodes.EBError.PASSCODE_ALREADY_USED -> toast(context, R.string.error_passcode_already_used)
            // Code 0 stands for no usable code and shows nothing.
            0 -> {}
            else -> {
                // Unmatched codes show the server message, or "API error occurred" when it is
                // null.
                Toast.makeText(context, message ?: "API error occurred", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Every resource-based toast uses LENGTH_LONG.
     */
    private fun toast(context: Context, resId: Int) =
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show()
}
