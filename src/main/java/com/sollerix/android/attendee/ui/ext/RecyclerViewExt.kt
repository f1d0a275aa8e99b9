/*
 * Adds swipe-to-reveal underlay buttons to a RecyclerView through SwipeToViewTouchHelper, whose
 * instantiateUnderlayButton hook fills a button list for a swiped row. Both helpers read that
 * row's adapter position and let caller lambdas decide what goes in the list. The business-card
 * helper chooses between a share button and an already-shared button. The generic helper adds
 * whatever the caller builds. Each wraps its helper in a new ItemTouchHelper.
 */
package com.sollerix.android.attendee.ui.ext

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.ui.widget.SwipeToViewTouchHelper
import java.util.Locale

fun RecyclerView.addSwipeBusinessCard(
    context: Context,
    isCurrentUser: (Int) -> Boolean,
    haveMyCard: (Int) -> Boolean,
    onShareBusinessCard: (Int) -> Unit
) {
    val swipeHelper = object : SwipeToViewTouchHelper(context, this@addSwipeBusinessCard) {
        override fun instantiateUnderlayButton(
            viewHolder: RecyclerView.ViewHolder,
            underlayButtons: MutableList<UnderlayButtonBase>
        ) {
            val position = viewHolder.adapterPosition
            // The current user's own row gets no button at all.
            if (isCurrentUser(position)) return
            var underlayButton: UnderlayButton? = null
            // When haveMyCard is true the button uses a different color and label and is built
            // with a null click handler.
            if (haveMyCard(position)) {
                underlayButton = UnderlayButton(
                    context,
                    context.getString(R.string.title_already_share).toUpperCase(Locale.getDefault()),
                    R.drawable.ic_business_card_light,
                    ContextCompat.getColor(context, R.color.eb_col_17),
                    null
                )
            } else {
                underlayButton = UnderlayButton(
                    context,
                    context.getString(R.string.text_share_card).toUpperCase(Locale.getDefault()),
                    R.drawable.ic_business_card_light,
                    ContextCompat.getColor(context, R.color.eb_col_14),
                    object : UnderlayButtonClick {
                        override fun onClick(buttonPosition: Int) {
                            // This uses the position captured when the button was built, not the
                            // buttonPosition passed to onClick.
                            onShareBusinessCard(position)
                        }
                    }
                )
            }
            underlayButtons.add(underlayButton)
        }
    }
    ItemTouchHelper(swipeHelper)
}

fun RecyclerView.addSwipe(
    createButton: (Int) -> SwipeToViewTouchHelper.UnderlayButtonBase?
) {
    val swipeHelper = object : SwipeToViewTouchHelper(context, this@addSwipe) {
        override fun instantiateUnderlayButton(
            viewHolder: RecyclerView.ViewHolder,
            underlayButtons: MutableList<UnderlayButtonBase>
        ) {
            val position = viewHolder.adapterPosition
            // A null from createButton leaves this row's button list empty.
            val underlayButton: UnderlayButtonBase?  = createButton(position)
            underlayButton?.let {
                underlayButtons.add(it)
            }
        }
    }
    ItemTouchHelper(swipeHelper)
}
