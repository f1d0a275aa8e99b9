/*
 * Extension helpers that style a TextView's text. They set its color from a resource, place a
 * drawable on its right side, turn given substrings into clickable underlined links, or color one
 * substring. makeLinks builds its spans over the text already shown, so call it after the text is
 * set.
 */
package com.sollerix.android.attendee.ui.ext

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))

/**
 * A null resource becomes 0, which removes the right drawable, and the left, top and bottom
 * drawables are always cleared.
 */
fun TextView.setDrawableEnd(@DrawableRes resource: Int?) =
    setCompoundDrawablesWithIntrinsicBounds(0, 0, resource ?: 0, 0)

fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)

    // Each search starts after the previous match, so links must be passed in text order. For
    // "Terms and Privacy" with Privacy then Terms, Privacy matches at 10, Terms is then searched
    // from 11 and is skipped.
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // The cast holds because the text is set as SPANNABLE below. Moving the selection
                // to 0 drops the link highlight before the listener runs.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        val foundIndex = this.text.toString().indexOf(link.first, startIndexOfLink + 1, false)
        // if the link text is not found, the link will be ignored.
        if (foundIndex == -1) continue
        startIndexOfLink = foundIndex
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Without this movement method the spans are drawn but never receive clicks.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextWithColoredPart(
    fullText: String, coloredText: String, @ColorInt color: Int
) {
    val spannable = SpannableStringBuilder(fullText)
    // Only the first occurrence of coloredText is colored, and coloredText must occur in fullText.
    spannable.setSpan(
        ForegroundColorSpan(color),
        fullText.indexOf(coloredText),
        fullText.indexOf(coloredText) + coloredText.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    setText(spannable)
}
