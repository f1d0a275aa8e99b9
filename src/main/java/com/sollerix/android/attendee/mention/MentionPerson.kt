package com.sollerix.android.attendee.mention

/**
 * A person who can be mentioned in a post: written into the text as "@fullName@[userId]".
 */
class MentionPerson {
    var userId: String? = null
    var fullName: String? = null

    /** The mention as the post's text carries it: "@fullName@[userId]". */
    fun getFormattedValue(): String = "@$fullName@[$userId]"
}
