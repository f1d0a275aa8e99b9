/*
 * Turns a TextView into a collapsible block with a tappable show-more or show-less label at its
 * end. makeTextViewCollapsable saves the full text in the view's tag and waits for the next layout
 * to learn the line count. It then cuts the text, appends the label and has
 * addClickablePartTextViewResizable put a click span on it. Tapping restores the full text from
 * the tag and calls makeTextViewCollapsable again in the opposite mode, so the two states
 * alternate.
 */
package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.sollerix.android.attendee.R

class ExpandableTextView {
    companion object {
        fun makeTextViewCollapsable(
            context: Context,
            tv: TextView,
            maxLine: Int,
            expandText: CharSequence,
            viewMore: Boolean,
            colorInt: Int
        ) {
            // The tag keeps the untruncated text; the click handler restores it from here before
            // the next call overwrites the tag with that same full text.
            tv.tag = tv.text
            tv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removed first so the truncation runs only once per call; setting the text
                    // below triggers another layout. The view's own observer now: one taken before
                    // the view was attached is merged into the window's and no longer alive.
                    tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // A maxLine of -1 never returns here, so the show-less mode always rewrites
                    // the full text with the label added.
                    if (tv.lineCount <= maxLine)
                        return
                    val lineEndIndex = if (maxLine == 0)
                        tv.layout.getLineEnd(0) - expandText.length + 1
                    else if (maxLine > 0 && tv.lineCount >= maxLine) tv.layout.getLineEnd(
                        maxLine - 1
                    ) - expandText.length + 1
                    else
                        tv.layout.getLineEnd(tv.layout.lineCount - 1)
                    val text = SpannableStringBuilder().run {
                        append(tv.text.subSequence(0, lineEndIndex))
                        append(" \n\n$expandText")
                    }
                    tv.text = text
                    // LinkMovementMethod is needed for the ClickableSpan to receive taps.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    tv.setText(
                        addClickablePartTextViewResizable(
                            context,
                            tv.text,
                            tv,
                            expandText,
                            viewMore,
                            colorInt
                        ), TextView.BufferType.SPANNABLE
                    )
                }
            })
        }

        internal open class MySpannable(
            private var isUnderline: Boolean,
            private val colorInt: Int,
            private val context: Context
        ) :
            ClickableSpan() {
            /**
             * Draws the label in the given color and the medium font, underlined only when
             * isUnderline is set.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = isUnderline
                ds.color = colorInt
                ds.typeface = ResourcesCompat.getFont(context, R.font.medium)
            }

            override fun onClick(widget: View) {

            }
        }

        private fun addClickablePartTextViewResizable(
            context: Context,
            strSpanned: CharSequence,
            tv: TextView,
            expandText: CharSequence,
            viewMore: Boolean,
            colorInt: Int
        ): SpannableStringBuilder {
            val text = strSpanned.toString()
            val ssb = SpannableStringBuilder(strSpanned)
            // The label was appended last, so the span covers exactly the final expandText.length
            // characters.
            if (text.contains(expandText)) {
                ssb.setSpan(
                    object : MySpannable(false, colorInt, context) {
                        override fun onClick(widget: View) {
                            // Setting the same layout params requests a new layout, so the view
                            // resizes to the restored text.
                            tv.layoutParams = tv.layoutParams
                            tv.setText(tv.tag as CharSequence, TextView.BufferType.SPANNABLE)
                            tv.invalidate()
                            // viewMore true means the view is collapsed: expand with -1 and a
                            // show-less label; otherwise collapse back to four lines with
                            // show-more.
                            if (viewMore) {
                                makeTextViewCollapsable(
                                    context,
                                    tv,
                                    -1,
                                    context.getString(R.string.show_less),
                                    false,
                                    colorInt
                                )
                            } else {
                                makeTextViewCollapsable(
                                    context,
                                    tv,
                                    4,
                                    context.getString(R.string.show_more),
                                    true,
                                    colorInt
                                )
                            }
                        }
                    },
                    text.length - expandText.length,
                    text.length,
                    0
                )
            }
            return ssb
        }
    }
}
