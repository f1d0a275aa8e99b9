/*
 * Shows a list of Community items as clickable rows. ListAdapter compares submitted lists with
 * CommunityDiff. onCreateViewHolder inflates a row binding and gives each holder the click
 * callback from the constructor. onBindViewHolder looks up the item at the position, and the
 * holder fills in the image, the name and a line that combines the group and member counts.
 */
package com.sollerix.android.attendee.ui.community.communitylist

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemCommunityListBinding
import com.sollerix.android.attendee.model.community.Community
import com.sollerix.android.attendee.ui.diffutil.CommunityDiff
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.load
import java.util.Locale

class CommunityListAdapter(
    private val onClick: (Community) -> Unit
) : ListAdapter<Community, CommunityListAdapter.ViewHolder>(CommunityDiff) {
    class ViewHolder(
        private val binding: ItemCommunityListBinding,
        private val onClick: (Community) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(community: Community) {
            // The listener is set again on every bind, so a recycled holder reports the community
            // it shows now, not one from an earlier bind.
            binding.root.setOnClickListener {
                onClick(community)
            }
            with(binding) {
                imgCommunity.load(community)
                txtCommunityName.text = community.name
                // The text is the group part, then " • ", then the member part in lower case for
                // the device locale. Each part comes from getQuantityStringWithZero, which is
                // given a plurals resource, a zero-count string and the count.
                val groupCount = SpannableStringBuilder()
                    .append(
                        itemView.resources.getQuantityStringWithZero(
                            R.plurals.group_count,
                            R.string.label_zero_group,
                            community.groupCount
                        )
                    )
                    .append(" • ")
                    .append(
                        itemView.resources.getQuantityStringWithZero(
                            R.plurals.members_count,
                            R.string.label_zero_member,
                            community.memberCount
                        ).lowercase(Locale.getDefault())
                    )
                txtCommunityDesc.text = groupCount
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemCommunityListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val community = getItem(position)
        holder.bind(community)
    }
}
