/*
 * Immutable payload pairing a comment ID with a parent comment ID and a parent flag.
 */
package com.sollerix.android.attendee.models.eventbus

class UpdateCommentEvent(val commentId: Long, val parentCommentId: Long, val isParent: Boolean)
