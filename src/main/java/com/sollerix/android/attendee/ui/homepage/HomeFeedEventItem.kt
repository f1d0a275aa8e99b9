package com.sollerix.android.attendee.ui.homepage

import android.text.SpannableStringBuilder
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.model.industry.IndustryEmbedded

/**
 * Each event section of the home feed is one of these cases, and a `when` over them needs no else
 * branch.
 */
sealed class HomeFeedEventItem {
    data class Vertical(
        val title: SpannableStringBuilder,
        val events: List<Event>,
    ) : HomeFeedEventItem()

    data class Horizontal(
        val title: SpannableStringBuilder,
        val events: List<Event>,
        val organizations: List<Organization>,
        val industry: IndustryEmbedded? = null,
    ) : HomeFeedEventItem()

    /**
     * One event shown alone, so it carries no section title.
     */
    data class Individual(
        val event: Event
    ) : HomeFeedEventItem()
}
