/*
 * Uploads one file as a POST to an organization's company form-files path through
 * RetrofitHttp.uploadAsync. newInstance formats the organization id into RELATIVE_URL, so id 7
 * gives "/v1/resource/organization/7/company/form-files". getRequestParams attaches the file and,
 * when its extension is a recognized image type, an explicit media type. The listener forwards the
 * response JSON unchanged to callback.onSuccess.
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

class CompanyFileUploadAPI private constructor(private val file: File,
                                               context: Context,
                                               callback: VolleyCallback<JSONObject>,
                                               url: String)
    : RetrofitBaseAPI(context, callback, url) {

    companion object {
        private const val RELATIVE_URL = "/v1/resource/organization/%s/company/form-files"
        private val RELATIVE_URL_ATTENDEE = "/v1/resource/organization/%s/form-files"
        fun newInstance(organizationId: Long,  file: File, context: Context,
                        callback: VolleyCallback<JSONObject>): CompanyFileUploadAPI {
            val url = String.format(RELATIVE_URL, organizationId)
            return CompanyFileUploadAPI(file, context, callback, url)
        }
    }

    override fun getRequestParams(): RequestUtil? {
        val requestUtil = RetrofitHttp.newPostRequest(fullUrl)

        requestUtil.putFile(file)
        // The comparisons below expect the suffix with its leading dot and in lower case, so
        // "photo.png" maps to image/png, while a suffix of ".PNG" or ".pdf" matches nothing.
        val suffix = RetrofitHttp.getFileType(file.name)
        var imgType = ""
        if (suffix == ".jpg" || suffix == ".jpeg") {
            imgType = "image/jpeg"
        } else if (suffix == ".png") {
            imgType = "image/png"
        } else if (suffix == ".gif") {
            imgType = "image/gif"
        } else if (suffix == ".bmp") {
            imgType = "image/bmp"
        } else if (suffix == ".wbmp") {
            imgType = "image/wbmp"
        }
        // When no extension matched, no media type is put on the request, and the request keeps
        // RequestUtil's own default. toMediaTypeOrNull returns null only for malformed strings,
        // and each literal above is well-formed.
        if (imgType != "") {
            requestUtil.putMediaType(imgType.toMediaTypeOrNull())
        }
        return requestUtil
    }

    /**
     * This class sends through uploadAsync rather than send, which the JSON-body APIs use, so that
     * the attached file goes with the request.
     */
    override fun request() {
        RetrofitHttp.uploadAsync(getRequestParams(), callback, childListener())
    }


    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess(response)
        }
    }
}
