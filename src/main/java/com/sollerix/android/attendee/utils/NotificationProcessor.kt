/*
 * Turns notification intents into prompts shown over the hosting activity, whether they arrive as
 * broadcasts through onReceive or are passed straight to processIntent. processIntent routes on
 * the "notif_type" extra when the action is "notif_action", and otherwise on the
 * "notif_redirection" extra. Each handler cancels the system notification by its "notif_id", reads
 * its extras and shows an AlertDialog or BottomSheetDialog. A dialog's positive action starts a
 * service, an activity or the web view. The two alert-dialog handlers share notifCtr to limit how
 * many stack up, and no dialog is shown once the activity is finishing.
 */
package com.sollerix.android.attendee.utils

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.service.BusinessCardService
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingActivity
import org.joda.time.DateTime

/**
 * The activity supplies the context for every system service, string lookup, dialog and launched
 * screen.
 */
class NotificationProcessor(internal val activity: AppCompatActivity) : BroadcastReceiver() {

  companion object {
    /**
     * Checked with <= against a counter that starts at 0, so up to six alert dialogs can be open
     * at once (counts 0 through 5 each pass).
     */
    const val MAX_DIALOG: Int = 5
  }

  /**
   * Counts open alert dialogs from processEventPublished and processEDM only; bottom sheets
   * neither raise nor lower it.
   */
  private var notifCtr = 0

  private val notificationManager: NotificationManager =
      activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

  override fun onReceive(context: Context?, intent: Intent?) {
    // Intents without extras are dropped, since every handler reads its data from extras.
    if (!(intent == null || intent.extras == null)) {
      processIntent(intent)
    }
  }

  fun processIntent(intent: Intent) {
    if (intent.action == "notif_action") {
      intent.getStringExtra("notif_type")?.apply {
        when (this) {
          "BIZ_CARD_RESULT" -> {
            // A missing code defaults to 200, so an absent result is reported as a successful
            // share.
            val responseCode: Int = intent.getIntExtra("response_code", 200)
            // A missing "full_name" becomes empty; only the success message uses the name.
            val name: String = intent.getStringExtra("full_name") ?: ""
            processShareResult(responseCode, name)
          }

          "P_EVT_SUB" -> {
            processEventPublished(intent)
          }
          "U_ONLINE_EVT" -> {
            processUpcomingOnlineEvent(intent)
          }

          "S_EDM" -> {
            processEDM(intent)
          }
          "BIZ_CARD_RECEIVED" -> {
            processBusinessCardReceived(intent)

          }

        }
      }
    } else {

      // Intents with any other action are routed by "notif_redirection" instead. Only two values
      // are handled, and anything else, including null, does nothing.
      when (intent.extras?.getString("notif_redirection")) {
        "redirect_biz_card_received" -> processBusinessCardReceived(intent)
        "redirect_upcoming_online_event" -> processUpcomingOnlineEvent(intent)
      }

    }
  }

  private fun processBusinessCardReceived(intent: Intent) {
    // A missing "notif_id" cancels id 0.
    notificationManager.cancel(intent.getIntExtra("notif_id", 0))
    val id = intent.getStringExtra("user_id")
    val name = intent.getStringExtra("full_name")
    val msg = intent.getStringExtra("notif_msg")

    // The positive action starts BusinessCardService with the sender's id and name, then
    // broadcasts "biz_card_received" so other listeners can react.
    val bottomSheetShareBack = BottomSheetDialog(
        activity.getString(R.string.text_share_business_card_back),
        msg,
        onPositiveClick = {
          val serviceIntent = Intent(activity, BusinessCardService::class.java)
              .putExtra("user_id", id)
              .putExtra("full_name", name)
          activity.startService(serviceIntent)

          activity.sendBroadcast(Intent("biz_card_received"))
        },
        positiveButton = activity.getString(R.string.action_share),
        negativeButton = activity.getString(R.string.cancel)
    )

    if (!activity.isFinishing) bottomSheetShareBack.show(
        activity.supportFragmentManager,
        "com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog"
    )
  }

  private fun processEventPublished(intent: Intent) {
    notificationManager.cancel(intent.getIntExtra("notif_id", 0))
    // -1 marks a missing org or event id; it is still passed into the URL and web view unchecked.
    val orgId = intent.getLongExtra("org_id", -1)
    val eventId = intent.getLongExtra("event_id", -1)
    val notifTitle = intent.getStringExtra("notif_title")
    val notifMsg = intent.getStringExtra("notif_msg")
    val dialog = AlertDialog.Builder(activity, R.style.DialogStyle_Regular)
        .setTitle(notifTitle)
        .setMessage(notifMsg)
        .setPositiveButton(R.string.view) { _, _ ->
          val redirectUrl = String.format("/event/%s/", eventId)
          showBrowser(redirectUrl, orgId)
        }
        .setNegativeButton(R.string.cancel, null)
        .setOnDismissListener { _ -> --notifCtr }
        .create()
    // The dialog is built before this check, and a dialog that fails it is simply never shown.
    // Because the counter only rises on show, a skipped dialog leaves the count unchanged.
    if (!activity.isFinishing && notifCtr <= MAX_DIALOG) {
      ++notifCtr
      dialog.show()
    }
  }

  private fun processEDM(intent: Intent) {
    notificationManager.cancel(intent.getIntExtra("notif_id", 0))
    val orgId = intent.getLongExtra("org_id", -1)
    val campaignId = intent.getLongExtra("campaign_id", -1)
    val notifTitle = intent.getStringExtra("notif_title")
    val notifMsg = intent.getStringExtra("notif_msg")
    val dialog = AlertDialog.Builder(activity, R.style.DialogStyle_Regular)
        .setTitle(notifTitle)
        .setMessage(notifMsg)
        .setPositiveButton(R.string.view) { _, _ ->
          val redirectUrl = String.format("/organization/%s/campaign/%s/", orgId, campaignId)
          showBrowser(redirectUrl, orgId)
        }
        .setNegativeButton(R.string.cancel, null)
        .setOnDismissListener { _ -> --notifCtr }
        .create()
    if (!activity.isFinishing && notifCtr <= MAX_DIALOG) {
      ++notifCtr
      dialog.show()
    }
  }

  private fun processUpcomingOnlineEvent(intent: Intent) {
    notificationManager.cancel(intent.getIntExtra("notif_id", 0))
    // Bundle.getLong returns 0 for a missing key, so -1 is used only when the intent has no extras
    // at all.
    val orgId = intent.extras?.getLong("org_id") ?: -1
    val eventId = intent.extras?.getLong("event_id") ?: -1
    val eventTitle = intent.extras?.getString("event_title") ?: ""
    // Falls back to the current time when "start_time" is missing or is not a DateTime.
    val startTime = intent.extras?.getSerializable("start_time") as? DateTime ?: DateTime()
    val subtype = intent.extras?.getString("subtype")
    val externalUrl = intent.extras?.getString("externalUrl")

    val sp = SPInstance.getInstance(activity)

    // The output pattern comes from the user's stored preferences.
    val formattedTime =
        startTime.toString(DateTimeFormatterLocale.getDateTimeOutputFormat(sp))

    val msg = activity.getString(
        R.string.upcoming_online_event_notification_with_time,
        eventTitle, formattedTime
    )

    val bottomSheet = BottomSheetDialog(
        positiveButton = activity.getString(R.string.join_event),
        negativeButton = activity.getString(R.string.action_dismiss),
        message = msg,
        onPositiveClick = {
          when (subtype) {
            "networking" -> {
              val timeZone = sp.getUserTimezone()
              // If the event is within an hour, the user goes straight into speed networking.
              // Otherwise they land on the event detail screen.
              if (DateTimeFormatterLocale.isOneHourBeforeTheEvent(startTime, timeZone)) {
                activity.startActivity(SpeedNetworkingActivity.newInstance(activity, eventId))
              } else {
                activity.startActivity(
                    ArchNavActivity.newIntent(
                        activity,
                        ArchNavActivity.Type.EventDetail(eventId)
                    )
                )
              }
            }
            "link", "zoom" -> {
              // A missing URL is passed on as an empty string.
              activity.startExternalAppOrWebView(externalUrl ?: "")
            }
            else -> {
              // Any other subtype, including a missing one, opens the event page in the web view,
              // the same way processEventPublished does.
              val redirectUrl = String.format("/event/%s/", eventId)
              showBrowser(redirectUrl, orgId)
            }
          }

        })

    if (!activity.isFinishing) bottomSheet.show(
        activity.supportFragmentManager,
        "com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog"
    )
  }

  /**
   * Shows an informational bottom sheet that has only a dismiss button and no positive action.
   */
  private fun createDialog(title: String, content: String?, button: String) {
    val bottomSheet = BottomSheetDialog(
        title = title,
        message = content,
        negativeButton = button
    )

    if (!activity.isFinishing) bottomSheet.show(
        activity.supportFragmentManager,
        "com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog"
    )
  }

  private fun processShareResult(code: Int, fullName: String) {
    // Codes that match none of these branches show nothing.
    when (code) {
      // shared successfully
      200 -> {
        val title = activity.getString(R.string.alert_title_success_share)
        val content = activity.resources.getString(R.string.alert_msg_success_share, fullName)
        val button = activity.getString(R.string.action_close)
        createDialog(title, content, button)
      }
      // business card not enabled
      BusinessCard.BUSINESS_CARD_USER_NOT_FOUND -> {
        val title = activity.getString(R.string.error)
        val content = activity.getString(R.string.error_business_card_not_enabled)
        val button = activity.getString(R.string.action_ok)
        createDialog(title, content, button)
      }
      // sharing own business card
      BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> {
        val title = activity.getString(R.string.error)
        val content = activity.getString(R.string.error_bussiness_card_own)
        val button = activity.getString(R.string.action_ok)
        createDialog(title, content, button)
      }

      // already shared
      BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> {
        val title = activity.getString(R.string.error)
        val content = activity.getString(R.string.error_business_card_already_share)
        val button = activity.getString(R.string.action_ok)
        createDialog(title, content, button)
      }
    }
  }


  /**
   * Opens the in-app web view with has_token set, the org id and a relative redirect path.
   */
  internal fun showBrowser(url: String, orgId: Long) {
    val extras = Bundle()
    extras.putBoolean("has_token", true)
    extras.putLong("org_id", orgId)
    extras.putString("redirect_url", url)
    val intent = Intent(activity, EBWebviewActivity::class.java)
    intent.putExtras(extras)
    activity.startActivity(intent)
  }
}
