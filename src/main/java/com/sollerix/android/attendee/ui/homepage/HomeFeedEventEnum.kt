/*
 * Names the three row layouts that HomeFeedEventItem.toEnum maps each variant onto.
 */
package com.sollerix.android.attendee.ui.homepage

enum class HomeFeedEventEnum {
    VERTICAL,
    HORIZONTAL,
    INDIVIDUAL,
}
