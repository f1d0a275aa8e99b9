/*
 * Turns "@Name@[userId]" tokens into tappable "@Name" spans. setMentionText rebuilds the text
 * without the id part and records each name's range. It then colours those ranges and reports the
 * matching id to the listener on tap.
 */
package com.sollerix.android.attendee.mention

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.sollerix.android.attendee.R
import java.util.regex.Pattern

/**
 * Shows a post or comment whose mentions are written "@Name@[userId]": each shows as a coloured
 * "@Name", and tapping it reports the user id.
 */
class SocialMentionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface OnMentionClickListener {
        fun onMentionClick(userId: String?)
    }

    private var onMentionClickListener: OnMentionClickListener? = null

    fun setOnMentionClickListener(listener: OnMentionClickListener?) {
        onMentionClickListener = listener
    }

    fun setMentionText(text: String) {
        val mentions = mutableListOf<Triple<Int, Int, String>>()
        val content = StringBuilder()
        // Group 1, the name, is lazy and excludes ']'; group 2, the id, excludes spaces, ')' and
        // ']'. Example input: "Hi @Ann Lee@[42]!".
        val matcher = Pattern.compile("@([^]]+?)@\\[([^ )\\]]+)\\]").matcher(text)
        var last = 0
        while (matcher.find()) {
            content.append(text, last, matcher.start())
            // Offsets come from the rebuilt text, not the input: in the example, "Hi " gives start
            // 3 and "@Ann Lee" ends at 11, so the triple is (3, 11, "42").
            val start = content.length
            content.append('@').append(matcher.group(1))
            mentions.add(Triple(start, content.length, matcher.group(2)))
            last = matcher.end()
        }
        // Copies the rest after the last match, or the whole string when nothing matched.
        content.append(text, last, text.length)

        val mentionColor = ResourcesCompat.getColor(resources, R.color.eb_col_14, null)
        val spannable = SpannableString(content)
        for ((start, end, userId) in mentions) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The listener is read at tap time, so setting it after the text still takes
                    // effect.
                    onMentionClickListener?.onMentionClick(userId)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = mentionColor
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (mentions.isNotEmpty()) {
            // A ClickableSpan receives taps only when LinkMovementMethod handles the view's
            // touches.
            movementMethod = LinkMovementMethod.getInstance()
        }
        setText(spannable)
    }
}
