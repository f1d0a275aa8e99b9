/*
 * Decides whether the current user may open an event's directory and launches the matching screen.
 * fetchEDSettings starts a chain of three requests (directory settings, registration form, then
 * the user's own attendee record), each started from the success callback of the one before, and a
 * failure at any step only dismisses the loading dialog and ends the chain. The results are kept
 * on this instance and on event.eventDirectorySetting, and checkEventDirectoryActive and
 * checkAttendeeInfo read them, so those checks must only run once the chain has filled them.
 * Depending on the availability rule, the directory flag and the profile fields the form asks for,
 * the user sees the directory, an inactive page, the profile-fill screen or an alert.
 * setAttendeeShow turns the directory flag on, saves the record and re-runs the attendee check.
 */
package com.sollerix.android.attendee.ui.widget

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.WindowManager

import com.sollerix.android.attendee.Constants
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.enums.EventDirectoryAvailableTime
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.models.Event
import com.sollerix.android.attendee.models.EventDirectorySetting
import com.sollerix.android.attendee.models.Location
import com.sollerix.android.attendee.models.Organization
import com.sollerix.android.attendee.models.RegistrationForm
import com.sollerix.android.attendee.models.eventbus.FetchAttendeeListEvent
import com.sollerix.android.attendee.net.newapi.AttendeeFormAPI
import com.sollerix.android.attendee.net.newapi.AttendeeUpdateAPI
import com.sollerix.android.attendee.net.newapi.EventAttendeeMeAPI
import com.sollerix.android.attendee.net.newapi.EventDirectorySettingAPI
import com.sollerix.android.attendee.net.volleyutils.VolleyCallback
import com.sollerix.android.attendee.ui.activitiesKt.AttendeeActivity
import com.sollerix.android.attendee.ui.activitiesKt.EventDirectoryInactiveActivity
import com.sollerix.android.attendee.ui.activitiesKt.RegCommunityInfoActivity
import com.sollerix.android.attendee.utils.isValidEventDate

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.alert
import org.jetbrains.anko.appcompat.v7.Appcompat
import org.jetbrains.anko.indeterminateProgressDialog
import org.joda.time.DateTime

class EventDirecotryUtils(val context: Context, val event: Event) {

    /**
     * Accepts the API event model and converts it with toEvent, which copies only the id,
     * organization id, start time and timezone; everything else stays as a new Event has it until
     * fetchEDSettings stores the directory setting.
     */
    constructor (context: Context, event: com.sollerix.android.attendee.model.Event) : this(context, event.toEvent())

    private var attendeeMe: Attendee? = null
    private var registrationForm: RegistrationForm? = null
    private var loadingDialog: ProgressDialog? = null
    private var isShowImage: Boolean = false
    private var isShowCompany: Boolean = false
    private var isShowPosition: Boolean = false

    fun fetchEDSettings() {
        EventDirectorySettingAPI.newInstance(event.id,
                context, object : VolleyCallback<EventDirectorySetting?> {
            override fun onStart() {
                try {
                    // This dialog is shown once for the whole request chain, and whichever
                    // callback ends the chain dismisses it.
                    loadingDialog = context?.let {
                        it.indeterminateProgressDialog(context?.getString(R.string.process_dialog_loading), null) {
                            setCancelable(false)
                        }
                    }
                } catch (E: WindowManager.BadTokenException) {
                    // The host screen may already be gone; continue without a dialog
                }
            }

            override fun onSuccess(result: EventDirectorySetting?) {
                // The setting is stored on the shared event, not in a field here, because
                // checkEventDirectoryActive and checkAttendeeInfo read it from there.
                this@EventDirecotryUtils.event.eventDirectorySetting = result
                fetchRegistrationForm()
            }

            override fun onFailure(errorMsg: String, code: Int) {
                loadingDialog?.dismiss()
            }

        }).request()
    }

    private fun fetchRegistrationForm() {
        // The organization id comes from the event; toEvent sets it to 0 when the API model has no
        // organization.
        AttendeeFormAPI.newInstance(event.organization.id, event.id, context,
                object : VolleyCallback<RegistrationForm> {
                    override fun onSuccess(form: RegistrationForm?) {
                        registrationForm = form
                        fetchAttendee()
                    }

                    override fun onFailure(errorMsg: String?, code: Int) {
                        loadingDialog?.dismiss()
                    }

                    override fun onStart() {

                    }
                }

        ).request()
    }

    private fun fetchAttendee() {
        EventAttendeeMeAPI.newInstance(event.id, context, object : VolleyCallback<Attendee?> {
            override fun onSuccess(attendee: Attendee?) {
                attendeeMe = attendee
                // The check runs before the dialog is dismissed, so any screen it starts is
                // launched while the dialog is still up.
                checkEventDirectoryActive()
                loadingDialog?.dismiss()
            }

            override fun onFailure(errorMsg: String?, code: Int) {
                loadingDialog?.dismiss()
            }

            override fun onStart() {

            }

        }).request()
    }

    private fun checkEventDirectoryActive() {
        // A missing or unrecognised availableTime name falls back to AfterPublished, so the
        // directory stays reachable rather than blocked.
        val availableTime = try {
            EventDirectoryAvailableTime.valueOf(event.eventDirectorySetting?.availableTime ?: "")
        } catch (e: IllegalArgumentException) {
            EventDirectoryAvailableTime.AfterPublished
        }

        when (availableTime) {
            EventDirectoryAvailableTime.AfterPublished -> {
                checkAttendeeInfo()
            }

            EventDirectoryAvailableTime.OneWeekBefore -> {
                if (isValidEventDate(event.absStartDateTime)) {
                    // Example: if the event starts 8 days from now, weekBeforeStart is 1 day ahead
                    // and the inactive page is shown; at 6 days away it is 1 day past and the
                    // directory opens.
                    val weekBeforeStart = DateTime(event.absStartDateTime).minusDays(7)
                    if (weekBeforeStart.isBeforeNow) {
                        checkAttendeeInfo()
                    } else {
                        showInactivePage(context.getString(R.string.no_active_reason_one_week))
                    }
                } else {
                    // A start time that fails isValidEventDate is treated as not yet reached, so
                    // the same inactive reason is shown.
                    showInactivePage(context.getString(R.string.no_active_reason_one_week))
                }
            }

            EventDirectoryAvailableTime.AtEventStart -> {
                if (isValidEventDate(event.absStartDateTime)) {
                    // Opens only once the start instant itself is in the past.
                    if (DateTime(event.absStartDateTime).isBeforeNow) {
                        checkAttendeeInfo()
                    } else {
                        showInactivePage(context.getString(R.string.no_active_reason_when_event_begins))
                    }
                } else {
                    showInactivePage(context.getString(R.string.no_active_reason_when_event_begins))
                }
            }
        }
    }

    private fun showInactivePage(content: String) {
        val intent = Intent(context, EventDirectoryInactiveActivity::class.java)
        // The reason text travels under the "content" extra key.
        intent.putExtra("content", content)
        context.startActivity(intent)
    }

    private fun checkAttendeeInfo() {
        // A null attendeeMe, meaning the attendee request returned no record, leads to the
        // purchaser alert instead of the directory.
        if (attendeeMe != null) {
            if (attendeeMe!!.showInDirectory) {
                // Each flag is true when the registration form has a basic field with that key;
                // the !! assumes fetchRegistrationForm delivered a non-null form.
                isShowImage = registrationForm!!.basicFieldList.any { it.key == "image" }
                isShowCompany = registrationForm!!.basicFieldList.any { it.key == "companyName" }
                isShowPosition = registrationForm!!.basicFieldList.any { it.key == "positionTitle" }
                // Only whether this list is empty is used below; its entries are never compared
                // with the fields.
                val fillInfoList = event.eventDirectorySetting.visibilityFields

                // isPass stays true unless a field the form asks for is blank on the attendee.
                // Example: the form has image and companyName and the attendee has an icon but a
                // blank company name, so isPass becomes false and the fill screen opens.
                var isPass = true
                if (!fillInfoList!!.isEmpty()) {
                    if (isShowImage) {
                        if (attendeeMe!!.icon?.uri.isNullOrBlank()) {
                            isPass = false
                        }
                    }
                    if (isShowCompany) {
                        if (attendeeMe!!.companyName.isNullOrBlank()) {
                            isPass = false
                        }
                    }
                    if (isShowPosition) {
                        if (attendeeMe!!.position.isNullOrBlank()) {
                            isPass = false
                        }
                    }
                    if (isPass) {
                        val i = Intent(context, AttendeeActivity::class.java)
                        // The attendee and event reach the next activity through these static
                        // holders, not intent extras, so they must be set before startActivity.
                        Constants.INTENT_ATTENDEE = attendeeMe
                        Constants.INTENT_EVENT = event
                        context.startActivity(i)
                    } else {
                        showFillAttendeeInfo()
                    }
                } else {
                    // With an empty visibility list the field checks are skipped and the directory
                    // opens straight away.
                    val i = Intent(context, AttendeeActivity::class.java)
                    Constants.INTENT_ATTENDEE = attendeeMe
                    Constants.INTENT_EVENT = event
                    context.startActivity(i)
                }
            } else {
                // A user who has not opted into the directory is asked to join first.
                attendeeShowInDirectory()
            }
        } else {
            purchaserJoinEvent()
        }
    }

    private fun purchaserJoinEvent() {

        context?.let {
            context.alert(Appcompat,
                    context.getString(R.string.alert_purchaser),
                    null) {
                // The alert can only be closed with OK, which takes no further action.
                isCancelable = false
                positiveButton(context.getString(R.string.action_ok)) {

                }
            }.show()
        }
    }

    private fun attendeeShowInDirectory() {
        context?.let {
            context.alert(Appcompat,
                    context.getString(R.string.show_in_event_directory_dialog_content),
                    null) {
                val canceled = context.getString(R.string.action_cancel).toUpperCase()
                negativeButton(canceled) {

                }
                // Joining calls setAttendeeShow, which saves the flag and re-runs the check.
                positiveButton(context.getString(R.string.join)) {
                    setAttendeeShow()
                }
            }.show()
        }
    }

    /**
     * The flag is set on the local record before the request is sent, so it stays true locally
     * even when the update fails.
     */
    internal fun setAttendeeShow() {
        if (attendeeMe != null) {
            attendeeMe?.showInDirectory = true
        }
        AttendeeUpdateAPI.newInstance(attendeeMe, context,
                object : VolleyCallback<String> {
                    override fun onSuccess(result: String) {
                        if (attendeeMe != null) {
                            // After a successful save the local version goes up by one, and
                            // checkAttendeeInfo runs again; it now sees showInDirectory true and
                            // moves on to the field checks.
                            attendeeMe?.version = attendeeMe!!.version.plus(1)
                        }
                        checkAttendeeInfo()
                        // Subscribers to FetchAttendeeListEvent are told to reload their attendee
                        // list.
                        EventBus.getDefault().post(FetchAttendeeListEvent())
                        loadingDialog?.dismiss()
                    }

                    override fun onFailure(errorMsg: String, code: Int) {
                        loadingDialog?.dismiss()
                    }

                    override fun onStart() {
                        // When loadingDialog is null this comparison is false, so a dialog is only
                        // re-created when an earlier one exists and is no longer showing.
                        if(loadingDialog?.isShowing == false) {
                            loadingDialog = context?.let {
                                it.indeterminateProgressDialog(context?.getString(R.string.process_dialog_loading), null) {
                                    setCancelable(false)
                                }
                            }
                        }
                    }
                }).request()
    }

    private fun showFillAttendeeInfo() {
        val intent = Intent()
        // The event goes both into the intent extras and into Constants, and the attendee only
        // into Constants.
        intent.putExtra("event", event)
        Constants.INTENT_ATTENDEE = attendeeMe
        Constants.INTENT_EVENT = event
        intent.setClass(context, RegCommunityInfoActivity::class.java)
        context.startActivity(intent)

    }
}

// Builds the directory's event model from the API event model
private fun com.sollerix.android.attendee.model.Event.toEvent(): Event {
    val event = Event()
    event.id = id
    event.organization = Organization().apply {
        // A missing organization becomes id 0 instead of null.
        id = organization?.id ?: 0L
    }
    // A missing start time becomes 0, and the date checks in checkEventDirectoryActive then decide
    // whether it counts as valid.
    event.absStartDateTime = startDateTime ?: 0L
    event.location = Location().apply {
        // Only the venue's timezone is carried over into the location, and it may be null.
        timezone = venueInfo?.timezone
    }
    return event
}
