/*
 * Shows a meeting invitation opened from a notification and lets the invited user accept or
 * decline it. The notification comes in as an intent extra. initViews compares the meeting's
 * sender id with the stored user id to set isSender, then fills in the other party's name and the
 * meeting title. observeViewModel asks the view model for the full meeting by id. Its observers
 * fill in the avatar, subtitle, link, summary, date and status views, and close the screen after a
 * successful response. The button listeners in events send "Accepted" or "Declined", the same
 * strings that meetingStatus switches on.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Context
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Notification
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.ImageUtils
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getInitialDrawable
import com.sollerix.android.attendee.utils.getNameInitial
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import javax.inject.Inject

class ReceivedMeetingActivity : BaseActivityKt() {
    /**
     * Set once in initViews and then read by the meeting observer and by meetingStatus. It stays
     * false when the activity has no notification extra.
     */
    private var isSender: Boolean = false
    @Inject
    lateinit var utils: SPInstance
    private val viewModelMeetingRequest: MeetingRequestViewModel by viewModel()

    /**
     * Read from the intent on first access and cached after that. It is null when the extra is
     * absent.
     */
    private val notification by lazy {
        intent?.getSerializableExtra(NOTIFICATION) as Notification?
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_received_meeting
    }

    override fun getFragmentContainer(): Int {
        return 0
    }

    /**
     * initViews runs before observeViewModel so that isSender is already set when meeting data
     * reaches the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        initViews()
        observeViewModel()
        events()
    }

    /**
     * Every close path goes through here, including the back button, the close label and a
     * successful response, so each one plays the slide-down exit animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down2)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Reuses the custom toolbar views as a title, a "close" action in the back slot and a hidden
     * right button.
     */
    private fun initActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowCustomEnabled(true)
            findViewById<TextView>(R.id.text_name).text = getString(R.string.text_meeting_invitation)
            findViewById<TextView>(R.id.btn_back).text = getString(R.string.action_close)
            findViewById<TextView>(R.id.btn_right).visibility = View.GONE
        }
    }

    private fun initViews() {
        // Without a notification the name and title views keep their layout text and isSender
        // stays false.
        val notification = notification ?: return

        val senderID = notification.pushParameters?.meeting?.sender?.id
        val userID = SPInstance.getInstance(this).user.id
        // When both ids are null the comparison is also true.
        isSender = senderID == userID

        // The screen always names the other party: a sender sees the receiver's name and a
        // receiver sees the sender's.
        if (isSender) {
            findViewById<TextView?>(R.id.text_sender_full_name)?.apply {
                text = notification.pushParameters?.meeting?.receiver?.fullName
            }
        } else {
            findViewById<TextView?>(R.id.text_sender_full_name)?.apply {
                text = notification.pushParameters?.meeting?.sender?.fullName
            }
        }

        findViewById<TextView?>(R.id.text_meeting_title)?.apply {
            text = notification.pushParameters?.meeting?.title
        }
    }

    /**
     * Uses the two-name initial only when both names are non-empty. Otherwise it falls back to the
     * given name alone, or "" if that is null. For example, ("Ana", null) gives
     * getNameInitial("Ana"), and ("", "Lee") gives getNameInitial("").
     */
    private fun getInitials(givenName: String?, familyName: String?): String {
        return if (givenName.isNullOrEmpty() || familyName.isNullOrEmpty()) {
            givenName?.let { getNameInitial(it) } ?: ""
        } else {
            getNameInitial(
                givenName,
                familyName?: ""
            )
        }
    }

    private fun observeViewModel() {
        // The meeting id may be null when the notification or its nested fields are missing.
        viewModelMeetingRequest.subscribeGetMeeting(notification?.pushParameters?.meeting?.id)

        viewModelMeetingRequest.loading.observe(this) { loading: Boolean ->
            if (loading) {
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        }

        // Any successful accept or decline closes the screen.
        viewModelMeetingRequest.successRespond.observe(this) {
            if (it) {
                onBackPressed()
            }
        }

        viewModelMeetingRequest.meetingRequest.observe(this) {
            if (it == null) return@observe
            // set image, name position, meeting url , summary, startTime
            var imgUrl = ""
            var initials = ""
            var subtitleText = ""

            if (isSender) {
                // Takes the first picture's URI, or "" when the receiver has no pictures.
                imgUrl =
                    if ((it.receiver?.profile?.pictures?.size ?: 0) > 0) it.receiver?.profile?.pictures?.get(
                        0
                    )?.descriptor?.uri ?: ""
                    else ""
                initials = getInitials(it.receiver?.givenName, it.receiver?.familyName)
                subtitleText= "${it.receiver?.positionTitle} at ${it.receiver?.companyName}"
                // The invitation subtitle is set only for the sender. Receivers keep the layout's
                // text.
                findViewById<TextView>(R.id.text_meeting_subtitle).text = getString(R.string.you_invited_meeting, it.receiver?.givenName)
            } else {
                imgUrl =
                    if ((it.sender?.profile?.pictures?.size ?: 0) > 0) it.sender?.profile?.pictures?.get(
                        0
                    )?.descriptor?.uri ?: ""
                    else ""
                initials = getInitials(it.sender?.givenName, it.sender?.familyName)
                subtitleText= "${it.sender?.positionTitle} at ${it.sender?.companyName}"
            }
            // Only a non-empty path is turned into a displayable URL, so an empty one stays "".
            if (!imgUrl.isNullOrEmpty()) {
                imgUrl = ImageUtils.getShownUrl(this, imgUrl)
            }
            // A colour is picked at random on each emission, so the initials background can change
            // when the meeting reloads.
            val bgColor = listOf(R.color.eb_col_14, R.color.eb_col_44, R.color.eb_col_36).random()
            val drawable = getInitialDrawable(this, initials, bgColor)
            // The initials drawable is the placeholder while the photo loads.
            loadImage(this, drawable, imgUrl, findViewById(R.id.image_avatar))

            findViewById<TextView>(R.id.text_sender_position).text = subtitleText

            // Cleared explicitly so that an earlier emission's link does not remain.
            if (it.url.isNullOrEmpty()) {
                findViewById<TextView>(R.id.text_meeting_url).text = ""
            } else {
                findViewById<TextView>(R.id.text_meeting_url).text = it.url
                // Makes web addresses in the link text tappable.
                Linkify.addLinks(
                    findViewById<TextView>(R.id.text_meeting_url),
                    Linkify.WEB_URLS
                )
            }

            if (it.summary.isNullOrEmpty()) {
                findViewById<TextView>(R.id.text_meeting_summary).text = ""
            } else {
                findViewById<TextView>(R.id.text_meeting_summary).text = it.summary
            }

            // The date is set only when the start and duration are positive and a timezone is
            // present. Otherwise the view keeps its previous text. The meeting time is shown in
            // the user's own timezone, with a "dd MMM" date format and a 12-hour clock by default.
            if (it.startDateTime!! > 0L && it.duration!! > 0 && !it.timezone.isNullOrEmpty()) {
                findViewById<TextView>(R.id.text_meeting_date_time).text = DateTimeFormatterLocale.convertLongToDate(
                    it.startDateTime!!,
                    it.timezone!!,
                    it.duration!!,
                    utils.userTimezone,
                    utils.userPreference?.dateFormat ?: "dd MMM",
                    utils.userPreference?.is24HourFormat ?: false
                )
            }

            meetingStatus(it.status)
        }

        // Hands the view model's errors to the base activity's shared error handling.
        observeErrors(viewModelMeetingRequest)
    }

    private fun events() {
        findViewById<TextView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        // btn_accept and btn_edit_accept send the same "Accepted" response. The view model's
        // success flag then closes the screen.
        findViewById<Button>(R.id.btn_accept).setOnClickListener {
            viewModelMeetingRequest.subscribeRespondToMeeting(
                notification?.pushParameters?.meeting?.id,
                "Accepted"
            )
        }

        findViewById<Button>(R.id.btn_decline).setOnClickListener {
            viewModelMeetingRequest.subscribeRespondToMeeting(
                notification?.pushParameters?.meeting?.id,
                "Declined"
            )
        }

        findViewById<Button>(R.id.btn_edit_accept).setOnClickListener {
            viewModelMeetingRequest.subscribeRespondToMeeting(
                notification?.pushParameters?.meeting?.id,
                "Accepted"
            )
        }
    }

    private fun loadImage(
        context: Context,
        avatarDrawable: TextDrawable,
        imageUrl: String?,
        view: ImageView
    ) {
        // Skips the memory cache but keeps both source and transformed images on disk. A 1.0
        // thumbnail multiplier requests a thumbnail at full size.
        Glide.with(context)
            .load(imageUrl)
            .thumbnail(1.0f)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(avatarDrawable)
            .into(view)
    }

    /**
     * Only switches visibility for the three known statuses. A null or unknown status changes
     * nothing, and views not touched here keep their layout visibility. For "Declined", the
     * receiver gets btn_edit_accept so they can still accept. For "Accepted", the receiver keeps
     * btn_decline so they can still decline.
     */
    private fun meetingStatus(status: String?) {
        if (status != null) {
            when (status) {
                "Pending" -> {
                    if (isSender) {
                        findViewById<TextView>(R.id.text_meeting_waiting).visibility = View.VISIBLE
                    } else {
                        findViewById<Button?>(R.id.btn_accept)?.visibility = View.VISIBLE
                        findViewById<Button?>(R.id.btn_decline)?.visibility = View.VISIBLE
                    }
                }
                "Declined" -> {
                    findViewById<Button?>(R.id.btn_accept)?.visibility = View.GONE
                    findViewById<Button?>(R.id.btn_decline)?.visibility = View.GONE
                    findViewById<TextView?>(R.id.text_meeting_declined)?.visibility = View.VISIBLE

                    if (isSender) {
                        findViewById<Button?>(R.id.btn_edit_accept)?.visibility = View.GONE
                    } else {
                        findViewById<Button?>(R.id.btn_edit_accept)?.visibility = View.VISIBLE
                    }
                }

                "Accepted" -> {
                    if (isSender) {
                        findViewById<Button?>(R.id.btn_accept)?.visibility = View.GONE
                        findViewById<Button?>(R.id.btn_decline)?.visibility = View.GONE
                    } else {
                        findViewById<Button?>(R.id.btn_accept)?.visibility = View.GONE
                        findViewById<Button?>(R.id.btn_decline)?.visibility = View.VISIBLE
                    }
                    findViewById<TextView?>(R.id.text_meeting_accepted)?.visibility = View.VISIBLE
                }

            }
        }
    }

    /**
     * Intent extra key under which callers pass the Notification that this screen reads.
     */
    companion object {
        const val NOTIFICATION = "com.sollerix.android.attendee.model.NOTIFICATION"
    }
}
