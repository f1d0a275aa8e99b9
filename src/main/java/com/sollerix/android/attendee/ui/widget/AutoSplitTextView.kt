package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that breaks its lines at the last character that fits rather than at the last space,
 * so titles that mix Chinese and English fill each line instead of leaving a wide gap.
 */
class AutoSplitTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** The text as set (without the line breaks added here) and the split text last shown. */
    private var source = ""
    private var lastSplit: String? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            val current = text.toString()
            if (current != lastSplit) {
                source = current
            }
            val split = splitText(source, available.toFloat())
            lastSplit = split
            if (split != current) {
                text = split
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun splitText(text: String, width: Float): String {
        val result = StringBuilder()
        text.replace("\r", "").split("\n").forEachIndexed { index, line ->
            if (index > 0) result.append('\n')
            var lineWidth = 0f
            for (char in line) {
                val charWidth = paint.measureText(char.toString())
                if (lineWidth + charWidth > width && lineWidth > 0) {
                    result.append('\n')
                    lineWidth = 0f
                }
                result.append(char)
                lineWidth += charWidth
            }
        }
        return result.toString()
    }
}
