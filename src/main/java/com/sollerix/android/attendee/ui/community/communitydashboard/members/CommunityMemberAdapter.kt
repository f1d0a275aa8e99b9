/*
 * Shows community members as list rows. CommunityMemberDiff tells the ListAdapter which rows
 * changed when a new list is submitted. Each ViewHolder fills in the image, full name and position
 * text, and sends row taps to the callback given to the adapter.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.databinding.ItemMemberDirectoryBinding
import com.sollerix.android.attendee.model.community.CommunityMember
import com.sollerix.android.attendee.ui.diffutil.CommunityMemberDiff
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeGone

/**
 * The same onClick callback is handed to every ViewHolder this adapter creates.
 */
class CommunityMemberAdapter(private val onClick: (CommunityMember) -> Unit) :
    ListAdapter<CommunityMember, CommunityMemberAdapter.ViewHolder>(CommunityMemberDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemMemberDirectoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClick
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(
        private val binding: ItemMemberDirectoryBinding,
        private val onClick: (CommunityMember) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        // The click listener is set on every bind, so a recycled row reports the member it now
        // shows. makeGone(true) is applied to the featured image for every member.
        fun bind(member: CommunityMember) = with(binding) {
            this.root.setOnClickListener { onClick(member) }
            imgMember.load(member)
            imgFeatured.makeGone(true)
            txtMemberName.text = member.getFullName()
            txtMemberDesc.text = member.positionAtCompany(itemView.context)
        }
    }
}
