/*
 * Opens the mentioned user's profile when a mention in a comment is tapped, using the holder's
 * activity. The mention id string is converted to Long and sent under the same extra key the
 * adapter uses for profile clicks.
 */
package com.sollerix.android.attendee.ui.adapterKt

import android.content.Intent
import com.sollerix.android.attendee.mention.SocialMentionTextView
import com.sollerix.android.attendee.ui.activitiesKt.UserProfileActivity
import java.io.Serializable

class CommentMentionClickListener(private val holder: CommentLiveWallAdapter.CommentViewHolder) :
    SocialMentionTextView.OnMentionClickListener {
    override fun onMentionClick(userId: String?) {
        val activity = holder.activity
        activity?.let {
            val intent = Intent(activity, UserProfileActivity::class.java)
            intent.putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", userId?.toLong() as Serializable?)
            activity.startActivity(intent)
        }
    }
}
