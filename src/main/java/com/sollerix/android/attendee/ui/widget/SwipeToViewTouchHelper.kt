/*
 * Adds swipe-left action buttons beneath RecyclerView rows. While a row is swiped left,
 * onChildDraw asks the subclass for that row's buttons once, caches them by position, paints them
 * in the uncovered strip, and shortens the row's travel to the buttons' combined width. When a
 * swipe completes, onSwiped makes that row's buttons the active set. A touch listener then sends
 * taps inside that row to those buttons and resets the row on touches elsewhere. Construction
 * attaches the helper itself, so subclasses only supply instantiateUnderlayButton.
 */
package com.sollerix.android.attendee.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper

import com.sollerix.android.attendee.R

import java.util.LinkedList
import java.util.Queue

// no drag directions, swipe to the left only
abstract class SwipeToViewTouchHelper(private val context: Context, private val recyclerView: RecyclerView) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT
) {
    /**
     * Buttons of the row in swipedPos; these are the only buttons that receive taps.
     */
    private var buttons: MutableList<UnderlayButtonBase>? = mutableListOf<UnderlayButtonBase>()
    // region private variables
    private val buttonWidth: Float
    private var gestureDetector: GestureDetector? = null
    /**
     * Adapter position of the row left open, or -1 when none is.
     */
    private var swipedPos = -1
    private var swipeThreshold = 0.5f
    /**
     * Buttons built during drawing, keyed by adapter position. It is emptied on each completed
     * swipe, so the next gesture on any row asks the subclass again.
     */
    private var buttonsBuffer: MutableMap<Int, List<UnderlayButtonBase>> = mutableMapOf<Int, List<UnderlayButtonBase>>()
    /**
     * Positions whose rows must be reset. It may hold -1, which recoverSwipedItem skips.
     */
    private var recoverQueue: Queue<Int>? = LinkedList()

    interface UnderlayButtonBase {
        fun onClick(dx: Float, dy: Float): Boolean

        fun onDraw(
            canvas: Canvas,
            rect: RectF,
            pos: Int
        )
    }


    companion object {
        /**
         * Always returns false, so RecyclerView and ItemTouchHelper still get every event and this
         * only watches. Raw event coordinates and getGlobalVisibleRect are both in screen space,
         * and only the vertical band is checked. Any touch inside the open row's band goes to the
         * gesture detector. A DOWN, MOVE or UP outside it queues the row for reset and closes it.
         * Nothing happens when the open row has no holder on screen.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun onTouch(
            helper: SwipeToViewTouchHelper,
            v: View,
            event: MotionEvent
        ): Boolean {
            if (helper.swipedPos < 0) return false
            val point = Point(event.rawX.toInt(), event.rawY.toInt())

            val swipedViewHolder = helper.recyclerView.findViewHolderForAdapterPosition(helper.swipedPos)
            if (swipedViewHolder != null) {
                val swipedItem = swipedViewHolder.itemView
                val rect = Rect()
                swipedItem.getGlobalVisibleRect(rect)
                if (event.action == MotionEvent.ACTION_DOWN ||
                    event.action == MotionEvent.ACTION_UP ||
                    event.action == MotionEvent.ACTION_MOVE
                ) {
                    if (rect.top < point.y && rect.bottom > point.y) {
                        helper.gestureDetector?.onTouchEvent(event)
                    } else {
                        helper.recoverQueue?.add(helper.swipedPos)
                        helper.swipedPos = -1
                        helper.recoverSwipedItem()
                    }
                }
            }
            return false
        }


        /**
         * Returns a BitmapDrawable's own bitmap; any other drawable is rendered at its intrinsic
         * size into a new ARGB_8888 bitmap. A null drawable throws here.
         */
        fun drawableToBitmap(drawable: Drawable?): Bitmap {
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }
    }

    private val onTouchListener = View.OnTouchListener { v, event ->
        onTouch(
            this@SwipeToViewTouchHelper,
            v,
            event
        )
    }

    private val gestureListener: SimpleOnGestureListener = object : SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // A confirmed tap is offered to the buttons in list order and stops at the first whose
            // last drawn rect contains it. Event coordinates are relative to the RecyclerView, the
            // same space the rects were drawn in.
            for (button in buttons!!) {
                if (button.onClick(e.x, e.y)) break
            }
            return true
        }
    }

    class UnderlayButton(
        context: Context,
        private val text: String,
        drawableId: Int,
        private val color: Int,
        private val clickListener: UnderlayButtonClick?
    ) : UnderlayButtonBase {
        private val drawable: Drawable?
        private var clickRegion: RectF? = null


        private val tf = ResourcesCompat.getFont(context, R.font.regular)
        private val textSize = context.resources.getDimension(R.dimen.font_size_small_12)

        private var pos = 0

        /**
         * Only hits once onDraw has recorded a region, and it reports the adapter position
         * captured at that draw.
         */
        override fun onClick(dx: Float, dy: Float): Boolean {
            if (clickRegion != null && clickRegion!!.contains(dx, dy)) {
                clickListener?.onClick(pos)
                return true
            }
            return false
        }

        override fun onDraw(
            canvas: Canvas,
            rect: RectF,
            pos: Int
        ) {

            val p = Paint()

            p.color = this.color
            canvas.drawRect(rect, p)

            p.color = Color.WHITE
            p.textSize = textSize
            p.typeface = tf

            val r = Rect()
            val cWidth: Float = rect.width()
            p.textAlign = Paint.Align.LEFT
            p.getTextBounds(text, 0, text.length, r)
            // Centres the text horizontally: for a 200px rect and text bounds 80px wide with left
            // 2, x = 100 - 40 - 2 = 58. The baseline sits 40px above the rect bottom.
            val x = cWidth / 2f - r.width() / 2f - r.left
            val y = rect.bottom - 40
            canvas.drawText(text, rect.left + x, y, p)

            val bitmap = drawableToBitmap(drawable)
            // ws / 2 is the left edge that centres the icon: a rect from 800 to 1000 with a 48px
            // icon gives (1800 - 48) / 2 = 876. (hs - 30) / 2 centres it vertically, then lifts it
            // 15px above centre.
            val ws = rect.left + rect.right - drawable!!.intrinsicWidth
            val hs = rect.top + rect.bottom - drawable.intrinsicHeight
            canvas.drawBitmap(bitmap, ws / 2f, (hs - 30f) / 2f, p)

            // Remembers where it was drawn and for which row, so onClick can hit-test later taps.
            clickRegion = rect
            this.pos = pos

        }

        init {
            drawable = ContextCompat.getDrawable(context, drawableId)
        }
    }

    class UnderlayButtonTextOnly(
        context: Context,
        private val text: String,
        private val color: Int,
        private val clickListener: () -> Unit
    ) : UnderlayButtonBase {
        private var clickRegion: RectF? = null

        private val tf = ResourcesCompat.getFont(context, R.font.regular)
        private val textSize = context.resources.getDimension(R.dimen.font_size_middle)

        override fun onClick(dx: Float, dy: Float): Boolean {
            // Returns false until the button has been drawn at least once.
            clickRegion?.let {
                if (it.contains(dx, dy)) {
                    clickListener.invoke()
                    return true
                } else return false
            }
            return false
        }

        override fun onDraw(
            canvas: Canvas,
            rect: RectF,
            pos: Int
        ) {

            val p = Paint()

            p.color = this.color
            canvas.drawRect(rect, p)

            p.color = Color.WHITE
            p.textSize = this.textSize
            p.typeface = tf
            p.textAlign = Paint.Align.LEFT

            val r = Rect()
            val cHeight: Float = rect.height()
            val cWidth: Float = rect.width()
            p.getTextBounds(text, 0, text.length, r)
            val x = cWidth / 2f - r.width() / 2 - r.left
            // Centres text both ways; subtracting r.left and r.bottom removes the bounds' offset
            // from the baseline origin.
            val y = cHeight / 2f + r.height() / 2 - r.bottom
            canvas.drawText(text, rect.left + x, rect.top + y, p)

            clickRegion = rect

        }

    }

    interface UnderlayButtonClick {
        fun onClick(pos: Int)
    }


    init {
        // Width of one button in pixels; it sets both the drawn width and the swipe threshold.
        this.buttonWidth =
                context.resources.getDimensionPixelSize(R.dimen.share_card_btn_width).toFloat()
        this.gestureDetector = GestureDetector(this.context, this.gestureListener);
        // Replaces any touch listener already set on the list.
        this.recyclerView.setOnTouchListener(this.onTouchListener)
        attachSwipe()
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition
        // Queues the previously open row for reset when a different row opens; on the first swipe
        // that value is -1.
        if (swipedPos != pos) recoverQueue?.add(swipedPos)
        swipedPos = pos
        // Buttons exist only if onChildDraw built them for this position; otherwise the active set
        // is emptied and taps do nothing.
        if (buttonsBuffer.containsKey(swipedPos)) buttons = buttonsBuffer[swipedPos]?.toMutableList()
        else buttons?.clear()
        buttonsBuffer.clear()
        // The threshold is half the combined button width, as a fraction of the row width, so
        // with two 100px buttons the row counts as swiped once it is dragged 100px.
        swipeThreshold = 0.5f * buttons!!.size * buttonWidth / viewHolder.itemView.width
        // Resets the queued rows right away, leaving only the newly swiped row open.
        recoverSwipedItem()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return this.swipeThreshold
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val pos = viewHolder.adapterPosition
        var dx = dX;
        val itemView = viewHolder.itemView
        // A holder without an adapter position clears swipedPos and returns before super, so it
        // gets no translation this frame.
        if (pos < 0) {
            swipedPos = pos
            return
        }
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (dx < 0) {
                var buffer: MutableList<UnderlayButtonBase> = mutableListOf<UnderlayButtonBase>()
                if (!buttonsBuffer.containsKey(pos)) {
                    this.instantiateUnderlayButton(viewHolder, buffer)
                    buttonsBuffer[pos] = buffer
                } else {
                    buffer = buttonsBuffer[pos]!!.toMutableList<UnderlayButtonBase>()
                }
                // Scales travel so a full swipe exposes exactly the buttons: with a 1000px row,
                // two 200px buttons and dX of -1000, dx becomes -1000 × 2 × 200 / 1000 = -400.
                dx *= buffer.size * (buttonWidth) / (itemView.width)
                drawButtons(c, itemView, buffer, pos, dx)
            }
        }
        // Runs for every state, using the scaled dx when buttons were drawn, so the row moves only
        // as far as the button strip.
        super.onChildDraw(c, recyclerView, viewHolder, dx, dY, actionState, isCurrentlyActive)
    }

    abstract fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder,
        underlayButtons: MutableList<UnderlayButtonBase>
    )

    @Synchronized
    private fun recoverSwipedItem() {
        // Each queued position is notified as changed so the adapter rebinds that row.
        while (!recoverQueue!!.isEmpty()) {
            val p = recoverQueue!!.poll()
            if (p > -1) {
                recyclerView.adapter!!.notifyItemChanged(p)
            }
        }
    }

    private fun drawButtons(
        c: Canvas,
        itemView: View,
        buffer: List<UnderlayButtonBase>,
        pos: Int,
        dX: Float
    ) {
        var right = itemView.right.toFloat()
        // Splits the exposed width evenly and lays buttons out from the row's right edge leftward,
        // so the first button in the list is rightmost. For example, dX of -400 over two buttons
        // gives 200px each, with the first at right - 200 to right.
        val dButtonWidth = -1 * dX / buffer.size
        for (button in buffer) {
            val left = right - dButtonWidth
            button.onDraw(
                c,
                RectF(
                    left,
                    itemView.top.toFloat(),
                    right,
                    itemView.bottom.toFloat()
                ),
                pos
            )
            right = left
        }
    }


    fun attachSwipe() {
        // Called from init, so constructing the callback is enough to enable swiping.
        val itemTouchHelper = ItemTouchHelper(this)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    //set swipe sensitivity
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        // A fling at a tenth of the default speed counts as a swipe.
        return defaultValue * 0.1f
    }

    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        // The velocity cap used in the swipe decision is five times the default.
        return defaultValue * 5.0f
    }


}
