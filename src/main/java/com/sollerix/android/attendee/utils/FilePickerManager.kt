package com.sollerix.android.attendee.utils

import android.app.Activity
import com.sollerix.android.attendee.picker.RxFilePicker
import com.sollerix.android.attendee.picker.pickConfig
import com.sollerix.android.attendee.picker.pickSingleFile
import io.reactivex.Observable
import java.io.File
import javax.inject.Inject

/**
 * Lets the user take a photo, choose an image or choose a document, and hands back a private copy
 * of the file (see picker.RxFilePicker, which must be registered and configured at start).
 */
class FilePickerManager @Inject constructor() {

    enum class Type { CAMERA, GALLERY, DOCUMENT }

    sealed class Result {
        data class Image(val file: File) : Result()
        data class Document(val file: File) : Result()
        object Cancelled : Result()
    }

    fun pickFile(activity: Activity, type: Type): Observable<Result> {
        val config = pickConfig {
            pickType = when (type) {
                Type.CAMERA -> RxFilePicker.PickType.CAMERA
                Type.GALLERY -> RxFilePicker.PickType.IMAGE
                Type.DOCUMENT -> RxFilePicker.PickType.FILES
            }
            targetUi = activity
        }
        return pickSingleFile { pickConfig = config }
            .pick()
            .map { response ->
                when (response) {
                    is RxFilePicker.Response.OK ->
                        if (type == Type.DOCUMENT) Result.Document(response.data.file) else Result.Image(response.data.file)
                    is RxFilePicker.Response.Canceled -> Result.Cancelled
                }
            }
    }
}
