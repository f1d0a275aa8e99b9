/*
 * Builds multipart request bodies from local files and posts them through WebService, running on
 * the io scheduler and delivering on the main thread. The single-argument image methods call the
 * two-argument overloads and reduce the response to one image size. That size is wrapped in a
 * Guava Optional, which is absent when the size is null.
 */
package com.sollerix.android.attendee.repository

import android.webkit.MimeTypeMap
import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.UploadImageResponse
import com.sollerix.android.attendee.models.Image
import com.google.common.base.Optional
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import com.sollerix.android.attendee.api.UploadDocumentResponse
import javax.inject.Inject

class UploadRepository @Inject constructor(
        private val webService: WebService) {

    fun uploadImage(file: File): Flowable<Optional<Image>> {
        return uploadImage("", file).map { Optional.fromNullable(it._1920) }
    }


    fun uploadImageAvatar(file: File): Flowable<Optional<Image>> {
        return uploadImageAvatar("", file).map {
            Optional.fromNullable(it._100)
        }
    }

    fun uploadDocument(orgId: Long, file: File): Flowable<Optional<UploadDocumentResponse>> {
        // The media type comes from the file extension, unlike the image uploads, which always
        // send image/jpeg.
        val requestFile = file.asRequestBody(getMimeType(file).toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("document", file.name, requestFile)
        // Only the first document in the response value is kept; a null or empty value gives an
        // absent Optional.
        return webService.uploadDocument(orgId, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { Optional.fromNullable(it.value?.firstOrNull()) }
    }

    fun uploadImage(mediaType:String,file: File): Flowable<UploadImageResponse> {
        // The part is labelled image/jpeg whatever the file holds, and is sent under the form
        // field image.
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        return webService.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.value }
    }

    fun uploadImageAvatar(mediaType:String,file: File): Flowable<UploadImageResponse> {
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
        return webService.uploadImageAvatar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { it.value }
    }

    private fun getMimeType(file: File, defaultType: String = "image/*"): String {
        var type = defaultType
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.toString())
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase())
                    ?: defaultType
        }
        return type
    }

}
