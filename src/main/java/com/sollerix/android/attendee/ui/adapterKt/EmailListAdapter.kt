/*
 * Lists a user's email addresses in a RecyclerView, treating the entry at position 0 as the
 * primary address and every later entry as secondary. onBindViewHolder stores the Email on the row
 * view's tag, and the ViewHolder's click handler reads it back to dispatch delete, set-primary or
 * resend events. The three listener slots live in the companion object, so every adapter instance
 * shares them and the most recent setter call wins for all of them.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Email

class EmailListAdapter(
    private val context: Context,
    private var emailList: ArrayList<Email>?,
) : RecyclerView.Adapter<EmailListAdapter.ViewHolder>() {

    companion object {
        val TAG = "EmailListAdapter"
        private var onSetPrimaryClickListener: OnSetPrimaryClickListener? = null
        private var onResendEmailClickListener: OnResendEmailClickListener? = null
        private var onDeleteClickListener: OnDeleteClickListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.item_email_list, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! relies on getItemCount returning 0 for a null list, so binding only happens when
        // the list exists.
        val email = emailList!![position]
        // ViewHolder.onClick casts this tag back to Email, so it has to be set here on every bind.
        holder.itemView.tag = email
        holder.tv_email_title.text = email.value

        // The primary row shows only a "primary" tag and hides the divider and both buttons. Each
        // branch sets every visibility explicitly because holders are recycled between positions.
        if (position == 0) {
            holder.tv_email_tag.visibility = View.VISIBLE
            holder.email_list_line.visibility = View.GONE
            holder.btn_set_email.visibility = View.GONE
            holder.btn_delete_email.visibility = View.GONE
            setTagColor(holder.tv_email_tag, R.color.eb_col_2, R.drawable.bg_attendee_tag_sponsor)
            holder.tv_email_tag.text = context.getString(R.string.primary)
        } else {
            holder.email_list_line.visibility = View.VISIBLE
            holder.btn_set_email.visibility = View.VISIBLE
            holder.btn_delete_email.visibility = View.VISIBLE
            // A verified secondary address offers "set primary" with its tag hidden; INVISIBLE
            // keeps the tag's space. An unverified one shows a yellow "unverified" tag, and the
            // button becomes a verify action.
            if (email.verified) {
                holder.tv_email_tag.visibility = View.INVISIBLE
                holder.btn_set_email.text = context.getString(R.string.set_primary)
            } else {
                holder.tv_email_tag.visibility = View.VISIBLE
                holder.btn_set_email.text = context.getString(R.string.verify_email)
                setTagColor(holder.tv_email_tag, R.color.white, R.drawable.bg_corner_yellow)
                holder.tv_email_tag.text = context.getString(R.string.unverified)
            }
        }
    }

    override fun getItemCount(): Int {
        return emailList?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var tv_email_title: TextView = itemView.findViewById(R.id.tv_email_title)
        var tv_email_tag: TextView = itemView.findViewById(R.id.tv_email_tag)
        var email_list_line: View = itemView.findViewById(R.id.email_list_line)
        var btn_set_email: TextView = itemView.findViewById(R.id.btn_set_email)
        var btn_delete_email: TextView = itemView.findViewById(R.id.btn_delete_email)

        init {
            btn_delete_email.setOnClickListener(this)
            btn_set_email.setOnClickListener(this)
        }

        /**
         * The same set button triggers set-primary for verified addresses and resend for
         * unverified ones, matching the label chosen in onBindViewHolder. If the matching listener
         * was never set, the click does nothing.
         */
        override fun onClick(v: View) {
            val email = itemView.tag as Email
            when (v.id) {
                R.id.btn_delete_email ->
                    onDeleteClickListener?.onDeleteClick(email)
                R.id.btn_set_email ->
                    if (email.verified) onSetPrimaryClickListener?.onSetPrimaryClick(email) else onResendEmailClickListener?.onResendEmailClick(
                        email
                    )
            }
        }
    }

    fun setDeleteClickListener(listener: OnDeleteClickListener) {
        onDeleteClickListener = listener
    }

    fun setResendEmailClickListener(listener: OnResendEmailClickListener) {
        onResendEmailClickListener = listener
    }

    fun setSetPrimaryClickListener(listener: OnSetPrimaryClickListener) {
        onSetPrimaryClickListener = listener
    }

    interface OnDeleteClickListener {
        fun onDeleteClick(email: Email)
    }

    interface OnResendEmailClickListener {
        fun onResendEmailClick(email: Email)
    }

    interface OnSetPrimaryClickListener {
        fun onSetPrimaryClick(email: Email)
    }

    /**
     * Resolves the colour and drawable resource ids against the adapter's context.
     */
    private fun setTagColor(
        tv: TextView,
        color: Int,
        drawable: Int,
    ) {
        tv.setTextColor(ContextCompat.getColor(context, color))
        tv.background = ContextCompat.getDrawable(context, drawable)
    }
}
