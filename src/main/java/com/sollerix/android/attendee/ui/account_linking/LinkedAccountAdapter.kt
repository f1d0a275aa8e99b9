/*
 * Shows LinkedAccount items in a RecyclerView using the member-directory row layout. ListAdapter
 * diffs each submitted list with LinkedAccountDiff. Each ViewHolder gets the click callback when
 * it is created. On every bind it sets the click listener, avatar, name and email again for the
 * item it currently shows.
 */
package com.sollerix.android.attendee.ui.account_linking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemMemberDirectoryBinding
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.ui.diffutil.LinkedAccountDiff
import com.sollerix.android.attendee.ui.ext.load

class LinkedAccountAdapter(private val onClick: (LinkedAccount) -> Unit): ListAdapter<LinkedAccount, LinkedAccountAdapter.ViewHolder>(
    LinkedAccountDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMemberDirectoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: ItemMemberDirectoryBinding, private val onClick: (LinkedAccount) -> Unit): RecyclerView.ViewHolder(binding.root) {
        fun bind(linkedAccount: LinkedAccount) {
            // The listener is replaced on each bind, so a recycled row reports the account it now
            // shows.
            itemView.setOnClickListener { onClick(linkedAccount) }

            // The featured badge of the shared member layout is always hidden for linked accounts.
            binding.imgFeatured.visibility = View.GONE
            binding.imgMember.load(linkedAccount)
            binding.txtMemberName.text = linkedAccount.fullName
            // A null email sets null text, which the TextView shows as empty, so a recycled row
            // drops the previous email.
            binding.txtMemberDesc.text = linkedAccount.email?.value
        }
    }
}
