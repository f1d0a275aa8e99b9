/*
 * Binds a mutable list of notifications to list rows, turning each notification's type code into a
 * localized message and a relative timestamp. Callers change the list through add, addAndDelete,
 * updateItem and removeItem, and each of these redraws the list through notifyDataSetChanged.
 * getView reuses row views through a ViewHolder kept in the view tag, and it attaches new click
 * listeners on every bind so that taps act on the item the row shows now. Taps go to an
 * OnClickListener set by the host: an unread item is first reported through onItemClick, then its
 * type code picks a redirect, business card or meeting callback. Rows are disabled, so only the
 * card and delete views respond to touch.
 */
package com.sollerix.android.attendee.ui.adapter

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.buildName

import timber.log.Timber

/**
 * The adapter changes data in place, and context supplies the inflater, the string and colour
 * resources, and the current user for the meeting checks.
 */
class NotificationListAdapter(var context: Context, var data: MutableList<Notification>) : BaseAdapter() {
    private val inflater: LayoutInflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * The size comes from count at construction, which is data.size at that moment, and it never
     * grows. For example, if the adapter is built with 10 items and add brings in 5 more,
     * positions 10 to 14 are never stored, because getView checks the bound.
     */
    private val timeArray = LongArray(count)

    /**
     * The host implements these callbacks. One tap on a card can fire onItemClick first and then
     * at most one of the redirect, business card or meeting request callbacks.
     */
    interface OnClickListener {
        fun onItemClick(notificationId: String)

        fun onItemDeleteClick(notificationId: String)
        fun onItemClickRedirect(notification: Notification)
        fun onItemClickBusinessCard(notification: Notification)
        fun onItemClickMeetingRequest(notification: Notification)
    }

    /**
     * This stays null until setOnClickListener is called, and taps do nothing while it is null.
     * The null check runs at tap time, so a listener set after the rows are bound still gets their
     * taps.
     */
    private var clickListener: OnClickListener? = null

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(i: Int): Any {
        return data[i]
    }

    /**
     * The id is the position, so it changes when items are removed or replaced. Use
     * Notification.id to identify a notification.
     */
    override fun getItemId(i: Int): Long {
        return i.toLong()
    }

    /**
     * Returning false for every position stops the list from treating rows as clickable or
     * selectable. All interaction comes from the listeners set on the card and delete views in
     * getView.
     */
    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    fun add(notifications: List<Notification>) {
        data.addAll(notifications)
        notifyDataSetChanged()
    }

    /**
     * This replaces the whole content. For example, with 20 items shown and 5 passed in, the list
     * ends with those 5.
     */
    fun addAndDelete(notifications: List<Notification>) {
        data.clear()
        data.addAll(notifications)
        notifyDataSetChanged()
    }

    /**
     * Sets read on the first notification whose id matches. If none match, the list still redraws.
     * If the list is empty, nothing happens.
     */
    fun updateItem(notificationId: String) {
        if (data.isNotEmpty()) {
            data.find { it.id == notificationId }?.read = true
            notifyDataSetChanged()
        }
    }

    /**
     * Removes only the first notification with a matching id. Any other entries with the same id
     * stay in the list.
     */
    fun removeItem(notificationId: String) {
        if (data.isNotEmpty()) {
            data.find { it.id == notificationId }?.let { data.remove(it) }
            notifyDataSetChanged()
        }
    }

    fun setOnClickListener(listener: OnClickListener) {
        clickListener = listener
    }

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val v: View
        val holder: ViewHolder
        // The list is indexed by the position the view asks for, so the cast gets the Notification
        // at that position.
        val item = getItem(i) as Notification?
        if (view == null) {
            v = inflater.inflate(R.layout.notification_fragment_list_item, parent, false)
            holder = ViewHolder()
            holder.detailTextView = v.findViewById(R.id.notification_fragment_list_item_detail)
            holder.dateTextView = v.findViewById(R.id.notification_fragment_list_item_time)
            holder.actionView = v.findViewById(R.id.notification_fragment_list_item_response)
            holder.cardView = v.findViewById(R.id.btn_item_click)

            holder.yesImageView = v.findViewById(R.id.notification_fragment_list_item_yes)
            holder.imageViewNo = v.findViewById(R.id.notification_fragment_list_item_no)
            holder.deleteImageView = v.findViewById(R.id.btn_delete_notif)
            v.tag = holder
        } else {
            v = view
            // A recycled row got its tag when this adapter inflated it, so the cast to ViewHolder
            // holds for rows made here.
            holder = v.tag as ViewHolder
        }

        if (item != null) {
            // The listener is replaced on every bind, and the lambda captures the current item, so
            // a recycled row never acts on the notification it showed before.
            holder.cardView.setOnClickListener {
                if (clickListener != null) {
                    // A null read flag counts as unread; only unread items report onItemClick, so
                    // tapping an already read item does not repeat the read call.
                    if (item.read != true) {
                        item.id?.let { clickListener!!.onItemClick(it) }
                    }
                   // Codes that are not listed get no routing callback, only the read report
                   // above. This includes U_EVT, I_ORG, LIVE_WALL_SP and a null type.
                   when(item.type?.code){
                       "LIVE_WALL_NP",
                       "LIVE_WALL_PM",
                       "LIVE_WALL_PC",
                       "LIVE_WALL_RP",
                       "LIVE_WALL_RC",
                       "LIVE_WALL_MAC",
                       "LIVE_WALL_CM",
                       "LIVE_WALL_REC",
                       "MEMBERSHIP_GROUP_CRT",
                       "MEMBERSHIP_GROUP_MAD",
                       "MEMBERSHIP_GROUP_AJRQ",
                       "P_EVT_SUB"
                       ->{
                           clickListener!!.onItemClickRedirect(item)
                       }
                       "BIZ_CARD_RECEIVED" ->{
                           clickListener!!.onItemClickBusinessCard(item)
                       }
                       "MEETING_INVITATION_RECEIVED",
                       "MEETING_INVITATION_SENT" ->
                       {
                           clickListener!!.onItemClickMeetingRequest(item)
                       }
                       "MEETING_ACCEPTED",
                       "MEETING_DECLINED" ->{
                           // Only open the request when the current user did not send it
                           SPInstance.getInstance(context).user.id.apply {
                               // Inside apply, this is the current user's id. A missing sender
                               // still opens the request. For example, with user id u1, a sender
                               // of u1 does nothing, while a sender of u2 or null calls
                               // onItemClickMeetingRequest.
                               val senderId = item.pushParameters?.meeting?.sender?.id
                               if (senderId == null || this != senderId) {
                                   clickListener!!.onItemClickMeetingRequest(item)
                               }
                           }
                       }
                   }
                }
            }

            holder.deleteImageView.setOnClickListener {
                if (clickListener != null) {
                    item.id?.let { clickListener!!.onItemDeleteClick(it) }
                }
            }

            // getDetail returns an empty string for unrecognized codes. Hiding the text view then
            // keeps the row from showing a blank message line.
            val detail = getDetail(item)
            if (detail.isNotEmpty()) {
                holder.detailTextView.visibility = View.VISIBLE
            } else {
                holder.detailTextView.visibility = View.GONE
            }

            // A null read flag is treated as unread here, as it is in the click handler.
            val colorTxt = if (item.read == true) {
                R.color.eb_col_15
            } else {
                R.color.txt_primary_dark
            }

            // The colour is resolved through the row's own context each bind, because a recycled
            // row may have shown an item with the other read state.
            holder.detailTextView.setTextColor(ContextCompat.getColor(v.context, colorTxt))

            holder.detailTextView.text = detail
            // createdOn holds epoch milliseconds and must be non-null here, or the non-null
            // assertion throws. The minute resolution gives spans such as "3 hours ago" measured
            // from now.
            holder.dateTextView.text = DateUtils.getRelativeTimeSpanString(item.createdOn!!, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

            val time = item.createdOn

            // The bound check stops positions past the fixed array size from throwing. A null
            // createdOn leaves the old value in place.
            if (i < timeArray.size) {
                if (time != null) {
                    timeArray[i] = time
                }
            }
        }

        return v
    }

    /**
     * Builds the message text from the type code. Most branches fill a string resource with names
     * taken from pushParameters, and a missing object along a safe-call chain passes null as that
     * argument. An unknown code logs an error and returns an empty string.
     */
    private fun getDetail(item: Notification): String {
        var detail = ""

        val pushParameters = item.pushParameters

        when (item.type?.code) {
            "MEETING_INVITATION_RECEIVED" ->{
                detail = context.getString(R.string.meeting_invitation_notification, pushParameters?.meeting?.sender?.fullName)
            }
            "MEETING_ACCEPTED" ->{
                detail = context.getString(R.string.meeting_accepted_notification, pushParameters?.meeting?.receiver?.fullName)
            }
            "MEETING_DECLINED" ->{
                detail = context.getString(R.string.meeting_declined_notification, pushParameters?.meeting?.receiver?.fullName)
            }
            "MEETING_INVITATION_SENT" ->{
                detail = context.getString(R.string.you_requested_a_meeting, pushParameters?.meeting?.receiver?.fullName)
            }
            "MEMBERSHIP_GROUP_AJRQ" ->{
                detail = context.getString(R.string.membership_group_approved_join_request_notification, pushParameters?.livewall?.name)
            }
            "MEMBERSHIP_GROUP_CRT" ->{
                detail = context.getString(R.string.membership_group_created_notification, pushParameters?.organization?.name , pushParameters?.livewall?.name)
            }
            "MEMBERSHIP_GROUP_MAD" ->{
                detail = context.getString(R.string.membership_group_member_added_notification, pushParameters?.organization?.name , pushParameters?.livewall?.name)
            }
            "MEMBERSHIP_GROUP_MLFT" ->{
                detail = context.getString(R.string.membership_group_member_left_notification, pushParameters?.actor?.fullName, pushParameters?.livewall?.name)
            }
            "MEMBERSHIP_GROUP_NJRQ" ->{
                detail = context.getString(R.string.membership_group_new_join_request_notification, pushParameters?.actor?.fullName, pushParameters?.livewall?.name)
            }
            "LIVE_WALL_REC" ->{
                detail = context.getString(R.string.live_wall_rec, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_CM" ->{
                detail = context.getString(R.string.live_wall_cm, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_MAC" ->{
                detail = context.getString(R.string.live_wall_mac, pushParameters?.organization?.name, pushParameters?.livewall?.name)
            }
            "LIVE_WALL_NP" ->{
                detail = context.getString(R.string.live_wall_np, pushParameters?.actor?.fullName, pushParameters?.livewall?.name)
            }
            "LIVE_WALL_PC" ->{
                detail = context.getString(R.string.live_wall_pc, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_PM" ->{
                detail = context.getString(R.string.live_wall_pm, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_RC" ->{
                detail = context.getString(R.string.live_wall_rc, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_RP" -> {
                detail = context.getString(R.string.live_wall_rp, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_SP" -> {
                detail = context.getString(R.string.live_wall_sp, pushParameters?.actor?.fullName)
            }
            "LIVE_WALL_MDAC" ->{
                detail = context.getString(R.string.live_wall_mdac, pushParameters?.organization?.name , pushParameters?.livewall?.name)
            }

            "U_EVT" ->{
                // startDateTime must be non-null or the assertion throws. DateTimeFormatterLocale
                // turns it into a localized date string for the resource format.
                detail = String.format(
                        context.resources.getString(R.string.upcoming_event_notification),
                        pushParameters?.event?.title,
                        DateTimeFormatterLocale.convertLongToDateString(context, pushParameters?.event?.startDateTime!!)
                )
            }
            "E_MEMBERSHIP_PPL" ->{
                detail = String.format(
                        context.getString(R.string.expired_membership_people_notification),
                        pushParameters?.organization?.name
                )
            }
            "E_MEMBERSHIP_CMP_PRI" ->{
                detail = String.format(
                        context.getString(R.string.expired_membership_company_primary_notification),
                        pushParameters?.membershipApplication?.companyName,
                        pushParameters?.organization?.name
                )
            }
            "E_MEMBERSHIP_CMP_NPRI" ->{
                detail = String.format(
                        context.getString(R.string.expired_membership_company_nonprimary_notification),
                        pushParameters?.membershipApplication?.companyName,
                        pushParameters?.organization?.name
                )
            }


            "E_MEMBERSHIP_NTC_PPL" ->{
                // The membership endDateTime must be non-null here. The same applies in the
                // company notice below.
                detail = String.format(
                        context.getString(R.string.expiry_notice_membership_people_notification),
                        pushParameters?.organization?.name,
                        DateTimeFormatterLocale.convertLongToDateString(
                                context,
                                pushParameters?.membershipApplication?.endDateTime!!
                        )
                )

            }
            "E_MEMBERSHIP_NTC_CMP" ->{
                detail = String.format(
                        context.getString(R.string.expiry_notice_membership_company_notification),
                        pushParameters?.membershipApplication?.companyName,
                        pushParameters?.organization?.name,
                        DateTimeFormatterLocale.convertLongToDateString(
                                context,
                                pushParameters?.membershipApplication?.endDateTime!!
                        )
                )

            }
            "U_PAIDATDOOR_EVT" ->{
                detail = String.format(
                        context.resources.getString(R.string.upcoming_paid_at_door_event_notification),
                        pushParameters?.event?.title
                )
            }
            "I_MEMBERSHIP" ->{
                detail = String.format(
                        context.resources.getString(R.string.invite_join_membership_notification),
                        pushParameters?.membershipApplication?.companyName,
                        pushParameters?.organization?.name
                )
            }
            "A_MEMBERSHIP" ->{
                detail = String.format(
                        context.resources.getString(R.string.approved_membership_notification),
                        pushParameters?.organization?.name

                )
            }
            "R_CFM" ->{
                detail = String.format(
                        context.resources.getString(R.string.registration_confirm_notification),
                        pushParameters?.event?.title
                )
            }
            "S_EDM" ->{
                // The campaign subject is shown as it is, with no resource. A missing campaign or
                // subject throws.
                detail = pushParameters?.campaign?.subject!!
            }
            "P_EVT_SUB" ->{
                detail = String.format(
                        context.getString(R.string.event_published_subscription_notification),
                        pushParameters?.event?.title

                )
            }
            "I_ORG" ->{
                // The inviter's name comes from item.parameter, not from pushParameters. buildName
                // joins the given and family names.
                val inviterName = buildName(item.parameter?.addedGivenName, item.parameter?.addedFamilyName)
                detail = context.getString(R.string.invite_join_org, inviterName, pushParameters?.organization?.name)
            }

            "T_CFM" -> detail = "${context.getString(R.string.notification_detail_t_confirm1)} ${pushParameters?.event?.title} ${context.getString(R.string.notification_detail_t_confirm2)}"
            "BIZ_CARD_RECEIVED" -> detail = if (pushParameters?.user?.companyName.isNullOrBlank()) {
                // A null or blank company name picks the message without a company. For example, a
                // companyName of "  " gives text_share_bc_no_company_msg with only the full name.
                context.getString(R.string.text_share_bc_no_company_msg, pushParameters?.user?.fullName)
            } else {
                context.getString(R.string.alert_msg_save_business_card, pushParameters?.user?.fullName, pushParameters?.user?.companyName)
            }


            "E_MEMBERSHIP" -> detail = "${context.getString(R.string.notification_detail_e_membership1)} ${pushParameters?.organization?.name} ${context.getString(R.string.notification_detail_e_membership2)} ${pushParameters?.membershipApplication?.contactPersonName} ${context.getString(R.string.notification_detail_e_membership3)}"

            else -> Timber.tag("DEBUG").e("Error Notification")
        }

        // Stays empty when no branch set it. getView uses that to hide the detail view.
        return detail
    }

    /**
     * Holds the child views found once when a row is inflated. getView keeps it in the row's tag
     * so recycled rows skip findViewById.
     */
    class ViewHolder {
        lateinit var actionView: RelativeLayout
        lateinit var detailTextView: TextView
        lateinit var dateTextView: TextView
        lateinit var yesImageView: ImageView
        lateinit var cardView: CardView
        lateinit var imageViewYes: ImageView
        lateinit var imageViewNo: ImageView
        lateinit var deleteImageView: ImageView
    }

    enum class MemberStatus {
        Accepted, Pending, Refused
    }
}
