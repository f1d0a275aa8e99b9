/*
 * Binds saved business cards from a Realm collection into contact rows that show a name, a status
 * line and a circular avatar. The adapter is created with autoUpdate set to true, so
 * RealmRecyclerViewAdapter refreshes the rows itself when the collection changes, and no manual
 * notify calls are needed.
 */
package com.sollerix.android.attendee.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

import com.bumptech.glide.load.engine.DiskCacheStrategy

import org.jetbrains.anko.textColor

class BusinessCardSaveAdapter(collection: OrderedRealmCollection<BusinessCard>) : RealmRecyclerViewAdapter<BusinessCard, BusinessCardSaveAdapter.BusinessCardSaveViewHolder>(collection, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessCardSaveViewHolder {
        return BusinessCardSaveViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact_row, parent, false))
    }

    override fun onBindViewHolder(holder: BusinessCardSaveViewHolder, position: Int) {
        // getItem returns a nullable card, and bind dereferences it with !!, so a null entry
        // throws.
        holder.bind(getItem(position))
    }

    inner class BusinessCardSaveViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(card: BusinessCard?) {
            // The name is built by CommonUtil.buildName from the given name and family name. Its
            // text colour is set on every bind together with the text.
            itemView.findViewById<TextView>(R.id.text_name).text = CommonUtil.buildName(card!!.givenName, card.familyName)
            itemView.findViewById<TextView>(R.id.text_name).textColor = ContextCompat.getColor(itemView.context, R.color.txt_primary_dark)

            // The status line combines the position title and company name through
            // CommonUtil.getStringWithComma and is shown in a secondary colour.
            itemView.findViewById<TextView>(R.id.text_status).text = CommonUtil.getStringWithComma(itemView.context, card.positionTitle, card.companyName)
            itemView.findViewById<TextView>(R.id.text_status).textColor = ContextCompat.getColor(itemView.context, R.color.eb_col_17)

            // A card with no picture passes a null URI to ImageUtils.getShownUrl. Whatever that
            // returns is loaded by Glide, which shows the default profile drawable while loading
            // and if loading fails.
            val imageUrl = ImageUtils.getShownUrl(itemView.context, card.picture?.uri)

            // The avatar load applies a 1.0 thumbnail multiplier, skips the memory cache and caches all on disk, with
            // the default profile drawable as both placeholder and error image.
            com.bumptech.glide.Glide.with(itemView.context)
                .load(imageUrl)
                .thumbnail(1.0f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_profile_default)
                .error(R.drawable.ic_profile_default)
                .into(itemView.findViewById<CircleImageView>(R.id.image_avatar))
        }
    }
}
