/*
 * Shows User search results as contact rows with the full name, a "position @ company" line and a
 * round avatar. Glide loads the avatar over a coloured initials placeholder. The adapter holds a
 * nullable ArrayList and treats null as empty. updateList refills that same list in place and
 * redraws every row. ViewHolder.bind takes the picture URL from the first picture in the user's
 * profile.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Picture
import com.sollerix.android.attendee.model.User
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.getInitialDrawable
import com.sollerix.android.attendee.utils.getNameInitial

import de.hdodenhof.circleimageview.CircleImageView

import io.realm.RealmList

class SearchUserAdapter constructor(
        private val context: Context,
        private var emailList: ArrayList<User>?
) : RecyclerView.Adapter<SearchUserAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_row, parent, false)
        return ViewHolder(view, context)
    }

    /**
     * A null list yields zero rows, so no position is ever bound.
     */
    override fun getItemCount(): Int = emailList?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    /**
     * Returns null only when the list itself is null. Positions are checked only by the ArrayList.
     */
    fun getItem(position: Int): User? {
        return emailList?.get(position)
    }

    /**
     * Clears and refills the list object given to the constructor, so the caller's ArrayList
     * changes too. If that list is null, nothing is stored but every row is still redrawn, since
     * no difference between old and new is computed.
     */
    fun updateList(list: List<User>) {
        emailList?.clear()
        emailList?.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View, private val context: Context) : RecyclerView.ViewHolder(itemView) {

        /**
         * The nullable fields let the later safe calls skip any view that findViewById did not
         * find.
         */
        private var avatarImageView: CircleImageView? = itemView.findViewById(R.id.image_avatar)
        private var nameTextView: TextView? = itemView.findViewById(R.id.text_name)
        private var statusTextView: TextView? = itemView.findViewById(R.id.text_status)

        fun bind(user: User?) {
            if (user != null) {
                val name = user.givenName + " " + user.familyName
                nameTextView?.text = name

                //Show person's position and company
                if (!user.positionTitle.isNullOrEmpty() && !user.companyName.isNullOrEmpty()) {
                    val info = user.positionTitle + " @ " + user.companyName
                    statusTextView?.text = info
                } else {
                    // The line is cleared when either part is missing, so a recycled row never
                    // keeps the previous user's text. For example, title "Dev" with an empty
                    // company shows nothing.
                    statusTextView?.text = ""
                }

                // Picture
                val picList: RealmList<Picture>? = user.profile?.pictures
                // This is null when the profile is null, its pictures are null or the list is
                // empty.
                val picture = picList?.firstOrNull()
                val pictureUri = picture?.descriptor?.uri
                val shownUrl = ImageUtils.getShownUrl(context, pictureUri)

                // Get image avatar initial and color
                val givenName: String? = user.givenName
                val familyName: String? = user.familyName

                // The single-name branch also runs when only the family name is missing. If the
                // given name is null, the family name is used instead.
                var nameInitial = if (!givenName.isNullOrEmpty() && !familyName.isNullOrEmpty()) {
                    getNameInitial(givenName, familyName)
                } else {
                    getNameInitial(givenName ?: familyName.orEmpty())
                }

                // A colour is picked at random on every bind, so one user's placeholder colour can
                // change when the row is rebound.
                val color = arrayOf(
                        R.color.eb_col_14,
                        R.color.eb_col_44,
                        R.color.eb_col_36).random()

                // Load avatar
                val initialDrawable = getInitialDrawable(context, nameInitial, color)

                avatarImageView?.let { loadImage(context, initialDrawable!!, shownUrl!!, it) }
            }
        }

        /**
         * The memory cache is skipped and every variant is stored on disk, so each bind reloads
         * from the disk cache or the network. The initials drawable shows until the image arrives.
         */
        private fun loadImage(context: Context, drawable: TextDrawable, url: String, view: ImageView) {
            Glide.with(context)
                    .load(url)
                    .thumbnail(1f)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(drawable)
                    .into(view)
        }
    }
}
