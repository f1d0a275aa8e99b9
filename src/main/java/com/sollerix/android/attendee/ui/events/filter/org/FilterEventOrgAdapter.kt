/*
 * Shows a list of OrgSelection items as rows, each with the organization name, its logo and a
 * checked or unchecked marker. Tapping a row passes the organization id to the supplied callback.
 * The adapter never changes the selection itself: the caller updates its list and submits it
 * again, and OrgSelectionDIff decides which rows get rebound.
 */
package com.sollerix.android.attendee.ui.events.filter.org

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemFilterEventOrgBinding
import com.sollerix.android.attendee.ui.diffutil.OrgSelectionDIff
import com.sollerix.android.attendee.ui.events.filter.models.OrgSelection
import com.sollerix.android.attendee.utils.ImageUtils

class FilterEventOrgAdapter(private val toggleOrgSelection: (id: Long) -> Unit) :
    ListAdapter<OrgSelection, FilterEventOrgAdapter.ViewHolder>(OrgSelectionDIff) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            ItemFilterEventOrgBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            toggleOrgSelection
        )

    class ViewHolder(
        private val binding: ItemFilterEventOrgBinding,
        private val toggleOrgSelection: (id: Long) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(orgSelection: OrgSelection) {
            // The listener is set again on every bind, so a recycled holder reports the id of the
            // item it now shows and not an earlier one.
            itemView.setOnClickListener {
                toggleOrgSelection(orgSelection.organization.id)
            }
            binding.txtOrgName.text = orgSelection.organization.name
            // A missing squaredLogo sends an empty string to getShownUrl. Both the placeholder and
            // a failed load show the default organizer logo.
            Glide.with(itemView)
                .load(ImageUtils.getShownUrl(itemView.context, orgSelection.organization.squaredLogo?.uri ?: ""))
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(binding.imgOrgLogo)

            // Both branches set an image, so a recycled row never keeps the marker from its
            // previous item.
            binding.imgSelected.setImageResource(
                if (orgSelection.isSelected) R.drawable.ic_check_circle_24dp_eb_col_14
                else R.drawable.ic_radio_unchecked_24dp
            )

        }
    }



}
