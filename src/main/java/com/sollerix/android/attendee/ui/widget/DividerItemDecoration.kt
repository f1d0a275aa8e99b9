package com.sollerix.android.attendee.ui.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The list divider of RecyclerView, drawn with the given drawable resource when one is given
 * (else the theme's list divider).
 */
class DividerItemDecoration @JvmOverloads constructor(
    context: Context?,
    orientation: Int,
    @DrawableRes drawableRes: Int = 0,
) : androidx.recyclerview.widget.DividerItemDecoration(context!!, orientation) {

    init {
        if (drawableRes != 0) {
            ContextCompat.getDrawable(context!!, drawableRes)?.let { setDrawable(it) }
        }
    }
}
