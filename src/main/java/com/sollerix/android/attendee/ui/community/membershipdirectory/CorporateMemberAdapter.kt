/*
 * Shows corporate members as a RecyclerView list. The adapter inflates one row layout per holder,
 * and each bind fills that row from the member at its position and sends row taps to the onClick
 * callback given to the adapter. When a new list is submitted, ListAdapter uses
 * CorporateMemberDiff to work out which rows changed.
 */
package com.sollerix.android.attendee.ui.community.membershipdirectory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemCorporateMemberDirectoryBinding
import com.sollerix.android.attendee.model.CorporateMember
import com.sollerix.android.attendee.ui.diffutil.CorporateMemberDiff
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone

class CorporateMemberAdapter(private val onClick: (CorporateMember) -> Unit) : ListAdapter<CorporateMember, CorporateMemberAdapter.ViewHolder>(CorporateMemberDiff) {

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, and
        // attaching it here as well would fail.
        val binding = ItemCorporateMemberDirectoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: ItemCorporateMemberDirectoryBinding, private val onClick: (CorporateMember) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holders are recycled, so every bind replaces the click listener and resets every view,
         * which keeps a row from showing the previous member's image, badge or tap target.
         */
        fun bind(member: CorporateMember) {
            binding.root.setOnClickListener { onClick(member) }
            binding.imgMember.load(member)
            binding.imgFeatured.makeVisibleOrGone(member.featured)
            binding.txtMemberName.text = member.name
        }
    }
}
