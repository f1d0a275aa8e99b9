/*
 * Immutable banner reference whose id and alignment are private to the class.
 */
package com.sollerix.android.attendee.api.request

data class EventBanner(private val id: String, private val alignment: String)
