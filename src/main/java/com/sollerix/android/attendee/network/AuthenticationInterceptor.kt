package com.sollerix.android.attendee.network

import com.sollerix.android.attendee.utils.SPInstance
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the session token saved at sign-in, in the "token" header. The token is
 * read again for each request, so a new sign-in takes effect at once; without one the request goes
 * out as it is.
 */
class AuthenticationInterceptor(private val spInstance: SPInstance) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = spInstance.token
        val request = if (token.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("token", token).build()
        }
        return chain.proceed(request)
    }
}
