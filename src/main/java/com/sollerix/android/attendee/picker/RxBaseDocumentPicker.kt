/*
 * Launches a document chooser and copies the chosen document into private storage. pick() sends
 * the subclass's chooser intent through the target UI. An OK result's URI is queried for a display
 * name and mime type, and the content is then copied under config.providerPath using that name.
 * The stream emits OK with the copied file, or Canceled for any other result code, and errors when
 * the URI is missing or cannot be opened.
 */
package com.sollerix.android.attendee.picker

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import timber.log.Timber
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.UUID

internal abstract class RxBaseDocumentPicker(
    override var pickConfig: RxFilePicker.PickConfig,
    private val config: RxFilePicker.Config
) :
    PickerProcessor {

    /**
     * Read on each access, so it follows any pickConfig that has been reassigned.
     */
    private val context: Context
        get() = pickConfig.targetUi.applicationContext

    override fun pick(): Observable<RxFilePicker.Response> {
        val intent = fileChooserIntent()
        return pickConfig.targetUi.launchIntentForResult(intent)
            .map { result ->
                if (result.resultCode == RESULT_OK) {
                    // An OK result that carries no data URI makes the stream fail instead of
                    // emitting a response.
                    val uri = result.intent?.data ?: throw FileNotFoundException()
                    val fileData = processPickedFile(uri)
                    RxFilePicker.Response.OK(result.requestCode, fileData)
                } else {
                    RxFilePicker.Response.Canceled(result.requestCode)
                }
            }
    }

    abstract fun fileChooserIntent(): Intent

    @Throws(IOException::class)
    private fun processPickedFile(uri: Uri): RxFilePicker.FileData {
        val info = resolveFileData(uri)
        // The name is resolved before saving because it chooses the target file.
        val file = saveFile(uri, info)
        // info.first is the display name and info.second is the mime type.
        return RxFilePicker.FileData(file, info.first, info.second)
    }

    private fun saveFile(uri: Uri, info: Pair<String, String>): File {
        val resolver = context.contentResolver
        // openInputStream returning null is turned into an error, and this map rethrows it into
        // the Observable.
        val inputStream = resolver.openInputStream(uri)
            ?: throw IllegalStateException("Failed to process picked file")
        return inputStream.use { stream ->
            // Only the last path segment is kept so the provider's name cannot leave the private directory
            val file = PickerUtils.privateFile(context, config.providerPath, File(info.first).name)
            // outputStream truncates the file, so picking two documents with the same display name
            // replaces the earlier copy.
            file.copyInputStreamToFile(stream)
            file
        }
    }

    /**
     * Returns the display name and mime type, or a random name with a wildcard type when no row is found.
     * */
    private fun resolveFileData(uri: Uri): Pair<String, String> {
        val columns =
            arrayOf(OpenableColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE)
        // A null cursor or an empty result falls through to the random-name fallback below.
        val query = context.contentResolver.query(uri, columns, null, null, null)

        query?.use {
            if (it.moveToFirst()) {
                // getString may return null for either column, so each falls back to the same
                // values as the no-row case.
                val filename = it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                    ?: UUID.randomUUID().toString()
                val mimetype = it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE))
                    ?: "*/*"

                return filename to mimetype
            }
        }

        Timber.d("Failed to resolve data")
        val filenameNMimeType = UUID.randomUUID().toString() to "*/*"

        return filenameNMimeType
    }
}
