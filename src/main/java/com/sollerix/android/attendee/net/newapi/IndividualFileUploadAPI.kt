/*
 * newInstance puts the organization id into the form-files path, and RetrofitBaseAPI turns that
 * path into fullUrl. request() builds a POST RequestUtil carrying the file and uploads it as
 * multipart data through RetrofitHttp.uploadAsync. The file's media type is chosen from its name's
 * extension. childListener forwards the parsed JSON to onSuccess, while onStart and failures reach
 * the callback through RetrofitHttp.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context

import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback

import java.io.File
import java.util.Objects

import okhttp3.MediaType.Companion.toMediaTypeOrNull

import org.json.JSONObject

/**
 * Uploads a file for an individual membership form to the organization's form-files resource (the
 * company forms have their own, CompanyFileUploadAPI) and forwards the raw JSON response.
 */
class IndividualFileUploadAPI private constructor(private val file: File,
                                                  context: Context,
                                                  callback: VolleyCallback<JSONObject>,
                                                  url: String)
    : RetrofitBaseAPI(context, callback, url) {

    companion object {
        private const val RELATIVE_URL = "/v1/resource/organization/%s/form-files"
        fun newInstance(organizationId: Long, file: File, context: Context,
                        callback: VolleyCallback<JSONObject>): IndividualFileUploadAPI {
            val url = String.format(RELATIVE_URL, organizationId)
            return IndividualFileUploadAPI(file, context, callback, url)
        }
    }

    /**
     * A new RequestUtil is built on each call, and request() calls this once per upload.
     */
    override fun getRequestParams(): RequestUtil? {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)
        requestUtil.putFile(file)
        // Example: "Scan.JPG" gives ".JPG", lowered to ".jpg", so the type is image/jpeg.
        // "report.pdf", or a name without a dot, gives a non-image extension or "" and falls to
        // the else branch.
        val imgType = when (RetrofitHttp.getFileType(file.name).lowercase()) {
            ".jpg", ".jpeg" -> "image/jpeg"
            ".png" -> "image/png"
            ".gif" -> "image/gif"
            ".bmp" -> "image/bmp"
            ".wbmp" -> "image/wbmp"
            else -> ""
        }
        // Without a known image type, the RequestUtil keeps its default media type,
        // application/octet-stream.
        if (imgType != "") {
            requestUtil.putMediaType(imgType.toMediaTypeOrNull())
        }
        return requestUtil
    }

    override fun request() {
        // uploadAsync reads request.file, so putFile must have run in getRequestParams before
        // this.
        RetrofitHttp.uploadAsync(getRequestParams(), callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
