/*
 * Gathers sns, uid, token and email values through a chainable builder into an object whose fields
 * are private; any value never set stays null.
 */
package com.sollerix.android.attendee.network

class RequestSns private constructor(
    private val sns: String?,
    private val uid: String?,
    private val token: String?,
    private val email: String?
) {
    data class Builder(
        private var sns: String? = null,
        private var uid: String? = null,
        private var token: String? = null,
        private var email: String? = null
    ) {
        fun setSns(sns: String) = apply { this.sns = sns }
        fun setUid(uid: String) = apply { this.uid = uid }
        fun setToken(token: String) = apply { this.token = token }
        /**
         * Only email accepts null here, so it can be cleared after being set.
         */
        fun setEmail(email: String?) = apply { this.email = email }
        fun build() = RequestSns(sns, uid, token, email)
    }

    companion object {
        /**
         * A ready value to pass to setSns.
         */
        const val LINKEDIN_SNS_ID = "linkedin"
    }

}
