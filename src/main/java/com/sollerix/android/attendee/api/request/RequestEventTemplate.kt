/*
 * Builds a request naming an event template and, if set, a cover banner, through a chainable
 * builder.
 */
package com.sollerix.android.attendee.api.request

class RequestEventTemplate(private val templateId: String?, private val images: EventImages?) {
    data class Builder(
        private var templateId: String? = null,
        private var images: EventImages? = null,
    ) {
        fun templateId(templateId: String?) = apply {
            this.templateId = templateId
        }

        /**
         * Each call replaces images with a new EventImages that holds only this banner.
         */
        fun setCoverImageTemplate(banner: EventBanner) = apply {
            this.images = EventImages().apply {
                this.banner = banner
            }
        }

        fun build() = RequestEventTemplate(
            templateId,
            images,
        )
    }
}
