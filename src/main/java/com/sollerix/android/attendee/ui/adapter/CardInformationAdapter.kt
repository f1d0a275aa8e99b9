/*
 * Shows label and value pairs as business card info rows, with first as the field name and second
 * as its value.
 */
package com.sollerix.android.attendee.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R

/**
 * items is a var, but assigning a new list does not refresh the RecyclerView by itself; the change
 * appears only after a notify call.
 */
class CardInformationAdapter(
    var items: List<Pair<String, String>>
) : RecyclerView.Adapter<CardInformationAdapter.CardInformationViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CardInformationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardInformationViewHolder {
        return CardInformationViewHolder(
            LayoutInflater.from(parent.context)
            .inflate(R.layout.item_business_card_info, parent, false))
    }

    class CardInformationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * A null pair clears both text views, because the safe calls pass null to setText.
         */
        fun bind(field: Pair<String, String>?) {
            itemView.findViewById<TextView>(R.id.tv_field_name).text = field?.first
            itemView.findViewById<TextView>(R.id.tv_field_value).text = field?.second
        }
    }

}
