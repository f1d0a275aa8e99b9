/*
 * Shows community groups as rows in a RecyclerView. ListAdapter diffs each submitted list with
 * CommunityGroupDiff, onCreateViewHolder inflates a row binding, and onBindViewHolder hands the
 * item at that position to ViewHolder.bind. Every holder gets the same onClick lambda, so a tap on
 * any row reports that row's CommunityGroup to whoever built the adapter.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list

import android.text.SpannableStringBuilder
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemDiscoverListGroupBinding
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.diffutil.CommunityGroupDiff
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.utils.ImageUtils

class DiscoverGroupListAdapter(
    private val onClick: (CommunityGroup) -> Unit
) : ListAdapter<CommunityGroup, DiscoverGroupListAdapter.ViewHolder>(CommunityGroupDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDiscoverListGroupBinding.inflate(parent.layoutInflater, parent, false), onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemDiscoverListGroupBinding,
        private val onClick: (CommunityGroup) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(group: CommunityGroup) {
            // The listener is set again on each bind because holders are recycled, and it captures
            // this group, so a reused row never reports the item it showed before.
            binding.root.setOnClickListener {
                onClick(group)
            }
            binding.txtGroupName.text = group.name
            // Member count and posts per day each become a quantity string, with each call also
            // given a separate zero label, and the two are joined by a spaced bullet into one
            // line.
            binding.txtGroupDetail.text = SpannableStringBuilder().append(
                itemView.resources.getQuantityStringWithZero(
                    R.plurals.members_count,
                    R.string.label_zero_member,
                    group.memberCount
                )
            ).append("  •  ").append(
                itemView.resources.getQuantityStringWithZero(
                    R.plurals.post_a_day_count,
                    R.string.label_zero_post_a_day_count,
                    group.postsPerDay
                )
            )
            // A null banner passes a null uri to getShownUrl, and the square placeholder fills the
            // image view while the load runs.
            Glide.with(itemView.context)
                .load(ImageUtils.getShownUrl(itemView.context, group.banner?.uri))
                .placeholder(R.drawable.default_banner_square)
                .centerCrop()
                .into(binding.imgGroup)
        }
    }
}
