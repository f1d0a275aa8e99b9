/*
 * Binds a mutable list of Attendee rows into a RecyclerView with sticky index-letter headers. Each
 * row shows an avatar, which is a remote image or an initials drawable, a name with a bold last
 * name, and a position/company line gated by showFieldMap. It also shows a favourite star that is
 * hidden for attendeeMe, a category tag, and email and phone when present. The bound Attendee is
 * stored in itemView.tag, so ViewHolderAttendee can read it when forwarding taps to the
 * ActionListener given through setActionListener. Header ids, header text and
 * getPositionForSection all derive from each attendee's indexLetter.
 */
package com.sollerix.android.attendee.ui.adapterKt

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter

import android.content.Context
import android.text.Html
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
import com.sollerix.android.attendee.utils.buildNameWithBoldLastName
import com.sollerix.android.attendee.utils.buildStringWithInfix
import com.sollerix.android.attendee.utils.getNameInitial
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso

/**
 * Only the keys "image", "companyName" and "positionTitle" are read from showFieldMap. An absent
 * key or a null value fails its !! check and is handled as "do not show". The list is read on
 * every bind and count.
 */
class AttendeeListAdapter(
    private val showFieldMap: Map<String, Boolean?>,
    private val attendeeMe: Attendee,
    private val context: Context,
    var list: MutableList<Attendee>
) : RecyclerView.Adapter<AttendeeListAdapter.ViewHolderAttendee>(),
    StickyRecyclerHeadersAdapter<AttendeeListAdapter.ViewHolderHeader> {
    /**
     * This stays null until setActionListener is called. Until then, the safe calls drop every
     * notification, but a star tap still flips isFavorite.
     */
    private var actionListener: ActionListener? = null
    /**
     * Replaces the first entry with a matching id and stops, and does nothing when no id matches.
     * Only the list changes, because no notify call is made here, so an on-screen row keeps its
     * old binding until it is rebound.
     */
    fun setItem(attendee: Attendee) {
        for (i in list.indices) {
            if (list[i].id == attendee.id) {
                list[i] = attendee
                return
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAttendee {
        return ViewHolderAttendee(LayoutInflater.from(parent.context).inflate(R.layout.item_attendee_list, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolderAttendee, position: Int) {
        // The attendee is stored on the view so the reused holder's click handler always reads the
        // attendee of the row it currently shows.
        val attendee = list[position]
        holder.itemView.tag = attendee

        // load profile image
        val fullName = getNameInitial(attendee.firstName, attendee.lastName)
        // Builds an 80x80 round initials drawable. It serves as the placeholder while Picasso
        // loads, and as the final image when images are turned off or the setup below throws.
        val drawable = TextDrawable.builder()
            .beginConfig()
            .width(80)
            .height(80)
            .textColor(ContextCompat.getColor(context, R.color.white))
            .fontSize(32)
            .bold()
            .toUpperCase()
            .endConfig()
            .buildRound(fullName, ContextCompat.getColor(context, R.color.eb_col_14))
        // The !! throws when the "image" entry is absent or null. The catch then shows the
        // initials drawable, as it does for any exception thrown synchronously by ImageUtils or
        // the Picasso call chain.
        try {
            if (showFieldMap["image"]!!) {
                val shownUrl = ImageUtils.getShownUrl(context, attendee.icon?.uri)
                Picasso.get().load(shownUrl).placeholder(drawable)
                    .into(holder.itemView.findViewById<RoundedImageView>(R.id.img_attendee_icon))
            } else {
                holder.itemView.findViewById<RoundedImageView>(R.id.img_attendee_icon).setImageDrawable(drawable)
            }
        } catch (e: Exception) {
            holder.itemView.findViewById<RoundedImageView>(R.id.img_attendee_icon).setImageDrawable(drawable)
        }

        // load name
        holder.itemView.findViewById<TextView>(R.id.txt_attendee_name).text = Html.fromHtml(
            buildNameWithBoldLastName(
                attendee.firstName,
                attendee.lastName
            )
        )
        // Uses the same pattern as the image flag: a missing or null map entry raises
        // NullPointerException, which yields an empty string, so the field is simply left out.
        val companyName = try {
            if (showFieldMap["companyName"]!!) {
                attendee.companyName ?: ""
            } else {
                ""
            }
        } catch (e: NullPointerException) {
            ""
        }
        val position = try {
            if (showFieldMap["positionTitle"]!!) {
                attendee.position ?: ""
            } else {
                ""
            }
        } catch (e: NullPointerException) {
            ""
        }
        // Blank parts are filtered out before joining. With only a position present, the helper
        // gets one element; with both blank, it gets an empty list. The text view is hidden only
        // when the joined result is empty.
        val info = buildStringWithInfix(
            listOf(position, companyName).filter { !it.isNullOrBlank() },
            context.getString(R.string.at_company_position)
        )
        if (info.isEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.txt_company_name).visibility = View.GONE
        } else {
            holder.itemView.findViewById<TextView>(R.id.txt_company_name).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txt_company_name).text = info
        }
        // The signed-in attendee's own row has no favourite star, so it cannot be marked.
        if (attendee.id == attendeeMe.id) {
            holder.itemView.findViewById<ImageView>(R.id.img_favorite).visibility = View.GONE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.img_favorite).visibility = View.VISIBLE
            // The filled or outlined star is chosen from the current isFavorite value. The
            // drawable is set in both branches, so a recycled holder never keeps the previous
            // row's icon.
            if (attendee.isFavorite) {
                holder.itemView.findViewById<ImageView>(R.id.img_favorite).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_star_24dp_eb_col_14)
                )
            } else {
                holder.itemView.findViewById<ImageView>(R.id.img_favorite).setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.ic_star_border_24dp_eb_col_45)
                )
            }
        }
        // Category names are matched exactly and case-sensitively. Each known name maps to a
        // localized label plus a text colour and background pair, and "Attendee" shows no tag at
        // all.
        when (attendee.category?.name) {
            "Attendee" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.GONE
            }
            "Committee" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_committee))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_42,
                    R.drawable.bg_attendee_tag_other
                )
            }
            "Delegate" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_delegate))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_42,
                    R.drawable.bg_attendee_tag_other
                )
            }
            "VIP" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_vip))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_44,
                    R.drawable.bg_attendee_tag_vip
                )
            }
            "Sponsor" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_sponsor))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_2,
                    R.drawable.bg_attendee_tag_sponsor
                )
            }
            "Speaker" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_speaker))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_36,
                    R.drawable.bg_attendee_tag_speaker
                )
            }
            "Trade Visitor" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_trade_visitor))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_42,
                    R.drawable.bg_attendee_tag_other
                )
            }
            "Media" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_media))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_14,
                    R.drawable.bg_attendee_tag_media
                )
            }
            "Co-Organizer" -> {
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                    .setText(context.getString(R.string.category_co_organizer))
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_42,
                    R.drawable.bg_attendee_tag_other
                )
            }
            else -> {
                // An unrecognised name is shown as it is, with the "other" styling. A null
                // category or null name hides the tag. The styling is applied even when the tag is
                // hidden.
                holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                if (attendee.category?.name != null) {
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag)
                        .setText(attendee.category?.name)
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag).visibility = View.GONE
                }
                setTagColor(
                    holder.itemView.findViewById<TextView>(R.id.txt_attendee_tag),
                    R.color.eb_col_42,
                    R.drawable.bg_attendee_tag_other
                )
            }
        }

        // load email if there is
        val email = attendee.email
        // Visibility is set in both branches for email here and for phone below, because a
        // recycled row may still show the previous attendee's values.
        if (!email.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.txt_email).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txt_email).text = email
        } else {
            holder.itemView.findViewById<TextView>(R.id.txt_email).visibility = View.GONE
        }

        // load phone if there is
        val phone = attendee.phone
        if (!phone.isNullOrBlank()) {
            holder.itemView.findViewById<TextView>(R.id.txt_phone).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txt_phone).text = phone
        } else {
            holder.itemView.findViewById<TextView>(R.id.txt_phone).visibility = View.GONE
        }
    }

    /**
     * Declared inner so onClick can reach the adapter's actionListener.
     */
    inner class ViewHolderAttendee(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        /**
         * One listener serves both the whole row and the star icon, and onClick tells them apart
         * by view id.
         */
        init {
            itemView.setOnClickListener(this)
            itemView.findViewById<ImageView>(R.id.img_favorite).setOnClickListener(this)
        }

        /**
         * A star tap flips isFavorite on the bound Attendee object itself before the listener is
         * told. The adapter does not rebind the row here, so the icon changes only on the next
         * bind.
         */
        override fun onClick(view: View) {
            val item = itemView.tag as Attendee
            if (view.id == com.sollerix.android.attendee.R.id.img_favorite) {
                if (item.isFavorite) {
                    item.isFavorite = false
                    actionListener?.onUnMarkClick(item)
                } else {
                    item.isFavorite = true
                    actionListener?.onMarkClick(item)
                }
            } else {
                actionListener?.onItemClick(item)
            }
        }
    }

    /**
     * Resolves the colour and background resource ids through the adapter's context.
     */
    private fun setTagColor(txt: TextView, color: Int, background: Int) {
        txt.setTextColor(ContextCompat.getColor(context, color))
        txt.background = ContextCompat.getDrawable(context, background)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    // The header id is taken from the row's index letter, so it does not depend on call order
    override fun getHeaderId(position: Int): Long {
        // Throws if indexLetter is empty. Rows with the same first letter share an id.
        val curChar = list[position].indexLetter[0]
        return curChar.code.toLong()
    }

    /**
     * Inflates with the adapter's context rather than the parent's context.
     */
    override fun onCreateHeaderViewHolder(parent: ViewGroup): ViewHolderHeader {
        return ViewHolderHeader(LayoutInflater.from(context).inflate(R.layout.item_index_header, parent, false))
    }

    class ViewHolderHeader(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var txt_header: TextView

        init {
            txt_header = itemView.findViewById<View>(R.id.txt_header) as TextView
        }
    }

    /**
     * Shows the whole indexLetter string, while getHeaderId uses only its first character to group
     * rows.
     */
    override fun onBindHeaderViewHolder(viewholder: ViewHolderHeader, position: Int) {
        viewholder.txt_header.text = list[position].indexLetter
    }

    /**
     * A linear scan returns the first index whose indexLetter equals ch exactly, or -1 when the
     * list is empty or nothing matches. Because i is incremented before the comparison, i - 1 is
     * the matched index; for example, a match at list[3] returns 3.
     */
    fun getPositionForSection(ch: String): Int {
        val count = itemCount
        if (count > 0) {
            var i = 0
            do {
                val index = i
                i++
                val item = list[index]
                if (item.indexLetter == ch) {
                    return i - 1
                }
            } while (i < count)
        }
        return -1
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    /**
     * onMarkClick and onUnMarkClick are called after isFavorite has already been changed, so
     * implementers see the new value.
     */
    interface ActionListener {
        fun onItemClick(attendee: Attendee)
        fun onMarkClick(attendee: Attendee)
        fun onUnMarkClick(attendee: Attendee)

        fun enableSwipeFeature(): Boolean
    }
}
