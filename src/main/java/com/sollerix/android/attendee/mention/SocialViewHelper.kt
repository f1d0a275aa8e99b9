package com.sollerix.android.attendee.mention

import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sollerix.android.attendee.R

/**
 * The mention state of a SocialView text field: whether mentions are on, their colour, and the
 * listener told about the name being typed after an '@' (the query for the mention list).
 */
class SocialViewHelper(private val view: TextView, attrs: AttributeSet?) {

    var mentionTextChangedListener: SocialView.OnChangedListener? = null

    var isMentionEnabled: Boolean = false

    val mentionColors: ColorStateList =
        ColorStateList.valueOf(ResourcesCompat.getColor(view.resources, R.color.eb_col_14, null))

    val mentionColor: Int
        get() = mentionColors.defaultColor

    init {
        view.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val listener = mentionTextChangedListener ?: return
                if (!isMentionEnabled) return
                // The word being typed: from the last '@' before the cursor, when no space
                // separates it from the cursor.
                val cursor = (start + count).coerceAtMost(s.length)
                val at = s.lastIndexOf('@', cursor - 1)
                if (at < 0) return
                val query = s.subSequence(at + 1, cursor)
                if (query.contains(' ')) return
                listener.onChanged(view as SocialView, query)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }
}
