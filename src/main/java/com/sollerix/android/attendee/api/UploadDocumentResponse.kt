/*
 * Carries the Gson-mapped result of a document upload: identifier, file name, content type,
 * absolute path, URI and size as a Long.
 */
package com.sollerix.android.attendee.api

import com.google.gson.annotations.SerializedName

data class UploadDocumentResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("filename")
    val filename: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("absolutePath")
    val absolutePath: String,
    @SerializedName("uri")
    val uri: String,
    @SerializedName("size")
    val size: Long
)
