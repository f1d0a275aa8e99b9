/*
 * Binds a list of Attendee objects to item_attendee_list rows. Each row shows an initials or photo
 * avatar, the name, a position/company line, a favourite star and a category tag. onBindViewHolder
 * stores the bound Attendee in the row's tag, and ViewHolderAttendee.onClick reads it back to
 * decide which listener to call. The three listeners live in the companion object, so every
 * instance of this adapter shares them and the last setter call wins. The star is hidden on the
 * row whose id equals attendeeMe's id, so that attendee is never offered a mark or unmark.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.buildName
import com.sollerix.android.attendee.utils.buildStringWithInfix
import com.sollerix.android.attendee.utils.getNameInitial
import com.squareup.picasso.Picasso

/**
 * list is a public var that each bind and getItemCount read by position. Assigning a new list does
 * not notify the RecyclerView, so the caller has to call a notify method itself.
 */
class SearchAttendeeAdapter(private val attendeeMe: Attendee, private val context: Context, var list: List<Attendee>)
    : RecyclerView.Adapter<SearchAttendeeAdapter.ViewHolderAttendee>() {

    /**
     * The listeners are kept statically because ViewHolderAttendee is a nested, not inner, class
     * and cannot reach adapter instance fields. A setter called on any adapter instance therefore
     * affects the rows of all instances.
     */
    companion object {
        private var onItemClickListener: OnItemClickListener? = null
        private var onMarkClickListener: OnMarkClickListener? = null
        private var onUnMarkClickListener: OnUnMarkClickListener? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAttendee {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_attendee_list, parent, false)
        return ViewHolderAttendee(view)
    }

    override fun onBindViewHolder(holder: ViewHolderAttendee, position: Int) {
        val attendee = list[position]
        // Holders are recycled across positions, so the tag is how the click handler finds the
        // attendee currently bound to this row.
        holder.itemView.tag = attendee
        val nameInitial = getNameInitial(attendee.firstName, attendee.lastName)
        // Builds a round 80 by 80 badge with bold, upper-cased white initials at font size 32 on
        // eb_col_14. Picasso shows it as the placeholder while the photo loads.
        val drawable = TextDrawable.builder()
                .beginConfig()
                .width(80)
                .height(80)
                .textColor(ContextCompat.getColor(context, R.color.white))
                .fontSize(32)
                .bold()
                .toUpperCase()
                .endConfig()
                .buildRound(nameInitial, ContextCompat.getColor(context, R.color.eb_col_14))

        // icon may be null, and getShownUrl receives that null uri as it is.
        val shownUrl = ImageUtils.getShownUrl(context, attendee.icon?.uri)
        Picasso.get().load(shownUrl)
                .placeholder(drawable)
                .into(holder.img_attendee_icon)

        holder.txt_attendee_name.text = buildName(attendee.firstName, attendee.lastName)

        // Joins the non-blank position and company name with the "at" infix
        val companyName = buildStringWithInfix(
                arrayOf(attendee.position, attendee.companyName).filter { it.isNotBlank() },
                context.getString(R.string.at))

        // Both branches set visibility because a recycled row may have been hidden by an earlier
        // bind. GONE also collapses the space the line would take.
        if (companyName.isEmpty()) {
            holder.txt_company_name.visibility = View.GONE
        } else {
            holder.txt_company_name.visibility = View.VISIBLE
            holder.txt_company_name.text = companyName
        }

        // Only rows for other attendees get a star, and the comparison is by id rather than by
        // object reference.
        if (attendee.id == attendeeMe.id) {
            holder.img_favorite.visibility = View.GONE
        } else {
            holder.img_favorite.visibility = View.VISIBLE
            // The icon follows the current isFavorite value, which onClick flips in place, so the
            // next bind of this row draws the new state.
            if (attendee.isFavorite) {
                holder.img_favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_24dp_eb_col_14))
            } else {
                holder.img_favorite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_star_border_24dp_eb_col_45))
            }
        }

        val categoryName = attendee.category?.name
        // Names are matched exactly and case-sensitively. "Attendee" gets no tag, each known name
        // gets its string resource label, and any other name is shown as stored. Trade Visitor,
        // Delegate, Committee and Co-Organizer share eb_col_42 and the other background, and
        // differ only in label. Every branch sets visibility explicitly because holders are
        // reused.
        when {
            categoryName == "Speaker" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_speaker)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_36, R.drawable.bg_attendee_tag_speaker)
            }
            categoryName == "Attendee" -> holder.txt_attendee_tag.visibility = View.GONE
            categoryName == "Media" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_media)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_14, R.drawable.bg_attendee_tag_media)
            }
            categoryName == "Sponsor" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_sponsor)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_2, R.drawable.bg_attendee_tag_sponsor)
            }
            categoryName == "VIP" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_vip)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_44, R.drawable.bg_attendee_tag_vip)
            }
            categoryName == "Trade Visitor" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_trade_visitor)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
            }
            categoryName == "Delegate" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_delegate)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
            }
            categoryName == "Committee" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_committee)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
            }
            categoryName == "Co-Organizer" -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                holder.txt_attendee_tag.text = context.getString(R.string.category_co_organizer)

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
            }
            else -> {
                holder.txt_attendee_tag.visibility = View.VISIBLE
                // Unlisted category names get no string resource, so the tag shows the raw name
                // with the neutral styling.
                holder.txt_attendee_tag.text = attendee.category.name

                setTagColor(holder.txt_attendee_tag, R.color.eb_col_42, R.drawable.bg_attendee_tag_other)
            }
        }

    }

    /**
     * textColor must be a colour resource id and background a drawable resource id. Both are
     * resolved through the adapter's context.
     */
    private fun setTagColor(view: TextView, textColor: Int, background: Int) {
        view.setTextColor(ContextCompat.getColor(context, textColor))
        view.background = ContextCompat.getDrawable(context, background)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setOnMarkClickListener(listener: OnMarkClickListener) {
        onMarkClickListener = listener
    }

    fun setOnUnMarkClickListener(listener: OnUnMarkClickListener) {
        onUnMarkClickListener = listener
    }

    /**
     * Mark and unmark are fired only from the star, and the attendee passed in already has its new
     * isFavorite value.
     */
    interface OnMarkClickListener {
        fun onMarkClick(attendee: Attendee)
    }

    interface OnUnMarkClickListener {
        fun onUnMarkClick(attendee: Attendee)
    }

    interface OnItemClickListener {
        fun onItemClick(attendee: Attendee)
    }

    class ViewHolderAttendee(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
        val img_attendee_icon: ImageView = itemView.findViewById(R.id.img_attendee_icon)
        val txt_attendee_name: TextView = itemView.findViewById(R.id.txt_attendee_name)
        val txt_company_name: TextView = itemView.findViewById(R.id.txt_company_name)
        val txt_attendee_tag: TextView = itemView.findViewById(R.id.txt_attendee_tag)
        val img_favorite: ImageView = itemView.findViewById(R.id.img_favorite)

        /**
         * The whole row and the star share one handler, which onClick tells apart by view id.
         */
        init {
            itemView.setOnClickListener(this)
            img_favorite.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            // This cast relies on onBindViewHolder having set the tag before any click can happen.
            val attendee = itemView.tag as Attendee
            when (view.id) {
                R.id.img_favorite -> {
                    // The flag is flipped on the list's own Attendee before the listener runs, so
                    // a listener sees the new value. For example, a favourite becomes false and
                    // then onUnMarkClick fires. If no listener is set, only the flag changes.
                    if (attendee.isFavorite) {
                        attendee.isFavorite = false
                        onUnMarkClickListener?.onUnMarkClick(attendee)
                    } else {
                        attendee.isFavorite = true
                        onMarkClickListener?.onMarkClick(attendee)
                    }
                }
                else -> onItemClickListener?.onItemClick(attendee)
            }
        }
    }

}
