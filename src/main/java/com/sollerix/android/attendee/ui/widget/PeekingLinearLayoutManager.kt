/*
 * A LinearLayoutManager that sizes every child to 87% of the RecyclerView's inner space along the
 * scroll axis, so part of the next item shows beside the current one. The default, copied and
 * XML-attribute layout-param paths all pass through scaledLayoutParams. Depending on orientation,
 * it overwrites only the width or only the height, and leaves the other dimension as the
 * superclass produced it.
 */
package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PeekingLinearLayoutManager : LinearLayoutManager {

    /**
     * The fraction of the padded inner space that each child fills along the scroll axis.
     */
    private val ratio = 0.87f

    @JvmOverloads
    constructor(context: Context, orientation: Int = LinearLayoutManager.VERTICAL, reverseLayout: Boolean = false)
            : super(context, orientation, reverseLayout)

    /**
     * This constructor is used when the manager is named in XML, and the superclass reads
     * orientation and reverse layout from the attributes.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams = with(super.generateDefaultLayoutParams()) {
        scaledLayoutParams(this)
    }

    override fun generateLayoutParams(params: ViewGroup.LayoutParams): RecyclerView.LayoutParams = with(super.generateLayoutParams(params)) {
        scaledLayoutParams(this)
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams = with(super.generateLayoutParams(context, attrs)) {
        scaledLayoutParams(this)
    }

    private fun scaledLayoutParams(layoutParams: RecyclerView.LayoutParams) = with(layoutParams) {
        when (orientation) {
            // For example, a width of 1080 with 24 px start and end padding gives 1032 * 0.87 =
            // 897.84, which truncates to 897 px.
            HORIZONTAL -> width = (ratio * horizontalSpace).toInt()
            VERTICAL -> height = (ratio * verticalSpace).toInt()
        }
        layoutParams
    }

    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingTop - paddingBottom

}
