/*
 * Assembles the payload for creating an event from optional values. RequestCreateEvent keeps every
 * value as a private nullable property and is filled only through its nested Builder. The
 * no-argument Builder constructor seeds defaults. Chained setters then overwrite single values,
 * wrapping bare codes or ids in small holder objects. build() copies the current state into a new
 * request, and anything never set stays null.
 */
package com.sollerix.android.attendee.api.request

import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.snapshot.Language

/**
 * Parameter order here must match the positional argument list in Builder.build(). Neighbouring
 * parameters of the same type, such as the three registration values or startDateTime and
 * endDateTime, would compile even if swapped.
 */
class RequestCreateEvent(
        private val id: Long?,
        private val defaultLanguage: DefaultLanguage?,
        private val language: Language?,
        private val subtype: String?,
        private val eventType: EventType?,
        private val title: String?,
        private val about: String?,
        private val publicContact: PublicContract?,
        private val internalContact: InternalContact?,
        private val openToPublic: Boolean?,
        private val eventRole: EventRole?,
        private val organization: Organization?,
        private val isCheckoutEnabled: Boolean?,
        private val purchaserAccountOption: String?,
        private val isETicketEnabled: Boolean?,
        private val oneRegistrationPerEmail: Boolean?,
        private val gunEvent: Boolean?,
        private val attendeeLimit: Int?,
        private val industry: EventIndustry?,
        private val keywords: String?,
        private val venueInfo: EventVenueInfo?,
        private val startDateTime: Long?,
        private val endDateTime: Long?,
        private val registrationDisabled: Boolean?,
        private val registrationStartDateTime: Long?,
        private val registrationEndDateTime: Long?
) {
    /**
     * As a data class, two builders holding equal values compare equal. Its primary constructor
     * leaves everything null, so only the secondary no-argument constructor below applies the
     * event defaults.
     */
    data class Builder(
            private var id: Long? = null,
            private var defaultLanguage: DefaultLanguage? = null,
            private var language: Language? = null,
            private var subtype: String? = null,
            private var eventType: EventType? = null,
            private var title: String? = null,
            private var about: String? = null,
            private var publicContact: PublicContract? = null,
            private var internalContact: InternalContact? = null,
            private var openToPublic: Boolean? = null,
            private var eventRole: EventRole? = null,
            private var organization: Organization? = null,
            private var isCheckoutEnabled: Boolean? = null,
            private var purchaserAccountOption: String? = null,
            private var isETicketEnabled: Boolean? = null,
            private var oneRegistrationPerEmail: Boolean? = null,
            private var gunEvent: Boolean? = null,
            private var attendeeLimit: Int? = null,
            private var industry: EventIndustry? = null,
            private var keywords: String? = null,
            private var venueinfo: EventVenueInfo? = null,
            private var startDateTime: Long? = null,
            private var endDateTime: Long? = null,
            private var registrationDisabled: Boolean? = null,
            private var registrationStartDateTime: Long? = null,
            private var registrationEndDateTime: Long? = null
    ) {

        // Defaults for a newly created event
        constructor() : this(
                subtype = "networking",
                eventType = EventType.init(),
                openToPublic = true,
                eventRole = EventRole.init(),
                isCheckoutEnabled = true,
                purchaserAccountOption = "Mandatory",
                isETicketEnabled = false,
                oneRegistrationPerEmail = true,
                gunEvent = true
        )

        /**
         * Every setter mutates this builder and returns it, so calls can be chained. A later call
         * for the same field replaces the earlier value.
         */
        fun id(id: Long): Builder {
            this.id = id
            return this
        }

        /**
         * Here `code` resolves to the new DefaultLanguage's property because the parameter has a
         * different name. Each call builds a fresh holder instead of editing the previous one.
         */
        fun defaultLanguage(defaultLanguage: String): Builder {
            this.defaultLanguage = DefaultLanguage().apply {
                code = defaultLanguage
            }
            return this
        }

        /**
         * `this.code` is required because the parameter is also named code. A bare `code = code`
         * would resolve both sides to the read-only parameter and fail to compile.
         */
        fun language(code: String): Builder {
            this.language = Language().apply {
                this.code = code
            }
            return this
        }

        fun subtype(subtype: String): Builder {
            this.subtype = subtype
            return this
        }

        /**
         * Replaces the EventType.init() default with a new holder carrying only the given code.
         */
        fun eventType(code: String): Builder {
            this.eventType = EventType().apply {
                this.code = code
            }
            return this
        }

        fun title(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * The parameter is named description, but it is stored in the about field.
         */
        fun about(description: String): Builder {
            this.about = description
            return this
        }

        /**
         * Wraps the user id in a new PublicContract. Nothing checks that the id is positive or
         * that it exists.
         */
        fun publicContact(userId: Long): Builder {
            this.publicContact = PublicContract().apply {
                this.userId = userId
            }
            return this
        }

        fun internalContact(userId: Long): Builder {
            this.internalContact = InternalContact().apply {
                this.userId = userId
            }
            return this
        }

        fun openToPublic(openToPublic: Boolean): Builder {
            this.openToPublic = openToPublic
            return this
        }

        /**
         * Overrides the EventRole.init() default set by the no-argument constructor.
         */
        fun eventRole(code: String): Builder {
            this.eventRole = EventRole().apply {
                this.code = code
            }
            return this
        }

        /**
         * The resulting Organization carries only the given id. Its other properties keep whatever
         * defaults Organization itself declares.
         */
        fun organization(id: Long): Builder {
            this.organization = Organization().apply {
                this.id = id
            }
            return this
        }

        fun isCheckoutEnabled(isCheckoutEnabled: Boolean): Builder {
            this.isCheckoutEnabled = isCheckoutEnabled
            return this
        }

        /**
         * Takes any string, which replaces the "Mandatory" default as given.
         */
        fun purchaserAccountOption(purchaserAccountOption: String): Builder {
            this.purchaserAccountOption = purchaserAccountOption
            return this
        }

        fun isETicketEnabled(isETicketEnabled: Boolean): Builder {
            this.isETicketEnabled = isETicketEnabled
            return this
        }

        fun oneRegistrationPerEmail(oneRegistrationPerEmail: Boolean): Builder {
            this.oneRegistrationPerEmail = oneRegistrationPerEmail
            return this
        }

        /**
         * The no-argument constructor defaults gunEvent to true, so an event starts that way
         * unless this is called with false.
         */
        fun gunEvent(gunEvent: Boolean): Builder {
            this.gunEvent = gunEvent
            return this
        }

        /**
         * Stored unchanged, so zero or negative limits pass through. Leaving it unset sends null.
         */
        fun attendeeLimit(attendeeLimit: Int): Builder {
            this.attendeeLimit = attendeeLimit
            return this
        }

        fun industry(code: String): Builder {
            this.industry = EventIndustry().apply {
                this.code = code
            }
            return this
        }

        fun keywords(keywords: String): Builder {
            this.keywords = keywords
            return this
        }

        /**
         * Stored exactly as passed. Nothing here compares it with endDateTime or with the
         * registration window.
         */
        fun startDateTime(startDateTime: Long): Builder {
            this.startDateTime = startDateTime
            return this
        }

        fun endDateTime(endDateTime: Long): Builder {
            this.endDateTime = endDateTime
            return this
        }

        /**
         * This is the only way venueinfo gets set. Each call creates a new EventVenueInfo holding
         * just the timezone, discarding any earlier one. Using also with `it` has the same effect
         * as apply here.
         */
        fun timezone(timezone: String): Builder {
            this.venueinfo = EventVenueInfo().also {
                it.timezone = timezone
            }
            return this
        }

        fun registrationDisabled(registrationDisabled: Boolean): Builder {
            this.registrationDisabled = registrationDisabled
            return this
        }

        /**
         * Like the other time values, this is passed through without conversion or range checks.
         */
        fun registrationStartDateTime(registrationStartDateTime: Long): Builder {
            this.registrationStartDateTime = registrationStartDateTime
            return this
        }

        fun registrationEndDateTime(registrationEndDateTime: Long): Builder {
            this.registrationEndDateTime = registrationEndDateTime
            return this
        }

        /**
         * Creates a new request from the builder's current values. For example,
         * Builder().title("Launch").build() yields subtype "networking", openToPublic true,
         * purchaserAccountOption "Mandatory", gunEvent true, and null for id, language and the
         * dates. The builder stays usable afterwards. Later setter calls assign fresh holders and
         * do not alter an already built request. However, a holder passed in here is the same
         * object the builder referenced.
         */
        fun build(): RequestCreateEvent = RequestCreateEvent(
                id,
                defaultLanguage,
                language,
                subtype,
                eventType,
                title,
                about,
                publicContact,
                internalContact,
                openToPublic,
                eventRole,
                organization,
                isCheckoutEnabled,
                purchaserAccountOption,
                isETicketEnabled,
                oneRegistrationPerEmail,
                gunEvent,
                attendeeLimit,
                industry,
                keywords,
                venueinfo,
                startDateTime,
                endDateTime,
                registrationDisabled,
                registrationStartDateTime,
                registrationEndDateTime
        )
    }
}
