/*
 * Lists profile title and content pairs. Each row puts first in the title view and second in the
 * content view.
 */
package com.sollerix.android.attendee.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R

/**
 * data cannot be reassigned, so showing a different list needs a new adapter instance.
 */
class IndividualProfileAdapter(val data: List<Pair<String, String?>>)
    : RecyclerView.Adapter<IndividualProfileAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_profile_bottom, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: Pair<String, String?>) {
            itemView.findViewById<TextView>(R.id.txt_profile_bottom_title).text = item.first
            // A null second value leaves the content view empty.
            itemView.findViewById<TextView>(R.id.txt_profile_bottom_content).text = item.second
        }
    }
}
