/*
 * Immutable payload holding one comment ID as a Long value.
 */
package com.sollerix.android.attendee.models.eventbus

class DeleteCommentEvent(val commentId: Long)
