// Stands in for Anko's logging (org.jetbrains.anko:anko-commons, AnkoLogger / info): Anko is not served by
// the registry (it lived on JCenter), so the members the app calls are written here over android.util.Log.
@file:JvmName("LoggingKt")

package org.jetbrains.anko

import android.util.Log

interface AnkoLogger {
    /** The tag the log calls use: the class's simple name, cut to Log's 23-character limit. */
    val loggerTag: String
        get() = javaClass.simpleName.let { if (it.length <= 23) it else it.substring(0, 23) }
}

fun AnkoLogger.info(message: Any?, thr: Throwable? = null) {
    val tag = loggerTag
    if (Log.isLoggable(tag, Log.INFO)) {
        if (thr != null) Log.i(tag, message?.toString() ?: "null", thr) else Log.i(tag, message?.toString() ?: "null")
    }
}
