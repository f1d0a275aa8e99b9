package com.sollerix.android.attendee.ui.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sollerix.android.attendee.R

/**
 * True when the context is an activity that is finishing, so a result must not be shown on it.
 */
fun Context.isActivityAndFinishing(): Boolean = this is Activity && isFinishing

/**
 * Shares the text (a link) through the apps the user picks from the system chooser.
 */
fun Context.doDefaultShare(text: String?) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, getString(R.string.action_share)))
}
