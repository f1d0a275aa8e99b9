/*
 * Changes the signed-in user's password with a PUT whose body holds the old and new passwords.
 * Each password is sent as an MD5 hex digest wrapped in an object under "value".
 * getRequestParams() builds that body and request() sends it. childListener reports an empty
 * string on any reply without reading it. md5 gives a 32-character lowercase hex string, or an
 * empty string if the MD5 algorithm is unavailable.
 */
package com.sollerix.android.attendee.net.newapi

import android.content.Context
import com.sollerix.android.attendee.net.retrofitUtils.RetrofitBaseAPI
import com.sollerix.android.attendee.net.retrofitUtils.listener.HttpResponseListener
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestMethod
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RequestUtil
import com.sollerix.android.attendee.net.retrofitUtils.retrofit.RetrofitHttp
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import org.json.JSONException
import org.json.JSONObject

class ChangePasswordAPI private constructor(relativeUrl: String,
                                            private val oldPassword: String,
                                            private val newPassword: String,
                                            context: Context,
                                            callback: VolleyCallback<String>) : RetrofitBaseAPI(context, callback, relativeUrl) {
    override fun getRequestParams(): RequestUtil {
        // Uses newRequest with an explicit PUT method rather than newPostRequest.
        val request = RetrofitHttp.newRequest(fullUrl, RequestMethod.PUT)
        val bodyObj = JSONObject()
        try {
            val oldPassphrase = JSONObject()
            // The old password goes under oldPassphrase and the new one under passphrase, giving
            // {"oldPassphrase":{"value":hex},"passphrase":{"value":hex}}.
            oldPassphrase.put("value", md5(oldPassword))
            val newPassphrase = JSONObject()
            newPassphrase.put("value", md5(newPassword))
            bodyObj.put("oldPassphrase", oldPassphrase)
            bodyObj.put("passphrase", newPassphrase)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        request.putParamsObj(bodyObj)
        return request

    }

    override fun request() {
        RetrofitHttp.send(requestParams, callback, childListener())
    }

    inner class childListener : HttpResponseListener<Objects>() {
        override fun onResponse(response: JSONObject?) {
            callback.onSuccess("")
        }
    }

    private fun md5(inputString: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray() defaults to UTF-8, so non-ASCII passwords are hashed as their
            // UTF-8 bytes.
            digest.update(inputString.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuilder()
            for (aMessageDigest in messageDigest) {
                // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1
                // becomes 255, giving "ff"; without the mask toHexString would give "ffffffff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Bytes below 16 produce one hex digit and get a leading zero, so 10 gives "a"
                // then "0a". Each byte therefore adds exactly two characters, and the 16-byte
                // digest yields 32.
                while (h.length < 2)
                    h = "0$h"
                hexString.append(h)
            }
            return hexString.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        // Reached only when MD5 is unavailable, and then both passphrase values in the body are
        // empty strings.
        return ""
    }
    companion object {
        private const val RELATIVE_URL = "/v1/user/passphrase"
        fun newInstance(
                        oldPassword: String,
                        newPassword: String,
                        context: Context,
                        callback: VolleyCallback<String>): ChangePasswordAPI {
            // The fixed path is passed first to match the constructor's parameter order.
            return ChangePasswordAPI(RELATIVE_URL, oldPassword, newPassword, context, callback)
        }
    }
}
