/*
 * Builds search requests: create() returns a Search over given name, family name, email and
 * company name, leaving value for the caller to fill.
 */
package com.sollerix.android.attendee.model

open class Search {
    var fields: MutableList<String> = mutableListOf()
    var value: String? = null
    var fullText: String? = null

    companion object {

        fun create(): Search {

            val search = Search()
            search.fields.add("givenName")
            search.fields.add("familyName")
            search.fields.add("email")
            search.fields.add("companyName")
            // fullText is a String, so the flag is the text "true", not a Boolean.
            search.fullText = "true"
            return search
        }
    }
}
