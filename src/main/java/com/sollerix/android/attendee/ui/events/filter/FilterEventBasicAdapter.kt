/*
 * Renders selectable filter options of any FilterSelection subtype, each row showing the option's
 * display name and a checked or unchecked icon. Taps are handed back through toggleSelection and
 * the adapter never changes a selection itself, so the caller must submit an updated list before
 * an icon changes. The supplied DiffUtil callback decides which rows are rebound.
 */
package com.sollerix.android.attendee.ui.events.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemFilterEventBasicBinding
import com.sollerix.android.attendee.ui.events.filter.models.FilterSelection

class FilterEventBasicAdapter<T : FilterSelection>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private val toggleSelection: (T) -> Unit
) : ListAdapter<T, FilterEventBasicAdapter.ViewHolder<T>>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        return ViewHolder(
            ItemFilterEventBasicBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            toggleSelection
        )
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder<T : FilterSelection>(
        private val binding: ItemFilterEventBasicBinding,
        private val toggleSelection: (T) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: T) {
            // The listener is set again on every bind so that a recycled row toggles the item it
            // now shows, not one it showed earlier.
            itemView.setOnClickListener {
                toggleSelection(item)
            }
            binding.txtFilterName.setText(item.displayName)
            // The icon follows only item.isSelected at bind time: for example, after a toggle the
            // row keeps the unchecked icon until a list with isSelected true is submitted.
            binding.imgSelected.setImageResource(
                if (item.isSelected)
                    R.drawable.ic_check_circle_24dp_eb_col_14
                else
                    R.drawable.ic_radio_unchecked_24dp
            )
        }
    }
}
