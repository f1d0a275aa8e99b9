/*
 * Shows communities as selectable rows, each with an image, a name, a selected marker and a line
 * of group and member counts. ListAdapter compares each submitted list with CommunitySelectionDiff
 * and updates only the rows that changed. onCreateViewHolder inflates a row binding and gives the
 * click callback to the holder. onBindViewHolder passes the item at that position to
 * ViewHolder.bind, which fills the views and sets a listener that reports the row's community.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.select

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemCommunityListBinding
import com.sollerix.android.attendee.model.Selection
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.ui.diffutil.CommunitySelectionDiff
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.load
import java.util.Locale

class SelectMultipleCommunityAdapter(
    private val onClick: (Community) -> Unit,
) : ListAdapter<Selection<Community>, SelectMultipleCommunityAdapter.ViewHolder>(
    CommunitySelectionDiff
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCommunityListBinding.inflate(inflater, parent, false)
        return ViewHolder(binding,onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemCommunityListBinding,private val onClick: (Community) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so a recycled holder reports the
         * community it shows now, not the one it showed before.
         */
        fun bind(selection: Selection<Community>) {
            val community = selection.item
            binding.root.setOnClickListener {
                onClick.invoke(community)
            }
            binding.apply {
                imgCommunity.load(community)
                // The selected marker is shown only when the Selection is flagged, and is hidden
                // otherwise so a recycled row does not keep it.
                imgSelected.isVisible = selection.isSelected
                txtCommunityName.text = community.name
                // Joins the group count and the member count with a bullet.
                // getQuantityStringWithZero takes a plural resource and a separate zero label, so
                // a count of zero can use its own wording. The member part is lowercased with the
                // device's default locale.
                txtCommunityDesc.text =
                    SpannableStringBuilder()
                        .append(itemView.resources.getQuantityStringWithZero(R.plurals.group_count,R.string.label_zero_group,community.groupCount))
                        .append(" \u2022 ")
                        .append(itemView.resources.getQuantityStringWithZero(R.plurals.members_count,R.string.label_zero_member,community.memberCount).lowercase(Locale.getDefault()))
            }
        }
    }
}
