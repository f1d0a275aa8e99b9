/*
 * Renders organizations from a live Realm collection as a selectable strip, highlights one row,
 * and reports taps to an optional listener. The selection is only a position index,
 * defaultSelected, which bind compares with each holder's adapterPosition. Setting it, or tapping
 * a row, calls notifyDataSetChanged so every visible row re-binds and the highlight moves.
 * getSelected maps that index back to the organization in the current data. Spacers pad the first
 * and last rows.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Organization

import timber.log.Timber

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class CommunitiesAdapter(collection: OrderedRealmCollection<Organization>
) : RealmRecyclerViewAdapter<Organization, CommunitiesAdapter.ViewHolder>(collection, true) {


    /**
     * This is an index into data, not an id, and it starts on the first row.
     */
    private var defaultSelected: Int = 0

    private var listener: OnItemSelected? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_community, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    fun setDefaultSelectedItem(defaultSelected: Int) {
        this.defaultSelected = defaultSelected
        notifyDataSetChanged()
    }

    fun getDefaultSelectedItem(): Int = defaultSelected


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var textViewName: TextView = itemView.findViewById(R.id.text_view_name)
        private var spaceViewStart: Space = itemView.findViewById(R.id.view_space_start)
        private var spaceViewEnd: Space = itemView.findViewById(R.id.view_space_end)

        fun bind(organization: Organization?) {
            organization?.let { org ->
                textViewName.text = org.name
                // With defaultSelected at 2, only the row at position 2 is marked selected, for
                // the item layout to style.
                textViewName.isSelected = defaultSelected == adapterPosition
                if (adapterPosition == 0) {
                    spaceViewStart.visibility = View.VISIBLE
                } else {
                    spaceViewStart.visibility = View.GONE
                }

                data?.let { data ->
                    if (!data.isEmpty() && data.size > 1) {
                        if (adapterPosition == data.size - 1) {
                            spaceViewEnd.visibility = View.VISIBLE
                        } else {
                            spaceViewEnd.visibility = View.GONE
                        }
                    }
                }

                textViewName.setOnClickListener {
                    // adapterPosition is read at tap time, not at bind time, so the stored index
                    // matches the row's current place.
                    defaultSelected = adapterPosition
                    notifyDataSetChanged()
                    // With no listener set, the selection still changes and the rows still
                    // re-bind. Only the callback is skipped.
                    if (listener != null) {
                        org.id
                        Timber.tag("DEBUG").e("position:: $defaultSelected")
                        listener?.onItemClicked(defaultSelected, org)
                    }
                }
            }
        }
    }


    fun getSelected() : Organization? {
        // Returns null when data is absent or when defaultSelected is past the end, for example
        // index 3 with three items.
        return data?.getOrNull(defaultSelected)
    }

    interface OnItemSelected {
        fun onItemClicked(position: Int, org: Organization)
    }

    fun setOnItemSelected(listener: OnItemSelected) {
        this.listener = listener
    }

}
