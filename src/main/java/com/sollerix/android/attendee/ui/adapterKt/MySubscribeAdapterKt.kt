/*
 * Shows one RecyclerView row per Organization with its name and reports taps on a row to a
 * registered listener. onBindViewHolder stores the bound Organization in the row's tag, and the
 * holder's click handler reads it back, so a tap always sees the organization of the row's current
 * binding, even after recycling.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Organization

class MySubscribeAdapterKt(private val context: Context, private val list: List<Organization>?)
    : RecyclerView.Adapter<MySubscribeAdapterKt.ViewHolder>() {
    companion object {
        val TAG = "MySubscribeAdapterKt"
        /**
         * Kept in the companion, so one listener is shared by every instance of this adapter and
         * the last setOnItemClickListener call on any of them wins.
         */
        private var onItemClickListener: OnItemClickListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_my_subscribe_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null list counts as empty, so onBindViewHolder and its non-null assertion are never
     * reached.
     */
    override fun getItemCount(): Int = list?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val organization = list!![position]
        holder.itemView.tag = organization

        holder.txt_my_subscribe_org_name.text = organization.name
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var item_my_subscribe_org_list: LinearLayout
        var txt_my_subscribe_org_name: TextView

        init {
            item_my_subscribe_org_list = itemView.findViewById(R.id.item_my_subscribe_org_list)
            txt_my_subscribe_org_name = itemView.findViewById(R.id.txt_my_subscribe_org_name)

            // Only the inner layout listens, so taps on parts of the row outside it do not reach
            // onClick.
            item_my_subscribe_org_list.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            val org = itemView.tag as Organization
            when (v.id) {
                // A listener must have been set before the first tap, or the non-null assertion
                // throws.
                R.id.item_my_subscribe_org_list ->
                    onItemClickListener!!.onItemClick(org)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    // 接口
    interface OnItemClickListener {
        fun onItemClick(org: Organization)
    }
}
