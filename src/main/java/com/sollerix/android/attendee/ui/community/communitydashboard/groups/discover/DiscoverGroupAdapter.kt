/*
 * Renders community groups as clickable discover cards. ListAdapter diffs each submitted list with
 * CommunityGroupDiff. Each ViewHolder sends taps on the card or its button to the single onClick
 * passed to the adapter.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemHomeDiscoverGroupBinding
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.diffutil.CommunityGroupDiff
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.load

class DiscoverGroupAdapter(private val onClick: (CommunityGroup) -> Unit) :
    ListAdapter<CommunityGroup, DiscoverGroupAdapter.ViewHolder>(CommunityGroupDiff) {

    class ViewHolder(
        private val binding: ItemHomeDiscoverGroupBinding,
        private val onClick: (CommunityGroup) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: CommunityGroup) {
            // Listeners are set again on every bind, so a recycled holder reports the group it now
            // shows rather than an earlier one.
            binding.root.setOnClickListener { onClick(group) }
            binding.btnViewGroup.setOnClickListener { onClick(group) }
            binding.apply {
                textGroupName.text = group.name
                // Builds two lines of text: the member count first, then either a private label or
                // the posts-per-day count. Each count also passes a separate zero-count string to
                // the helper.
                tvGroupMemberCount.text = SpannableStringBuilder().apply {
                    append(
                        itemView.resources.getQuantityStringWithZero(
                            R.plurals.members_count,
                            R.string.label_zero_member,
                            group.memberCount,
                        )
                    )
                    append("\n")
                    append(
                        if (group.isPrivate) {
                            itemView.context.getString(R.string.private_group)
                        } else {
                            itemView.resources.getQuantityStringWithZero(
                                R.plurals.post_a_day_count,
                                R.string.label_zero_post_a_day_count,
                                group.postsPerDay
                            )
                        }
                    )
                }
                ivBanner.load(group)
            }
        }
    }


    /**
     * Inflated against parent without attaching; RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemHomeDiscoverGroupBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false), onClick)


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently passed to submitList.
        val item = getItem(position)
        holder.bind(item)
    }
}
