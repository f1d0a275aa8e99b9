/*
 * Turns each incoming push into a system notification and, for four types, also into an in-app
 * broadcast. onReceive parses "pushParameters" with Gson. redirectionOf maps the type to a screen
 * name, and the when block adds that screen's ids to one extras Intent. The same extras go into
 * the tap Intent for SplashActivity and into the broadcast. channelOf picks the notification
 * channel from the type.
 */
package com.sollerix.android.attendee.ui.activities

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.NotificationPushParameter
import org.joda.time.DateTime

/**
 * Receives a Pushy push (action "pushy.me"). The push carries "title", "message" and the
 * notification's "pushParameters" (JSON, with its "type"). It shows a system notification that opens
 * SplashActivity with "notif_redirection" and the ids that screen reads, and broadcasts
 * "notif_action" with "notif_type" so that a screen in the foreground (NotificationProcessor) can
 * show it in the app.
 */
class PushReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A push without pushParameters, or one whose type is null, is dropped and no notification
        // is shown.
        val params = intent.getStringExtra("pushParameters")
            ?.let { Gson().fromJson(it, NotificationPushParameter::class.java) }
            ?: return
        val type = params.type ?: return
        val title = intent.getStringExtra("title") ?: context.getString(R.string.app_name)
        val message = intent.getStringExtra("message") ?: ""
        // The creation time, or else the current time, is narrowed from Long to Int, which keeps
        // only its low 32 bits. The result serves as both the notification id and the
        // PendingIntent request code, so pushes with different ids get separate notifications and
        // tap intents.
        val notifId = (params.createdOn ?: System.currentTimeMillis()).toInt()

        val redirection = redirectionOf(type)
        val extras = Intent()
            .putExtra("notif_redirection", redirection)
            .putExtra("notif_id", notifId)
            .putExtra("notif_title", title)
            .putExtra("notif_msg", message)
        // A null redirection matches no branch, so only the four base extras are set. When a
        // branch's source object is missing, its ids are left out too.
        when (redirection) {
            "redirect_livewall" -> params.livewall?.let {
                extras.putExtra("post_id", it.postId)
                    .putExtra("org_id", it.orgId)
                    .putExtra("communityId", it.communityId)
                    .putExtra("relation_type", it.relationType)
                    .putExtra("group_id", it.relationId)
            }
            "redirect_community_activate" -> params.livewall?.let {
                extras.putExtra("communityId", it.communityId)
            }
            "redirect_community_group", "redirect_community_join_group" -> params.livewall?.let {
                extras.putExtra("org_id", it.orgId)
                    .putExtra("communityId", it.communityId)
                    .putExtra("group_id", it.relationId)
            }
            "redirect_edm" -> extras.putExtra("org_id", params.organization?.id ?: -1L)
                .putExtra("campaign_id", params.contextId?.toLongOrNull() ?: -1L)
            "redirect_event_published" -> extras.putExtra("org_id", params.organization?.id ?: -1L)
                .putExtra("event_id", params.event?.id ?: -1L)
            "redirect_upcoming_online_event" -> extras.putExtra("org_id", params.organization?.id ?: -1L)
                .putExtra("event_id", params.event?.id ?: -1L)
                .putExtra("event_title", params.event?.title ?: "")
                .putExtra("start_time", DateTime(params.event?.startDateTime ?: 0L))
            "redirect_biz_card_received" -> extras.putExtra("user_id", params.user?.cardUserId?.toString())
                .putExtra("full_name", params.user?.fullName)
        }

        val open = Intent(context, SplashActivity::class.java)
            .putExtras(extras)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent with the same
        // request code. FLAG_IMMUTABLE stops other components from altering this intent.
        val pendingIntent = PendingIntent.getActivity(
            context, notifId, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // setAutoCancel removes the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, channelOf(type))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .notify(notifId, notification)

        // Only these four types are broadcast; every other type, live wall ones included, gets
        // only the system notification.
        if (type in IN_APP_TYPES) {
            // The copy constructor carries over all extras, and setPackage keeps the broadcast
            // inside this app.
            context.sendBroadcast(Intent(extras).setAction("notif_action").setPackage(context.packageName).putExtra("notif_type", type))
        }
    }

    companion object {
        private val IN_APP_TYPES = setOf("P_EVT_SUB", "U_ONLINE_EVT", "S_EDM", "BIZ_CARD_RECEIVED")

        /**
         * The screen a tapped push opens, as SplashActivity names it; null for a type that opens
         * the app as it starts.
         */
        fun redirectionOf(type: String): String? = when (type) {
            "LIVE_WALL_CM", "LIVE_WALL_NP", "LIVE_WALL_PC", "LIVE_WALL_PM",
            "LIVE_WALL_RC", "LIVE_WALL_RP", "LIVE_WALL_SP", "LIVE_WALL_REC" -> "redirect_livewall"
            "LIVE_WALL_MAC" -> "redirect_community_activate"
            "MEMBERSHIP_GROUP_CRT" -> "redirect_community_join_group"
            "MEMBERSHIP_GROUP_AJRQ", "MEMBERSHIP_GROUP_MAD" -> "redirect_community_group"
            "S_EDM" -> "redirect_edm"
            "P_EVT_SUB" -> "redirect_event_published"
            "U_ONLINE_EVT" -> "redirect_upcoming_online_event"
            "BIZ_CARD_RECEIVED" -> "redirect_biz_card_received"
            else -> null
        }

        /**
         * Prefix checks come first, so any LIVE_WALL or MEMBERSHIP_GROUP type goes to the
         * community channel, even one that redirectionOf does not know. Any BIZ_CARD type goes to
         * the bce channel, and everything else falls to the default channel.
         */
        private fun channelOf(type: String): String = when {
            type.startsWith("LIVE_WALL") || type.startsWith("MEMBERSHIP_GROUP") -> "com.sollerix.attendee.channel.community"
            type == "S_EDM" || type == "P_EVT_SUB" -> "com.sollerix.attendee.channel.subscription"
            type == "U_ONLINE_EVT" -> "com.sollerix.attendee.channel.event"
            type.startsWith("BIZ_CARD") -> "com.sollerix.attendee.channel.bce"
            else -> "com.sollerix.attendee.channel.default"
        }
    }
}
