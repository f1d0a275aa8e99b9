/*
 * Takes a photo with the system camera into a private file. pick() first creates a timestamped
 * target path and its FileProvider URI, then launches the capture intent with that URI as output.
 * On OK it checks that the camera really wrote the file before emitting it as JPEG data, and any
 * other result emits Canceled.
 */
package com.sollerix.android.attendee.picker

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import io.reactivex.Observable
import java.io.File
import java.io.FileNotFoundException

internal class RxCameraPicker(
    override var pickConfig: RxFilePicker.PickConfig,
    private val config: RxFilePicker.Config
) :
    PickerProcessor {

    private val context: Context get() = pickConfig.targetUi.applicationContext

    override fun pick(): Observable<RxFilePicker.Response> {
        // The path must exist before launch because the camera writes straight into it rather than
        // returning the image.
        val output = outputFile()
        val uri = uri(output)
        val cameraIntent = cameraIntent(uri)

        return pickConfig.targetUi.launchIntentForResult(cameraIntent)
            .map { result ->
                if (result.resultCode == RESULT_OK) {
                    // A camera app can report OK without writing the output, so this check turns
                    // that case into an error.
                    if (!output.exists()) {
                        throw FileNotFoundException(String.format("Camera file not saved", output.absolutePath))
                    }
                    RxFilePicker.Response.OK(result.requestCode, data = RxFilePicker.FileData(output, output.name, "image/jpeg"))
                } else {
                    RxFilePicker.Response.Canceled(result.requestCode)
                }
            }
    }

    private fun cameraIntent(uri: Uri?): Intent {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        // These grants let the camera app read and write the content URI even though the file is
        // private to this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        return intent
    }

    private fun outputFile(): File {
        val fileName = PickerUtils.createTimestampedFilename(PHOTO_FILE_PREFIX, JPG_FILE_EXTENSION)
        val path = config.providerPath
        return PickerUtils.privateFile(context, path, fileName)
    }

    private fun uri(file: File): Uri {
        val authority = config.providerAuthority
        // The authority must match a FileProvider declared for this app and its paths must cover
        // providerPath, otherwise getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, authority, file)
    }

    companion object {
        private const val PHOTO_FILE_PREFIX = "PHOTO-"
        private const val JPG_FILE_EXTENSION = "jpg"
    }
}
