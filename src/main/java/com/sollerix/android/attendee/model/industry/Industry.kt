package com.sollerix.android.attendee.model.industry

/**
 * One entry of the GUN event industry list (the industry.json asset).
 */
open class Industry {
    var code: String? = null
    var title: String? = null

    val toIndustryEmbedded: IndustryEmbedded
        get() = IndustryEmbedded().also {
            it.code = code
            it.name = title
        }
}
