/*
 * Binds a section header for an indexed list. A blank key shows "#". A key equal to the star
 * string resource shows the featured-individuals title with the star beside it. Any other key
 * shows its first character in capitals.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R

class StickyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(indexLetter: String) {
        if (indexLetter.isNotBlank()) {
            val star = itemView.context.getString(R.string.star)
            // The key is compared exactly with the localized star string, so the caller must pass
            // that same resource text.
            if (indexLetter == star) {
                itemView.findViewById<TextView>(R.id.txt_header).isAllCaps = false
                itemView.findViewById<TextView>(R.id.txt_header).text = itemView.context.getString(R.string.featured_individuals)
                itemView.findViewById<TextView>(R.id.txt_header_star).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.txt_header_star).text = star
                itemView.findViewById<TextView>(R.id.txt_header_star).setTextColor(ContextCompat.getColor(itemView.context, R.color.txt_featured_member))
            } else {
                // All-caps and the hidden star are set again because a recycled header may last
                // have shown the featured state.
                itemView.findViewById<TextView>(R.id.txt_header).isAllCaps = true
                // Only the first character is used, and isAllCaps displays it upper-cased. For
                // example, "anna" shows "A".
                itemView.findViewById<TextView>(R.id.txt_header).text = indexLetter[0].toString()
                itemView.findViewById<TextView>(R.id.txt_header_star).visibility = View.GONE
            }
        } else {
            itemView.findViewById<TextView>(R.id.txt_header).text = "#"
        }
    }
}
