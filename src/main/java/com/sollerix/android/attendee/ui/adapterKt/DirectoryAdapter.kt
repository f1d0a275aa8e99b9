package com.sollerix.android.attendee.ui.adapterKt

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import com.sollerix.android.attendee.model.UserModel

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

abstract class DirectoryAdapter<M: UserModel>(val items: OrderedRealmCollection<M>) : RealmRecyclerViewAdapter<M, DirectoryViewHolder<M>>(items,true), StickyRecyclerHeadersAdapter<StickyViewHolder> {
    var onItemClick: ((M) -> Unit)? = null

    override fun onBindViewHolder(holder: DirectoryViewHolder<M>, i: Int) = holder.bind(getItem(i)!!)

    fun getPositionForSection(sectionIndex: Char): Int {
        val maxIndex = itemCount
        if (maxIndex <= 0) return -1

        for (i in 0 until maxIndex)
        {
            // Compares only the first character of the index letter, so a match is the first item
            // in that section.
            val index= getItem(i)?.indexLetter()?.get(0)
            if (index != null && index == sectionIndex)
                return i
        }
        return -1
    }

    /**
     * Gives each item a header id from its index letter, so it does not depend on call order.
     */
    override fun getHeaderId(position: Int): Long {
        val letter = getItem(position)?.indexLetter()
        // Items without an index letter are grouped under 'A'
        val currentChar = if (letter.isNullOrBlank()) 'A' else letter[0]
        return currentChar.code.toLong()
    }

}
