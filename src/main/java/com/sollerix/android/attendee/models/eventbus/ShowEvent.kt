/*
 * Payload holding one integer index, which defaults to zero when omitted.
 */
package com.sollerix.android.attendee.models.eventbus

class ShowEvent(val index: Int = 0)
