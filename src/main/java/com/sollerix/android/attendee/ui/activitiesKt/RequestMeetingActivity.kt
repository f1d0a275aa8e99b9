/*
 * Collects a meeting request for one user (title, date, time, duration, plus optional location,
 * link and summary) and sends it through MeetingRequestViewModel. onCreate sets up the toolbar,
 * text watchers, view model observers and click listeners, in that order. The date, time and
 * duration pickers write formatted text into their TextViews. That fires the watchers, which
 * re-run updateSendButton, so sending is possible only once the four required fields hold text.
 * The duration is also kept as numbers for the request, and a reported success shows a dialog
 * whose dismissal finishes the screen.
 */
package com.sollerix.android.attendee.ui.activitiesKt

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.viewmodel.MeetingRequestViewModel

import java.util.Calendar


class RequestMeetingActivity : BaseActivityKt(), View.OnClickListener {
    private val viewModelMeetingRequest: MeetingRequestViewModel by viewModel()
    /**
     * Read lazily on its only use, when sending. getLongExtra yields 0 when the extra is absent;
     * the value is null only if the activity has no intent.
     */
    private val userId: Long? by lazy { intent?.getLongExtra(USER_ID, 0L) }

    override fun getFragmentContainer(): Int = 0

    override fun getLayoutId(): Int = R.layout.activity_request_meeting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initActionBar()
        initViews()
        observeViewModel()
        events()
    }

    private fun initActionBar() {
        // Elevation is set only on API 21 and above, where View.elevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar?.let { it.elevation = resources.getDimension(R.dimen.default_elevation) }
        }

        setSupportActionBar(toolbar)

        // Every built-in action bar part is hidden. The title and the send label are written into
        // the layout's own text_name and btn_right views instead.
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            setDisplayShowTitleEnabled(false)
            setDisplayShowCustomEnabled(false)
            setDisplayHomeAsUpEnabled(false)

            text_name.text = getString(R.string.text_request_meeting)
            btn_right.text = getString(R.string.send)
        }
    }

    private fun initViews() {
        // The send button starts disabled and dimmed; only updateSendButton, run by the watchers
        // below, enables it.
        btn_right.isEnabled = false
        btn_right.alpha = 0.5f

        // Title, date, time and duration each get a watcher that re-checks the required fields
        // after any change, whether typed or set by a picker.
        txt_input_meeting_title.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSendButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        text_date.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSendButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        text_time.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSendButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })

        text_duration.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                updateSendButton()
            }

            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        })
    }

    private fun observeViewModel() {
        // A progress dialog is shown while loading is true and dismissed when it turns false.
        viewModelMeetingRequest.loading.observe(this) { isLoading ->
            if (isLoading) {
                showProgressDialog("Loading...")
            } else {
                dismissProgressDialog()
            }
        }

        viewModelMeetingRequest.successUser.observe(this) {
            // An empty value is ignored; a non-empty one is inserted into the success message
            // resource and shown by successDialog.
            if (it.isNotEmpty()) {
                successDialog(getString(R.string.meeting_message_success_dialog, it))
            }
        }

        observeErrors(viewModelMeetingRequest)
    }

    /**
     * Back only finishes the activity and keeps no state. The back button, the home item and the
     * success dialog's dismissal all end here.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val USER_ID = "com.sollerix.android.attendee.ui.activitiesKt.USER_ID"
    }

    override fun onClick(view: View?) {
        // A null view matches no branch and does nothing.
        when (view?.id) {
            btn_start_date.id -> {
                showDatePicker()
            }
            btn_start_time.id -> {
                showTimePicker()
            }
            btn_time_duration.id -> {
                showTimeDurationPicker()
            }
            btn_back.id -> {
                onBackPressed()
            }
            btn_right.id -> {
                // Field texts are sent as they stand: the URL field goes as description and the
                // summary as note. The duration goes as the numbers selectedHour and
                // selectedMinutes, not as its text.
                viewModelMeetingRequest.subscribeCreateMeeting(
                    title = txt_input_meeting_title.text.toString(),
                    date = text_date.text.toString(),
                    time = text_time.text.toString(),
                    location = text_input_location.text.toString(),
                    description = text_input_url.text.toString(),
                    note = text_input_meeting_summary.text.toString(),
                    userId = userId,
                    hours = selectedHour,
                    minutes = selectedMinutes
                )
            }
        }
    }

    /**
     * Each clickable control routes to onClick on this activity, which dispatches by view id.
     */
    private fun events() {
        btn_back.setOnClickListener(this)
        btn_right.setOnClickListener(this)
        btn_start_date.setOnClickListener(this)
        btn_start_time.setOnClickListener(this)
        btn_time_duration.setOnClickListener(this)
    }


    private fun showDatePicker() {
        val c = Calendar.getInstance()

        // The listener writes the picked day into the same Calendar, so the current time of day
        // stays in c and is part of the formatted value. The dialog opens on today's date.
        val dpd = DatePickerDialog(this, R.style.DatePickerDialogStyle, DatePickerDialog.OnDateSetListener { _, y, m, d ->
            c.set(Calendar.YEAR, y)
            c.set(Calendar.MONTH, m)
            c.set(Calendar.DAY_OF_MONTH, d)
            text_date.text = DateTimeFormatterLocale.dateTime(c.time)
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))

        dpd.setTitle("Select Date")
        dpd.show()
    }

    private fun showTimePicker() {
        val c = Calendar.getInstance()
        val tpd = TimePickerDialog(this, R.style.DatePickerDialogStyle, TimePickerDialog.OnTimeSetListener { _, h, m ->
            // Convert the 24-hour value into a 12-hour clock with AM/PM
            val format: String
            // Hour 0 becomes 12 AM, 12 stays 12 PM, 13 to 23 become 1 to 11 PM, and 1 to 11 stay
            // AM. For example, h 15 and m 7 give hour2 3 and the text "03:07 PM".
            val hour2 = if (h == 0) {
                format = "AM"
                h + 12
            } else if (h == 12) {
                format = "PM"
                h
            } else if (h > 12) {
                format = "PM"
                h - 12
            } else {
                format = "AM"
                h
            }

            // Single digits get a leading zero by concatenation, so each value ends up as either a
            // padded String or the Int itself, and both print as two digits in the template.
            val hour1 = if (hour2 < 10) "0" + hour2 else hour2
            val min1 = if (m < 10) "0$m" else m

            text_time.text = "$hour1:$min1 $format"
        }, c.get(Calendar.HOUR), c.get(Calendar.MINUTE), false)

        tpd.setTitle("Select Time")
        tpd.show()
    }

    /**
     * Numeric duration from the last picker choice, sent with the request; both stay 0 until a
     * duration is picked.
     */
    private var selectedHour = 0
    private var selectedMinutes = 0

    private fun showTimeDurationPicker() {
        val c = Calendar.getInstance()
        // The picker runs in 24-hour mode, so h spans 0 to 23. With h 0 only minutes are shown, so
        // 0 and 45 give "45 min". Otherwise minutes are space-padded, so 1 and 5 give "01 hr :  5
        // min".
        val tpd = TimePickerDialog(this, R.style.DatePickerDialogStyle, TimePickerDialog.OnTimeSetListener { _, h, m ->
            val format: String

            format = if (h <= 0) {
                "%02d min".format(m)
            } else {
                "%02d hr : %2d min".format(h, m)
            }

            selectedHour = h
            selectedMinutes = m

            text_duration.text = format
        }, c.get(Calendar.HOUR), c.get(Calendar.MINUTE), true)

        // Replaces the start values given to the constructor, so the picker opens at 0 hours 1
        // minute.
        tpd.updateTime(0, 1)
        tpd.setTitle("Set Duration")
        tpd.show()
    }

    private fun successDialog(message: String) {
        val alertDialog = AlertDialog.Builder(this, R.style.DialogStyle_Regular)
        alertDialog.setTitle(R.string.meeting_title_success_dialog)
        alertDialog.setMessage(message)
        // Any dismissal, including the Close button, runs onBackPressed and so finishes the screen
        // after a success.
        alertDialog.setOnDismissListener {
            onBackPressed()
        }
        alertDialog.setPositiveButton(R.string.action_close) { dialog, _ ->
            dialog.dismiss()
        }
        alertDialog.create().show()
    }

    private fun updateSendButton() {
        // Location, URL and summary are optional; only these four must be non-empty. Half alpha
        // marks the disabled state.
        if (txt_input_meeting_title.text.toString().isEmpty() ||
            text_date.text.toString().isEmpty() ||
            text_time.text.toString().isEmpty() ||
            text_duration.text.toString().isEmpty()
        ) {
            btn_right.isEnabled = false
            btn_right.alpha = 0.5f
        } else {
            btn_right.isEnabled = true
            btn_right.alpha = 1f
        }
    }
}

// views of activity_request_meeting (were kotlinx.android.synthetic)
private val RequestMeetingActivity.btn_back: android.widget.TextView get() = findViewById(R.id.btn_back)
/**
 * Each of these properties calls findViewById on every access, with no caching, so views are
 * looked up again whenever a listener or method uses them.
 */
private val RequestMeetingActivity.btn_right: android.widget.TextView get() = findViewById(R.id.btn_right)
private val RequestMeetingActivity.btn_start_date: android.widget.RelativeLayout get() = findViewById(R.id.btn_start_date)
private val RequestMeetingActivity.btn_start_time: android.widget.RelativeLayout get() = findViewById(R.id.btn_start_time)
private val RequestMeetingActivity.btn_time_duration: android.widget.RelativeLayout get() = findViewById(R.id.btn_time_duration)
private val RequestMeetingActivity.text_date: android.widget.TextView get() = findViewById(R.id.text_date)
private val RequestMeetingActivity.text_duration: android.widget.TextView get() = findViewById(R.id.text_duration)
private val RequestMeetingActivity.text_input_location: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.text_input_location)
private val RequestMeetingActivity.text_input_meeting_summary: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.text_input_meeting_summary)
private val RequestMeetingActivity.text_input_url: com.google.android.material.textfield.TextInputEditText get() = findViewById(R.id.text_input_url)
private val RequestMeetingActivity.text_name: android.widget.TextView get() = findViewById(R.id.text_name)
private val RequestMeetingActivity.text_time: android.widget.TextView get() = findViewById(R.id.text_time)
private val RequestMeetingActivity.toolbar: androidx.appcompat.widget.Toolbar get() = findViewById(R.id.toolbar)
private val RequestMeetingActivity.txt_input_meeting_title: android.widget.EditText get() = findViewById(R.id.txt_input_meeting_title)
