/*
 * Holds the optional fields of an auth request body, and callers can get one only through the
 * nested Builder because the constructor is private. Each chained setter stores one value and
 * returns the same builder, then build copies the current values into a new immutable instance.
 * Fields never set stay null, and nothing checks that any are present. Language, Password and
 * EmailAddress each wrap one string, so they compare by value.
 */
package com.sollerix.android.attendee.network

class RequestBodyAuth private constructor(
    private val language: Language?,
    private val passphrase: Password?,
    private val isEnterprise: Boolean?,
    private val familyName: String?,
    private val givenName: String?,
    private val isEbOptin: Boolean?,
    private val email: EmailAddress?,
) {

    data class Language(
        private val code: String
    )

    data class Password(
        private val value: String
    )

    data class EmailAddress(
        private val value: String
    )

    /**
     * Builds the text from each field's own toString, so wrapped values appear in their data-class
     * form.
     */
    override fun toString(): String {
        return "RequestBodyRegister(" +
                "language=$language, " +
                "passphrase=$passphrase, " +
                "isEnterprise=$isEnterprise, " +
                "familyName=$familyName, " +
                "givenName=$givenName, " +
                "isEbOptin=$isEbOptin, " +
                "email=$email)"
    }

    data class Builder(
        private var language: Language? = null,
        private var passphrase: Password? = null,
        private var isEnterprise: Boolean? = null,
        private var familyName: String? = null,
        private var givenName: String? = null,
        private var isEbOptin: Boolean? = null,
        private var email: EmailAddress? = null,
    ) {
        fun setLanguage(language: Language) = apply { this.language = language }
        fun setPassphrase(passphrase: Password) = apply { this.passphrase = passphrase }
        fun setEnterprise(enterprise: Boolean) = apply { this.isEnterprise = enterprise }

        fun setFamilyName(familyName: String) = apply { this.familyName = familyName }

        fun setGivenName(givenName: String) = apply { this.givenName = givenName }

        fun setEbOptin(ebOptin: Boolean) = apply { this.isEbOptin = ebOptin }
        /**
         * Unlike the other setters, this one accepts null, so an email set earlier can be cleared.
         */
        fun setEmail(email: EmailAddress?) = apply { this.email = email }

        fun build() = RequestBodyAuth(
            language = language,
            passphrase = passphrase,
            isEnterprise = isEnterprise,
            familyName = familyName,
            givenName = givenName,
            isEbOptin = isEbOptin,
            email = email,
        )
    }

}
