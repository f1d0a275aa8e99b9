package com.sollerix.android.attendee.ui.ext

import android.app.Activity
import android.content.Context

/**
 * True when the context is an activity that is finishing, so a result must not be shown on it.
 */
fun Context.isActivityAndFinishing(): Boolean = this is Activity && isFinishing
