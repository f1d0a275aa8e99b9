/*
 * Shows organization access entries in a RecyclerView, one row per OrgAccess, and leaves list
 * diffing to OrgAccessDiff. ViewHolder binds each row. It compares the entry's organization id
 * with the user org id stored in SPInstance. On a match it shows the fixed own-organization icon
 * and texts; otherwise it shows the organization's logo, name and role. Tapping a row hands its
 * entry to the onClick callback passed to the adapter.
 */
package com.sollerix.android.attendee.ui.organization.list

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemMemberDirectoryBinding
import com.sollerix.android.attendee.ui.community.OrgAccess
import com.sollerix.android.attendee.ui.diffutil.OrgAccessDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance

class OrganizationListAdapter(
    private val spInstance: SPInstance,
    private val onClick: (OrgAccess) -> Unit
) : ListAdapter<OrgAccess, OrganizationListAdapter.ViewHolder>(OrgAccessDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMemberDirectoryBinding.inflate(parent.layoutInflater, parent, false)
        return ViewHolder(binding, spInstance, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        private val binding: ItemMemberDirectoryBinding,
        private val spInstance: SPInstance,
        private val onClick: (OrgAccess) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val context: Context = itemView.context

        fun bind(orgAccess: OrgAccess) {
            // This check runs again on every bind because holders are recycled. Both branches
            // below set the image and both texts, so a reused row never keeps values from its
            // previous entry.
            val isUserOrg = orgAccess.org.id == spInstance.userOrgId

            // The listener is set again on each bind so that it captures the entry now shown, not
            // one from an earlier bind of this holder.
            binding.root.setOnClickListener {
                onClick(orgAccess)
            }

            // Glide shows organizer_default_logo while the image loads and also when loading
            // fails. A null squaredLogo or uri becomes an empty string before
            // ImageUtils.getShownUrl is called.
            Glide.with(itemView)
                .load(
                    if (isUserOrg) R.drawable.ic_glueup_circle
                    else ImageUtils.getShownUrl(context, orgAccess.org.squaredLogo?.uri.orEmpty())
                )
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(binding.imgMember)

            binding.txtMemberName.text =
                if (isUserOrg) context.getString(R.string.my_glue) else orgAccess.org.name
            // For other organizations the role is shown, and the following string is used when the
            // role is null.
            binding.txtMemberDesc.text =
                if (isUserOrg) context.getString(R.string.create_your_event) else orgAccess.role ?: context.getString(R.string.following)
        }
    }
}
