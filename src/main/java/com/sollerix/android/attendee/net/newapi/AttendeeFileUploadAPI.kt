/*
 * Uploads one file as a POST to an organization-scoped form-files path and returns the server's
 * JSON reply to the callback. newInstance fills the organization ID into the path.
 * getRequestParams picks a MIME type from the file extension and attaches the file. request then
 * sends everything through RetrofitHttp.uploadAsync, with childListener forwarding the reply to
 * the callback.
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

class AttendeeFileUploadAPI private constructor(private val file: File, context: Context, callback: VolleyCallback<JSONObject>, url: String) : RetrofitBaseAPI(context, callback, url) {

	override fun getRequestParams(): RequestUtil {

        // Only the listed image extensions get a type; any other value returned by getFileType
        // gives an empty string.
        val mediaType = when (RetrofitHttp.getFileType(file.name)) {
            ".jpg", ".jpeg" -> "image/jpeg"
            ".png" -> "image/png"
            ".gif" -> "image/gif"
            ".bmp" -> "image/bmp"
            ".wbmp" -> "image/wbmp"
            else -> ""
        }

		val request = RetrofitHttp.newPostRequest(fullUrl)
		// An empty type skips putMediaType, so only image uploads carry an explicit media type.
		if (mediaType != "") {
			request.putMediaType(mediaType.toMediaTypeOrNull())
		}
		request.putFile(file)
		return request
	}

	override fun request() {
		RetrofitHttp.uploadAsync(requestParams, callback, childListener())
	}

	inner class childListener : HttpResponseListener<Objects>() {
		override fun onResponse(response: JSONObject?) {
			callback.onSuccess(response)
		}
	}

	companion object {

		private const val RELATIVE_URL = "/v1/resource/organization/%s/form-files"

		fun newInstance(organizationId: Long, file: File, context: Context, callback: VolleyCallback<JSONObject>): AttendeeFileUploadAPI {
			// For organizationId 42, the path becomes /v1/resource/organization/42/form-files.
			val url = String.format(RELATIVE_URL, organizationId)
			return AttendeeFileUploadAPI(file, context, callback, url)
		}
	}

}
