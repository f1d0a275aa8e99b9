/*
 * Shows member directory entries as cards in a RecyclerView, with ListAdapter diffing each
 * submitted list through MembershipDirectoryDiff. onCreateViewHolder inflates
 * item_interesting_member and gives every ViewHolder both callbacks. onBindViewHolder passes the
 * item at that position to bind, which fills the avatar, name and position. bind also routes taps:
 * the whole card reports the member to onViewMemberProfile, and the share button reports it to
 * onShareBusinessCard.
 */
package com.sollerix.android.attendee.ui.homepage.adapter.members

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.MembershipDirectoryKt
import com.sollerix.android.attendee.ui.diffutil.MembershipDirectoryDiff
import com.sollerix.android.attendee.ui.ext.load
import com.makeramen.roundedimageview.RoundedImageView

class InterestingMembersInnerAdapter(
    private val onViewMemberProfile: (MembershipDirectoryKt) -> Unit,
    private val onShareBusinessCard: (MembershipDirectoryKt) -> Unit
) : ListAdapter<MembershipDirectoryKt, InterestingMembersInnerAdapter.ViewHolder>(
    MembershipDirectoryDiff
) {

    // Stable ids are always enabled, whatever value is requested
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // A member whose id is null reports 0, so every such member shares item id 0.
        return getItem(position).id ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_interesting_member, parent, false)
        return ViewHolder(v, onViewMemberProfile, onShareBusinessCard)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    class ViewHolder(
        itemView: View,
        private val onViewMemberProfile: (MembershipDirectoryKt) -> Unit,
        private val onShareBusinessCard: (MembershipDirectoryKt) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(member: MembershipDirectoryKt) {
            // Listeners are set again on each bind, so a recycled holder reports the member bound
            // now and not the one it showed before.
            itemView.setOnClickListener {
                onViewMemberProfile.invoke(member)
            }
            itemView.findViewById<RoundedImageView>(R.id.iv_directory_head).load(member)
            itemView.findViewById<AppCompatTextView>(R.id.txt_individual_name).text = member.getFullName()
            // The position text is built from the item's context, so it can draw on app resources.
            itemView.findViewById<AppCompatTextView>(R.id.txt_directory_position).text = member.positionAtCompany(itemView.context)

            // This tap reaches onShareBusinessCard only, while a tap elsewhere on the card opens
            // the profile.
            itemView.findViewById<AppCompatButton>(R.id.btn_share_card).setOnClickListener {
                onShareBusinessCard(member)
            }
        }

    }
}
