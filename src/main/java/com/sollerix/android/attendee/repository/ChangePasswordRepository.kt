/*
 * Sends a password change to the WebService, with both passwords hashed with MD5 and encoded as
 * lowercase hex before they go into the request body.
 */
package com.sollerix.android.attendee.repository

import com.sollerix.android.attendee.api.GenericApiResponse
import com.sollerix.android.attendee.api.WebService
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject

class ChangePasswordRepository @Inject constructor(private val webService: WebService) : BaseRepository() {

    /**
     * The request map is built when this method is called, before anyone subscribes. The call runs
     * on an io thread and its response is delivered on the main thread.
     */
    fun loadChangePassword(oldPassword: String, newPassword: String): Flowable<GenericApiResponse<String>> {
        return webService.changePassword(request(oldPassword, newPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds a body shaped like {"oldPassphrase": {"value": <hex>}, "passphrase": {"value":
     * <hex>}}.
     */
    private fun request(oldPassword: String, newPassword: String): HashMap<String, Any> {
        val data = HashMap<String, Any>()
        val oldPassphrase = hashMapOf("value" to md5(oldPassword))
        val passphrase = hashMapOf("value" to md5(newPassword))
        data["oldPassphrase"] = oldPassphrase
        data["passphrase"] = passphrase
        return data
    }

    private fun md5(input: String): String {
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(input.toByteArray())
            val messageDigest = md.digest()
            val hexString = StringBuilder()
            // Each byte as two lowercase hex digits
            for (aMessageDigest in messageDigest) {
                // The 0xFF mask stops sign extension. For example, byte -1 becomes 255, which
                // gives "ff" rather than "ffffffff".
                var h = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Bytes below 16, such as 0x0a, give one digit ("a") and are padded to "0a". This
                // keeps the 16-byte digest at 32 characters.
                while (h.length < 2) {
                    h = "0$h"
                }
                hexString.append(h)
            }
            return hexString.toString()
        }
        catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }

    }

}
