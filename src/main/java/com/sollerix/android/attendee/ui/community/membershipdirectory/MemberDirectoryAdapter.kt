/*
 * Shows directory members as a RecyclerView list, with each row showing a full name and a position
 * line. onCreateViewHolder inflates a row and hands it the adapter's onClick callback.
 * onBindViewHolder passes the item at that position to the holder's bind. When a new list is
 * submitted, ListAdapter uses MembershipDirectoryDiff to decide which rows need rebinding.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemMemberDirectoryBinding
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.ui.diffutil.MembershipDirectoryDiff
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone

class MemberDirectoryAdapter(private val onClick: (MembershipDirectoryKt) -> Unit) : ListAdapter<MembershipDirectoryKt, MemberDirectoryAdapter.ViewHolder>(MembershipDirectoryDiff) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemMemberDirectoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemMemberDirectoryBinding, private val onClick: (MembershipDirectoryKt) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(member: MembershipDirectoryKt) {
            // The listener captures the member being bound, so a recycled holder reports the
            // member it shows now and not an earlier one.
            binding.root.setOnClickListener { onClick(member) }
            binding.imgMember.load(member)
            binding.imgFeatured.makeVisibleOrGone(member.featured)
            binding.txtMemberName.text = member.getFullName()
            // positionAtCompany is given a Context taken from the row's own view, presumably so it
            // can read string resources.
            binding.txtMemberDesc.text = member.positionAtCompany(itemView.context)
        }
    }
}
