/*
 * Shows organization subscriptions as rows of a title and a toggle, and passes toggle changes to
 * the owner's onSwitchChange callback. ListAdapter diffs submitted lists with OrgSubscriptionDiff.
 * Each bind stores the item in the toggle's tag, so the listener reads the row's current item
 * rather than a captured one.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions.list

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ListAdapter

import com.sollerix.android.attendee.databinding.ItemOrgSubscriptionBinding
import com.sollerix.android.attendee.model.org.OrgSubscription
import com.sollerix.android.attendee.ui.diffutil.OrgSubscriptionDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater

class OrgSubscriptionAdapter(
    private val onSwitchChange: (OrgSubscription, Boolean) -> Unit,
) : ListAdapter<OrgSubscription, OrgSubscriptionAdapter.ViewHolder>(OrgSubscriptionDiff) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        return ViewHolder(ItemOrgSubscriptionBinding.inflate(parent.layoutInflater, parent, false), onSwitchChange)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemOrgSubscriptionBinding,
        private val onSwitchChange: (OrgSubscription, Boolean) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(orgSubscription: OrgSubscription) {
            binding.txtTitle.text = orgSubscription.name
            // Set before isChecked: a recycled row still carries the previous listener, which then
            // reads this item from the tag, sees subscribed equal to the new state and stays
            // silent.
            binding.imgToggle.tag = orgSubscription
            binding.imgToggle.isChecked = orgSubscription.subscribed
            binding.imgToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                val data = buttonView.tag as? OrgSubscription
                // For example, toggling an item with subscribed=false gives isChecked=true, so the
                // callback fires. Setting the value the item already holds does not fire it.
                if (data != null && data.subscribed != isChecked) {
                    onSwitchChange(data, isChecked)
                }
            }
        }
    }
}
