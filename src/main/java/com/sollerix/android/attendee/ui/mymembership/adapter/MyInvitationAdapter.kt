/*
 * Shows membership invitations in a RecyclerView. The ListAdapter diffs submitted lists with
 * MyInvitationItemDiff, and onCreateViewHolder inflates one item layout per row. Each ViewHolder
 * fills in the organisation name and forwards taps on its complete-profile button to the callback
 * given to the adapter.
 */
package com.sollerix.android.attendee.ui.mymembership.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemMemberProfileListBinding
import com.sollerix.android.attendee.models.MembershipInvitation
import com.sollerix.android.attendee.ui.diffutil.MyInvitationItemDiff

class MyInvitationAdapter(
    private val context: Context,
    private val onMemberProfileClick: (MembershipInvitation) -> Unit
) : ListAdapter<MembershipInvitation, MyInvitationAdapter.ViewHolder>(
    MyInvitationItemDiff
) {

    class ViewHolder(
        private val binding: ItemMemberProfileListBinding,
        private val context: Context,
        private val onMemberProfileClick: (MembershipInvitation) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(obj: MembershipInvitation) {
            // The organisation name is inserted into a formatted string resource rather than shown
            // on its own.
            binding.tvOrgName.text = context.getString(R.string.orgnization_name_of_sollerix, obj.orgName)
            // The listener is replaced on every bind. A recycled row then reports the invitation
            // it now shows, not one it showed earlier.
            binding.tvCompleteMemberProfile.setOnClickListener {
                onMemberProfileClick(obj)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMemberProfileListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Rows use the adapter's context, not parent.context, for their string lookups.
        return ViewHolder(binding, context, onMemberProfileClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
