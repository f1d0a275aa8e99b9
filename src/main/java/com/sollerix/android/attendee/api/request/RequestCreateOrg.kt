/*
 * Assembles an organization-creation request through a chainable builder. Each setter stores one
 * value on the builder and returns that same builder, and build() copies the stored values into a
 * new RequestCreateOrg. Strings given for the contact and the languages are wrapped into their
 * model objects as they are set, so callers never build those objects themselves. Any value never
 * set reaches the request as null.
 */
package com.sollerix.android.attendee.api.request

import com.sollerix.android.attendee.model.snapshot.Language
import com.sollerix.android.attendee.models.Email

/**
 * The constructor is private, so Builder.build() is the only way to create an instance.
 */
class RequestCreateOrg private constructor(
    private val id: Long?,
    private val name: String?,
    private val contact: Contact?,
    private val userOrganization: Boolean?,
    private val defaultLanguage: DefaultLanguage?,
    private val language: Language?,
    private val squaredLogo: SquaredLogo?
)  {
    data class Builder(
        private var id: Long? = null,
        private var name: String? = null,
        private var contact: Contact? = null,
        private var emailAddresses: List<Email> = mutableListOf(),
        private var userOrganization: Boolean? = null,
        private var defaultLanguage: DefaultLanguage? = null,
        private var language: Language? = null,
        private var squaredLogo: SquaredLogo? = null,
    ) {
        fun id(id: Long) = apply { this.id = id }
        fun name(name: String) = apply { this.name = name }
        /**
         * Each call replaces the whole contact. For example, two email strings become two Email
         * objects in the same order, and an empty list gives a contact with no addresses.
         */
        fun contact(givenName: String, familyName: String, emailList: List<String>) = apply {
            val addresses = emailList.map {emails ->
                Email().apply {
                    this.value = emails
                }
            }.toMutableList()
            this.contact = Contact().apply {
                this.givenName = givenName
                this.familyName = familyName
                this.emailAddresses = addresses
            }
        }

        fun userOrganization(userOrganization: Boolean) = apply { this.userOrganization = userOrganization }
        fun defaultLanguage(defaultLanguage: String) = apply { this.defaultLanguage = DefaultLanguage().apply { this.code = defaultLanguage } }
        fun language(code: String) = apply { this.language = Language().apply {
            this.code = code
        } }
        fun squaredLogo(squaredLogo: SquaredLogo) = apply { this.squaredLogo = squaredLogo }

        fun build() = RequestCreateOrg(
            id,
            name,
            contact,
            userOrganization,
            defaultLanguage,
            language,
            squaredLogo
        )
    }
}
