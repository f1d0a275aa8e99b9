package com.sollerix.android.attendee.utils

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.sollerix.android.attendee.R

/**
 * The app's dialogs for a screen; alertDialog is the plain title-and-message one.
 */
class DialogUtils(context: Context) {
    val alertDialog = SolleRixAlertDialog(context)
}

/**
 * A title and message with one button; alertDialog is the one shown last (null before the first),
 * so callers can animate its window.
 */
class SolleRixAlertDialog(private val context: Context) {
    var alertDialog: AlertDialog? = null

    /**
     * With no actionLabel the button reads "Got it"; a null listener only closes the dialog.
     */
    fun showSolleRixDialog(title: String, message: String, actionLabel: String?, listener: DialogInterface.OnClickListener?) {
        alertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(actionLabel ?: context.getString(R.string.all_got_it), listener)
            .show()
    }
}
