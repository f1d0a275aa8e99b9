/*
 * Shows selectable organizations as radio rows in a RecyclerView and diffs each submitted list
 * with SelectOrgItemDiff. Each row is bound from a SelectOrgItem, and the stored user org id
 * decides whether the row shows fixed own-org content. Clicks on other rows pass the organization
 * to toggleOrg, and the caller decides what the selection means.
 */
package com.sollerix.android.attendee.ui.organization.select

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemSelectOrganizationBinding
import com.sollerix.android.attendee.model.Organization
import com.sollerix.android.attendee.ui.diffutil.SelectOrgItemDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance

class SelectOrganizationAdapter(
    private val spInstance: SPInstance,
    private val toggleOrg: (Organization) -> Unit,
) : ListAdapter<SelectOrgItem, SelectOrganizationAdapter.ViewHolder>(SelectOrgItemDiff) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
      ViewHolder(
          ItemSelectOrganizationBinding.inflate(parent.layoutInflater, parent, false),
          spInstance,
          toggleOrg,
      )

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  class ViewHolder(
      private val binding: ItemSelectOrganizationBinding,
      private val spInstance: SPInstance,
      private val toggleOrg: (Organization) -> Unit,
  ) : RecyclerView.ViewHolder(binding.root) {

    private val context = itemView.context

    fun bind(item: SelectOrgItem) {

      val isMyOrg = item.orgAccess.org.id == spInstance.userOrgId

      binding.apply {
        // Selection takes precedence over ownership: a selected user-org item shows the normal
        // checked icon, an unselected one shows the disabled checked icon, and any other item
        // shows the unchecked icon.
        imgSelected.setImageResource(
            when {
              item.isSelected -> R.drawable.ic_radio_checked_24dp_eb_col_14
              item.isUserOrg(spInstance) -> R.drawable.ic_radio_disabled_checked_24dp_eb_col_14
              else -> R.drawable.ic_radio_unchecked_24dp
            }
        )
        // The own org uses a fixed drawable. Other orgs load their squared logo URL through
        // ImageUtils, with an empty string when no logo exists and the default logo as placeholder
        // and on error.
        Glide.with(itemView)
            .load(
                if (isMyOrg) R.drawable.ic_glueup_circle
                else ImageUtils.getShownUrl(context, item.orgAccess.org.squaredLogo?.uri ?: "")
            )
            .placeholder(R.drawable.organizer_default_logo)
            .error(R.drawable.organizer_default_logo)
            .into(imgMember)
        txtMemberName.text =
            if (isMyOrg) context.getString(R.string.my_glue) else item.orgAccess.org.name
        // When there is no role, the row reads as subscribed.
        txtMemberDesc.text =
            if (isMyOrg) context.getString(R.string.create_your_event)
            else item.orgAccess.role ?: context.getString(R.string.subscribed)

        root.setOnClickListener {
          // The user's own org cannot be toggled, so its row ignores clicks.
          if (item.orgAccess.org.id != spInstance.userOrgId) {
            toggleOrg(item.orgAccess.org)
          }
        }
      }
    }
  }
}
