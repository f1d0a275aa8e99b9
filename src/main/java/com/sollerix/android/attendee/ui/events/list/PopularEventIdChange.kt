/*
 * Two changes to popular event ids: replace with new ids, or add ids.
 */
package com.sollerix.android.attendee.ui.events.list

sealed class PopularEventIdChange {
    data class NewIds(val ids: List<Long>): PopularEventIdChange()
    data class AddIds(val ids: List<Long>): PopularEventIdChange()
}
