/*
 * Feeds group members into the shared directory list and adds sticky index headers and a filter.
 * Row holders show every directory field and forward clicks to the adapter's onItemClick, and
 * headers show each member's index letter.
 */
package com.sollerix.android.attendee.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.GroupMember
import com.sollerix.android.attendee.ui.adapterKt.DirectoryAdapter
import com.sollerix.android.attendee.ui.adapterKt.DirectoryViewHolder
import com.sollerix.android.attendee.ui.adapterKt.StickyViewHolder

import io.realm.OrderedRealmCollection

class GroupMembersAdapter(items: OrderedRealmCollection<GroupMember>) : DirectoryAdapter<GroupMember>(items), Filterable {

    /**
     * Must be assigned before getFilter is called, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberFilter: Filter

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): GroupDirectoryViewHolder {
        return GroupDirectoryViewHolder(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_individual_directory, parent, false))
    }

    override fun onCreateHeaderViewHolder(group: ViewGroup?): StickyViewHolder {
        // The parent group is declared nullable but is required here, since !! throws if it is
        // null.
        return StickyViewHolder(LayoutInflater.from(group!!.context).inflate(R.layout.item_index_header, group, false))
    }

    override fun onBindHeaderViewHolder(holder: StickyViewHolder?, position: Int) {
        // A member with no index letter gets an empty header label.
        val item = items[position].indexLetter()
        holder?.bind(item ?: "")
    }

    override fun getFilter(): Filter {
        return memberFilter
    }

    inner class GroupDirectoryViewHolder(view: View)
        : DirectoryViewHolder<GroupMember>(view) {

        init {
            // A click is forwarded only when a member is bound and a click callback is set;
            // otherwise it is ignored.
            itemView.setOnClickListener { item?.let { onItemClick?.invoke(it) } }
        }

        /**
         * Every show hook returns true, so group rows display the company, first name, last name,
         * head and position.
         */
        override fun showCompany(): Boolean = true

        override fun showFirstName(): Boolean = true

        override fun showHead(): Boolean = true

        override fun showLastName(): Boolean = true

        override fun showPosition(): Boolean = true
    }
}
