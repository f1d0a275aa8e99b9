/*
 * Lists the users behind live reactions, and opens a user's profile when the profile area of their
 * row is tapped. Each row shows the user's name, a comma-joined line of position and company, and
 * an avatar. The holder sets its click listener once at creation, and bind only updates userId. A
 * recycled holder therefore launches the profile of the user it last bound. Rows follow the Realm
 * collection automatically because auto-update is enabled.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.LiveReaction
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.ImageUtils

import de.hdodenhof.circleimageview.CircleImageView

import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

import org.jetbrains.anko.textColor

class CommunityReactionsAdapter(items: OrderedRealmCollection<LiveReaction>): RealmRecyclerViewAdapter<LiveReaction, CommunityReactionsAdapter.ViewHolder>(items, true) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_contact_row_medium, parent, false))
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.bind(getItem(position))
  }

  class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    /**
     * The click listener reads this profile id. It stays 0 until a reaction with a user has been
     * bound.
     */
    private var userId = 0L

    init {
      itemView.findViewById<ConstraintLayout>(R.id.container_profile).setOnClickListener {
        itemView.context.let { context ->
          val intent =
              Intent(itemView.context, UserProfileActivity::class.java)
          // The id travels as a Long under this fixed string key.
          intent.putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", userId)
          context.startActivity(intent)
        }
      }
    }
    fun bind(reaction: LiveReaction?) {
      // A null reaction, or one without a user, leaves the row untouched, so a recycled holder
      // keeps the previous user's text, avatar and userId.
      reaction?.user?.let { user ->
        userId = user.userId!!
        itemView.findViewById<TextView>(R.id.text_name).text =
            CommonUtil.buildName(user.givenName, user.familyName)
        itemView.findViewById<TextView>(R.id.text_name).textColor =
            ContextCompat.getColor(itemView.context, R.color.txt_primary_dark)

        itemView.findViewById<TextView>(R.id.text_status).text =
            CommonUtil.getStringWithComma(itemView.context, user.positionTitle,
                user.companyName)

        itemView.findViewById<TextView>(R.id.text_status).textColor =
            ContextCompat.getColor(itemView.context, R.color.eb_col_17)

        // Only the first picture's URI is taken. With no pictures, avatarUrl is null and is still
        // passed to ImageUtils.getShownUrl.
        val avatarUrl = user.profile?.pictures?.getOrNull(0)
            ?.descriptor?.uri
        Glide.with(itemView.context)
            .load(ImageUtils.getShownUrl(itemView.context, avatarUrl))
            .thumbnail(1f).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_profile_default)
            .error(R.drawable.ic_profile_default)
            .into(itemView.findViewById<CircleImageView>(R.id.image_avatar))
      }
    }
  }
}
