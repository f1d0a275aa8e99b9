/*
 * Extends the chat SDK's chat screen with meeting requests and a recoloured options menu. A
 * meeting request from the chat goes to MeetingRequestViewModel, and the activity reacts to its
 * LiveData streams. A user id opens RequestMeetingActivity, a last name shows an error dialog, and
 * both error streams go to ErrorHandler. Each observer acts only on content that
 * getContentIfNotHandled returns non-null. The block menu item posts a BlockedUserEvent on the
 * default EventBus and closes the screen; the delete item removes the thread and closes.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import co.chatsdk.ui.chat.ChatActivity
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.models.eventbus.BlockedUserEvent
import com.sollerix.android.attendee.utils.ErrorHandler
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class EbChatActivity : ChatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily with the injected factory on first access, so it must not
     * be read before AndroidInjection.inject in onCreate.
     */
    private val viewModelMeetingRequest by viewModels<MeetingRequestViewModel> {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // All observers are bound to this activity's lifecycle and stop delivering once it is
        // destroyed.
        viewModelMeetingRequest.userId.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { userId ->
                startActivity(Intent(this, RequestMeetingActivity::class.java).apply {
                    putExtra("com.sollerix.android.attendee.ui.activitiesKt.USER_ID", userId)
                })
            }
        })

        // Unlike the other streams, this one may deliver a null event, hence the safe call.
        viewModelMeetingRequest.meetingInvalidWith.observe(this, Observer { event ->
            event?.getContentIfNotHandled()?.let { lastName ->
                createDialog(getString(R.string.meeting_request_error_message, lastName))
            }
        })

        viewModelMeetingRequest.error.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { ErrorHandler.handleError(this, it) }
        })

        viewModelMeetingRequest.errorCode.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { ErrorHandler.handleError(this, it) }
        })
    }

    override fun onCreateMeeting(userId: String) {
        // The chat passes the user id as a string; toLong throws NumberFormatException if it is
        // not numeric.
        viewModelMeetingRequest.subscribeCheckMeeting(userId.toLong())
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_chat, menu)
        // The colour is resolved once and spanned over each title from index 0 to its length, so
        // the whole label takes it.
        val color = ContextCompat.getColor(this, R.color.txt_primary_dark)
        menu!!.findItem(R.id.action_delete).let { menuItem ->
            SpannableString(menuItem.title.toString()).apply {
                setSpan(ForegroundColorSpan(color), 0, length, 0)
                menuItem.title = this
            }
        }
        menu.findItem(R.id.action_blocked).let { menuItem ->
            SpannableString(menuItem.title.toString()).apply {
                setSpan(ForegroundColorSpan(color), 0, length, 0)
                menuItem.title = this
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_blocked -> {
                // Returning true here stops the selection from reaching the superclass handler.
                EventBus.getDefault().post(BlockedUserEvent(userID!!))
                finish()
                return true
            }

            R.id.action_delete -> {
                // This branch has no return, so after deleting and finishing, the result still
                // comes from super.onOptionsItemSelected.
                deleteThread()
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun createDialog(message: String) {
        // A message-only dialog whose single OK button just dismisses it.
        AlertDialog.Builder(this, R.style.DialogStyle_Regular)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
                .show()
    }
}
