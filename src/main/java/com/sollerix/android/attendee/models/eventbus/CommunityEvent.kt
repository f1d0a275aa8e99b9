/*
 * Immutable payload holding a single integer position and nothing else.
 */
package com.sollerix.android.attendee.models.eventbus

class CommunityEvent(val position: Int)
