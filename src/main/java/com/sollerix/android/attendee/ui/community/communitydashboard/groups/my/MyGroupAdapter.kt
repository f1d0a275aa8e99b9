/*
 * Renders community group items in a RecyclerView as two row kinds: single my-group rows and a
 * discover section that hosts its own horizontal list. getItemViewType maps each item to a view
 * type, and onCreateViewHolder builds the matching holder. onBindViewHolder then casts the holder
 * back by item type, so the three methods must stay in step. Click callbacks are passed in once
 * and handed to each holder when it is created.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.databinding.ItemHomeMyGroupBinding
import com.sollerix.android.attendee.databinding.SectionDiscoverGroupsBinding
import com.sollerix.android.attendee.model.community.CommunityGroup
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.DiscoverGroupAdapter
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem.DiscoverGroups
import com.sollerix.android.attendee.ui.community.communitydashboard.groups.my.CommunityGroupItem.MyGroup
import com.sollerix.android.attendee.ui.diffutil.CommunityGroupItemDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater
import com.sollerix.android.attendee.utils.SPInstance

class MyGroupAdapter(
    private val spInstance: SPInstance,
    private val onViewAllDiscoverGroups: () -> Unit,
    private val onClickMyGroup: (CommunityGroup) -> Unit,
    private val onClickDiscoverGroup: (CommunityGroup) -> Unit,
) : ListAdapter<CommunityGroupItem, RecyclerView.ViewHolder>(CommunityGroupItemDiff) {

    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder; they
     * only need to differ from each other.
     */
    companion object {
        private const val VIEW_MY_GROUP = 1
        private const val VIEW_DISCOVER_GROUPS = 2
    }

    /**
     * The when has no else, so it must cover every CommunityGroupItem subtype; a new subtype needs
     * a new view type here.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is DiscoverGroups -> VIEW_DISCOVER_GROUPS
        is MyGroup -> VIEW_MY_GROUP
    }

    /**
     * Any view type other than the two constants throws IllegalStateException through error.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_MY_GROUP -> MyGroupViewHolder(
                binding = ItemHomeMyGroupBinding.inflate(parent.layoutInflater, parent, false),
                spInstance = spInstance,
                onClick = onClickMyGroup,
            )
            VIEW_DISCOVER_GROUPS -> {
                DiscoverViewHolder(
                    binding = SectionDiscoverGroupsBinding.inflate(
                        parent.layoutInflater,
                        parent,
                        false,
                    ),
                    onViewAllDiscoverGroups = onViewAllDiscoverGroups,
                    onClick = onClickDiscoverGroup,
                )
            }
            else -> error("unknown viewType: $viewType")
        }

    /**
     * The casts hold because the holder was created for the view type of this same item; a
     * mismatch would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DiscoverGroups -> (holder as DiscoverViewHolder).bind(item.groups)
            is MyGroup -> (holder as MyGroupViewHolder).bind(item.group)
        }
    }

    class DiscoverViewHolder(
        binding: SectionDiscoverGroupsBinding,
        private val onViewAllDiscoverGroups: () -> Unit,
        onClick: (CommunityGroup) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The nested adapter is created once per holder and kept across binds, so rebinding only
         * replaces its list.
         */
        private val adapter = DiscoverGroupAdapter(onClick)

        /**
         * The listener, layout manager and nested adapter are set up once at creation rather than
         * on every bind.
         */
        init {
            binding.btnSeeAll.setOnClickListener { onViewAllDiscoverGroups() }
            binding.rvDiscoverGroups.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.rvDiscoverGroups.adapter = adapter
        }

        fun bind(groups: List<CommunityGroup>) {
            adapter.submitList(groups)
        }
    }
}
