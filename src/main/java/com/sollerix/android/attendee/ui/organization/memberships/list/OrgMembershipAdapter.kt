/*
 * Renders organization membership rows and passes taps to the onClick callback. ListAdapter diffs
 * submitted lists with OrgMembershipDiff. Each row is filled from the membership's active version.
 * When there is no active version, the limit, price and duration take their zero cases.
 */
package com.sollerix.android.attendee.ui.organization.memberships.list

import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemOrgMembershipBinding
import com.sollerix.android.attendee.model.org.OrgMembership
import com.sollerix.android.attendee.model.org.OrgMembership.OwnershipStatusAction
import com.sollerix.android.attendee.ui.diffutil.OrgMembershipDiff
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.ui.ext.setTextColorRes

class OrgMembershipAdapter(private val onClick: (OrgMembership) -> Unit) :
    ListAdapter<OrgMembership, OrgMembershipAdapter.ViewHolder>(OrgMembershipDiff) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemOrgMembershipBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemOrgMembershipBinding,
        private val onClick: (OrgMembership) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context = itemView.context
        fun bind(orgMembership: OrgMembership) {
            // The listener is reset on every bind because recycled holders show other memberships.
            binding.root.setOnClickListener { onClick(orgMembership) }
            binding.txtTitle.text = orgMembership.title

            val activeVersion = orgMembership.getActiveVersion
            val memberLimit = activeVersion?.memberLimit ?: 0

            // Corporate memberships always show the limit, even when unlimited
            binding.txtMemberLimit.isGone =
                memberLimit <= 0 && orgMembership.typeAsEnum != OrgMembership.Type.CORPORATE
            // The text is set even when the line is hidden. A limit of 25 shows "25", and anything
            // at or below 0 uses the unlimited string.
            binding.txtMemberLimit.text = context.getString(
                R.string.member_limit,
                if (memberLimit > 0) memberLimit.toString() else context.getString(R.string.unlimited)
            )

            val price = activeVersion?.defaultPrice
            // The row shows free when the version is flagged free, has no default price, or has a
            // price of 0 or less. A missing active version also lands on free, because its null
            // price counts as 0.0.
            binding.txtPrice.text =
                if (activeVersion?.free == true || (price?.price ?: 0.0) <= .0) {
                    context.getString(R.string.free)
                } else {
                    price?.priceDisplay(context)
                }

            binding.txtDuration.text =
                context.resources.getQuantityStringWithZero(
                    R.plurals.tag_months,
                    R.string.lifetime,
                    activeVersion?.duration ?: 0
                )

            // APPLY rows hide the status, but the when below still needs an APPLY branch because
            // it is an exhaustive expression.
            binding.txtStatus.isGone = orgMembership.ownershipStatusAction == OwnershipStatusAction.APPLY

            binding.txtStatus.text = when (orgMembership.ownershipStatusAction) {
                OwnershipStatusAction.PURCHASED -> context.getString(R.string.purchased)
                OwnershipStatusAction.RENEW -> context.getString(R.string.all_renew)
                OwnershipStatusAction.PAY -> context.getString(R.string.action_pay)
                OwnershipStatusAction.APPLY -> context.getString(R.string.action_apply)
            }

            // RENEW and PAY share a colour. A new OwnershipStatusAction value will not compile
            // here until it is given one.
            val statusColor = when (orgMembership.ownershipStatusAction) {
                OwnershipStatusAction.PURCHASED -> R.color.eb_col_2
                OwnershipStatusAction.RENEW -> R.color.eb_col_43
                OwnershipStatusAction.PAY -> R.color.eb_col_43
                OwnershipStatusAction.APPLY -> R.color.eb_col_14
            }

            binding.txtStatus.setTextColorRes(statusColor)
        }
    }
}
