/*
 * Overwrites the receiver file with the stream's bytes and closes only the file's output stream.
 */
@file:JvmName("PickerUtilsKt")

package com.sollerix.android.attendee.picker

import java.io.File
import java.io.InputStream

fun File.copyInputStreamToFile(inputStream: InputStream) {
    this.outputStream().use { fileOut ->
        inputStream.copyTo(fileOut)
    }
}
