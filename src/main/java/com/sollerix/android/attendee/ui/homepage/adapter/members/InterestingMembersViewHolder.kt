/*
 * Hosts a horizontally scrolling row of members with a "see all" button. The constructor builds
 * one inner adapter from the two member callbacks. init wires the button to
 * onViewAllInterestingMembers and attaches a horizontal layout manager and that adapter to the
 * recycler. bind only hands the list to the adapter.
 */
package com.sollerix.android.attendee.ui.homepage.adapter.members

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.MembershipDirectoryKt

class InterestingMembersViewHolder(
    itemView: View,
    private val onViewAllInterestingMembers: () -> Unit,
    onViewMemberProfile: (MembershipDirectoryKt) -> Unit,
    onShareBusinessCard: (MembershipDirectoryKt) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder and kept across binds, so each new list is diffed against the last
     * one this holder showed.
     */
    private val adapter = InterestingMembersInnerAdapter(onViewMemberProfile, onShareBusinessCard)

    init {
        itemView.findViewById<AppCompatButton>(R.id.btn_see_all).setOnClickListener {
            onViewAllInterestingMembers.invoke()
        }
        itemView.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    fun bind(members: List<MembershipDirectoryKt>) {
        // ListAdapter diffs the new list on a background thread and applies the changes
        // asynchronously.
        adapter.submitList(members)
    }
}
