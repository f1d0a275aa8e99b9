package com.sollerix.android.attendee.model

/**
 * Wraps content so that only the first caller of getContentIfNotHandled receives it; peekContent
 * still reads it any number of times.
 */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // The flag is set before returning, so a second call gets null even if the first
            // caller ignored the content.
            hasBeenHandled = true
            content
        }
    }

    /**
     * Returns the content, even if it's already been handled.
     */
    fun peekContent(): T = content
}
