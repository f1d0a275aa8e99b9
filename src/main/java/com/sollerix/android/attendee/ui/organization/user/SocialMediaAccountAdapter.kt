/*
 * Shows a list of social media accounts as clickable icons in a RecyclerView. The ListAdapter
 * diffs each submitted list using SocialMediaAccountDiff and creates one ViewHolder per inflated
 * item layout. It then binds the account at each position to its holder. Tapping an icon hands
 * that account back through the onClick callback given to the adapter.
 */
package com.sollerix.android.attendee.ui.organization.user

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ItemSocialMediaAccountBinding
import com.sollerix.android.attendee.enums.SocialMediaType
import com.sollerix.android.attendee.model.SocialMediaAccount
import com.sollerix.android.attendee.ui.diffutil.SocialMediaAccountDiff
import com.sollerix.android.attendee.ui.ext.layoutInflater

class SocialMediaAccountAdapter(
    private val onClick: (SocialMediaAccount) -> Unit,
) : ListAdapter<SocialMediaAccount, SocialMediaAccountAdapter.ViewHolder>(SocialMediaAccountDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSocialMediaAccountBinding.inflate(
            parent.layoutInflater,
            parent,
            false
        )
        // Every holder gets the same onClick lambda, so the adapter owns the callback and holders
        // only forward the tapped account to it.
        return ViewHolder(binding, onClick)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        private val binding: ItemSocialMediaAccountBinding,
        private val onClick: (SocialMediaAccount) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(account: SocialMediaAccount) {
            // The listener is set again on each bind, so a recycled holder reports the account it
            // shows now rather than one it showed before.
            binding.img.setOnClickListener {
                onClick(account)
            }

            // WHATSAPP and WHATSAPP_GROUP share one icon. Any type without its own branch falls to
            // else and gets the generic icon, so no type is left without an image.
            val icon = when (account.socialMediaType) {
                SocialMediaType.FACEBOOK -> R.drawable.ic_facebook_circle_alto
                SocialMediaType.INSTAGRAM -> R.drawable.ic_instagram_circle_alto
                SocialMediaType.WHATSAPP -> R.drawable.ic_whatsapp_circle_alto
                SocialMediaType.WHATSAPP_GROUP -> R.drawable.ic_whatsapp_circle_alto
                SocialMediaType.KAKAOTALK -> R.drawable.ic_kt_circle_alto
                SocialMediaType.LINKEDIN -> R.drawable.ic_linkedin_circle_alto
                SocialMediaType.TWITTER -> R.drawable.ic_twitter_circle_alto
                SocialMediaType.WEIBO -> R.drawable.ic_weibo_circle_alto
                SocialMediaType.WEIXIN -> R.drawable.ic_weixin_circle_alto
                SocialMediaType.LINE -> R.drawable.ic_sns_line_circle_alto
                SocialMediaType.YOUKU -> R.drawable.ic_youko_circle_alto
                SocialMediaType.VKONTAKTE -> R.drawable.ic_vkontakte_circle_alto
                SocialMediaType.TELEGRAM -> R.drawable.ic_telegram_circle_alto
                SocialMediaType.YOUTUBE -> R.drawable.ic_youtube_circle_alto
                else -> R.drawable.ic_sns_other_circle_alto
            }

            binding.img.setImageResource(icon)
        }
    }
}
