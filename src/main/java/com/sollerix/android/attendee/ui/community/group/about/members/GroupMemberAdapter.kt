/*
 * Binds group members into directory-style rows through a ListAdapter, which uses GroupMemberDiff
 * to compute list updates. Each row shows the member's avatar, full name and company position. The
 * row passes its member to the onClick callback given at construction. Item ids come from the
 * member id.
 */
package com.sollerix.android.attendee.ui.community.group.about.members

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemIndividualDirectoryBinding
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.ui.diffutil.GroupMemberDiff
import com.sollerix.android.attendee.ui.ext.load

class GroupMemberAdapter(private val onClick: (GroupMember) -> Unit) :
    ListAdapter<GroupMember, GroupMemberAdapter.ViewHolder>(GroupMemberDiff) {

    // Stable ids are always turned on, whatever value is requested
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * A member with a null id maps to 0, so several such members would share one stable id.
     */
    override fun getItemId(position: Int) = getItem(position).id ?: 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemIndividualDirectoryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))

    class ViewHolder(
        private val binding: ItemIndividualDirectoryBinding,
        private val onClick: (GroupMember) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(member: GroupMember) {
            // The listener is set again on every bind, so a recycled holder reports the member it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                onClick(member)
            }
            binding.ivDirectoryHead.load(member)
            binding.txtIndividualName.text = member.getFullName()
            // The position text is built with the row's context, which it needs to resolve
            // resources.
            binding.txtDirectoryPosition.text = member.positionAtCompany(itemView.context)
        }
    }
}
