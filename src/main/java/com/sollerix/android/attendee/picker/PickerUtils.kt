/*
 * Helpers that place files in the app's internal files directory and build unique, timestamped
 * file names.
 */
package com.sollerix.android.attendee.picker

import android.content.Context
import android.text.TextUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object PickerUtils {

    private const val dateFormat = "yyyyMMdd_HHmm_ssSSS"
    private const val localeEn = "en"

    fun privateFile(context: Context, directory: String, fileName: String): File {
        // mkdirs creates any missing parent folders under filesDir. Only the directory is made
        // here, and the returned File is not created until something writes to it.
        val dir = File(context.filesDir, directory).apply { mkdirs() }

        return File(dir, fileName)
    }

    fun createTimestampedFilename(prefix: String, extension: String): String {
        // A fixed English locale keeps the digits ASCII whatever the device locale, so names stay
        // predictable.
        val timeStamp = SimpleDateFormat(dateFormat, Locale(localeEn)).format(Date())
        // A dot is added only when missing: "jpg" becomes ".jpg", ".jpg" stays as is, and an empty
        // extension adds nothing.
        val ext = if (TextUtils.isEmpty(extension) || extension.startsWith(".")) {
            extension
        } else {
            ".$extension"
        }

        return "$prefix$timeStamp$ext"
    }
}
