/*
 * Shows SelectAccountItem rows in a RecyclerView; SelectAccountItemDiff lets a newly submitted
 * list update by difference instead of a full redraw. The click callback passed to the adapter
 * goes to every holder it creates, and bind reattaches it on each rebind. A tap therefore reports
 * the LinkedAccount currently bound to that row, not one from an earlier position.
 */
package com.sollerix.android.attendee.ui.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemSelectAccountBinding
import com.sollerix.android.attendee.model.LinkedAccount
import com.sollerix.android.attendee.ui.diffutil.SelectAccountItemDiff
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.me.SelectAccountItem

class SwitchAccountAdapter(
    private val onClick: (account: LinkedAccount) -> Unit
) : ListAdapter<SelectAccountItem, SwitchAccountAdapter.ViewHolder>(SelectAccountItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemSelectAccountBinding,
        private val onClick: (account: LinkedAccount) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: SelectAccountItem) {
            // Holders are recycled, so the listener is set again on every bind to capture the
            // current item.
            binding.root.setOnClickListener { onClick(account.linkedAccount) }
            // The featured badge is hidden on every row of this list.
            binding.imgFeatured.visibility = View.GONE
            binding.imgMember.load(account.linkedAccount)
            binding.txtMemberName.text = account.linkedAccount.fullName
            // When the email is null the description is set to null and shows nothing.
            binding.txtMemberDesc.text = account.linkedAccount.email?.value
            // The checked radio icon marks the item flagged as selected, which is the signed-in
            // account.
            binding.imgSelected.setImageResource(
                if (account.isSelected) R.drawable.ic_radio_checked_24dp_eb_col_14
                else R.drawable.ic_radio_unchecked_24dp
            )
        }


    }
}
