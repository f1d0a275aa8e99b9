/*
 * Shows an organizer's dashboard for one event. The event id comes from the fragment arguments.
 * The view model's LiveData feeds setEvent, which fills the banner, dates, publish badge, capacity
 * figures, description and share link, and setEventAttendees, which shows a short attendee
 * preview. The edit and "view all" buttons open ArchNavActivity screens for the same id.
 * Unpublishing is reported back through isEventUnpublished, which restarts the main activity.
 */
package com.sollerix.android.attendee.ui.events.manage

import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.EventAttendee
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.events.manage.adapter.EventAttendeeAdapter
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.doShare
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.setTextColorRes
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.widget.ExpandableTextView
import com.sollerix.android.attendee.utils.CommonUtil
import com.sollerix.android.attendee.utils.copyTextToClipboard
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.databinding.FragmentEventDashboardV2Binding
import javax.inject.Inject
import kotlin.math.roundToInt
import timber.log.Timber

class EventDashboardFragment : BaseFragment(R.layout.fragment_event_dashboard_v2) {

    @Inject
    lateinit var spInstance: SPInstance

    private val binding by viewBinding { FragmentEventDashboardV2Binding.bind(it) }
    private val viewModel: EventDashboardViewModel by viewModels { viewModelFactory }

    /**
     * Stays 0 until initData runs; initView, the view model requests and both redirect helpers
     * read it, so initData must come first.
     */
    private var eventId: Long = 0
    /**
     * Assigned in initView before the attendee observer is registered, because setEventAttendees
     * uses it.
     */
    private lateinit var attendeeAdapter: EventAttendeeAdapter

    override fun initData() {
        // Throws if the fragment was started without arguments.
        eventId = EventDashboardFragmentArgs.fromBundle(requireArguments()).eventId
        Timber.tag("DEBUG").e("EventDashboardFragment eventId:: $eventId")
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        attendeeAdapter = EventAttendeeAdapter()
        binding.recyclerViewAttendees.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAttendees.adapter = attendeeAdapter

        binding.btnEdit.doOnSafeClick { redirectToEditEvent() }
        binding.btnEditInfo.doOnSafeClick { redirectToEditEvent() }
        binding.btnEditDescription.doOnSafeClick { redirectToEditEvent() }
        // Passing false asks the view model to unpublish; this button is only visible for
        // published events.
        binding.btnUnpublished.doOnSafeClick { viewModel.publishEvent( publish = false) }
        binding.btnCapacityViewAll.doOnSafeClick { redirectToAllRegistrations() }
        binding.btnRegistrationViewAll.doOnSafeClick { redirectToAllRegistrations() }

        viewModel.event.observe(viewLifecycleOwner) {
            setEvent(it)
        }
        viewModel.eventAttendees.observe(viewLifecycleOwner) {
            setEventAttendees(it)
        }
        viewModel.isEventUnpublished.observe(viewLifecycleOwner) {
            // Only a content value of true leads to navigation; false or an already handled value
            // is ignored.
            it.getContentIfNotHandled()?.let { isUnpublished ->
                if (isUnpublished) {
                    val intent = Intent(context, MainActivityKt::class.java)
                    intent.putExtra("event_unpublished", true)
                    // CLEAR_TASK together with NEW_TASK empties the current task, so the main
                    // activity becomes its root and back cannot return to this dashboard.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    activity?.finish()
                }
            }
        }
        viewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) showProgressDialog(getString(R.string.loading)) else hideProgressDialog()
        }
        // Observers are attached above before these requests start, so their results reach
        // setEvent and setEventAttendees.
        viewModel.observeErrors()
        viewModel.getEvent(eventId)
        viewModel.fetchEvent(eventId)
        viewModel.getEventAttendees(eventId)
    }

    private fun setEvent(event: Event) {
        binding.imgEventBanner.load(event)
        binding.imgOrg.load(event.organization)

        binding.btnUnpublished.visibility = if (event.published) View.VISIBLE else View.GONE

        binding.txtEventTitle.text = event.title
        // A null date range falls back to the "to be announced" text; the next call omits time and
        // zone for the short date label.
        binding.txtStartDate.text = event.getFormattedDateRange(
            spInstance
        ) ?: getString(R.string.event_time_to_be_announced)

        binding.txtEventDate.text = event.getFormattedDateRange(
            spInstance,
            showTime = false,
            showTimeZone = false
        ) ?: getString(R.string.event_time_to_be_announced)

        // Chooses text, text colour and background as one set, so the badge is always consistent:
        // published gives white on green, anything else the draft style.
        val (publishStatus, publishStatusColor, publishStatusBg) = if (event.published) {
            Triple(R.string.event_status_published, R.color.white, R.drawable.bg_corner_green)
        } else {
            Triple(R.string.event_status_draft, R.color.eb_col_17, R.drawable.bg_corner_eb_col_1)
        }
        binding.txtPublish.setText(publishStatus)
        binding.txtPublish.setTextColorRes(publishStatusColor)
        binding.txtPublish.setBackgroundResource(publishStatusBg)

        // Time-only range; a null or empty result hides the view instead of showing a blank line.
        val eventTime = event.getFormattedDateRange(
            spInstance,
            showDate = false
        )
        binding.txtEventTime.visibility = if (eventTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.txtEventTime.text = eventTime

        val attendeeLimit = event.theRealAttendeeLimit
        binding.txtEventTickets.text = getString(R.string.event_tickets_limit, attendeeLimit)
        binding.txtAttendeeFilled.text = getString(R.string.event_attendee_filled, event.totalAttendeeCount)
        binding.txtEventTicketsLeft.text = getString(R.string.event_tickets_left, event.remainingSlot)

        // Rounded to the nearest whole number, so 66.6 becomes 67, and that one value drives both
        // the label and the progress bar.
        val progress = event.registeredPercent.roundToInt()

        binding.txtRegisteredPercent.text = "$progress%"
        binding.progressIndicator.progress = progress

        binding.txtRegisteredAttendeeCount.text = event.totalAttendeeCount.toString()
        binding.txtTotalAttendeeCount.text = getString(R.string.event_total_attendees, attendeeLimit)

        // A blank description hides both the header and its content block.
        binding.headerDescription.visibility = if (event.about.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.contentDescription.visibility = if (event.about.isNullOrBlank()) View.GONE else View.VISIBLE

        binding.txtEventDescription.text = event.about
        // Collapses the text to 4 lines with a "show more" label in the given colour.
        ExpandableTextView.makeTextViewCollapsable(
            requireContext(),
            binding.txtEventDescription,
            4,
            getString(R.string.show_more),
            true,
            resources.getColor(R.color.eb_col_14, null)
        )

        // The path uses the event id, so id 42 gives "/event/42" for CommonUtil to turn into a
        // full URL.
        val urlText = CommonUtil.buildWWWFullUrl(context, "/event/${event.id}")
        binding.txtEventUrl.text = urlText
        // These listeners are set again on every setEvent call, so they use the latest URL and
        // event.
        binding.btnCopy.doOnSafeClick {
            requireContext().copyTextToClipboard(urlText)
        }
        binding.btnShare.doOnSafeClick {
            // Reads the view model's current event instead of the captured one and does nothing
            // while it is null.
            viewModel.event.value?.doShare(requireContext())
        }

        binding.btnHostWeb.doOnSafeClick {
            event.redirectOnlineEvent(
                context = requireContext(),
                isHostHack = true
            )
        }
    }

    private fun setEventAttendees(eventAttendees: List<EventAttendee>?) {
        // Shows at most the first six attendees, so ten become six; a null list clears the
        // preview.
        attendeeAdapter.submitList(eventAttendees?.take(6) ?: emptyList())
    }

    private fun redirectToEditEvent() {
        // Opens the event editor for this eventId; all three edit buttons lead here.
        startActivity(ArchNavActivity.newIntent(requireContext(), ArchNavActivity.Type.EventCreate(eventId)))
    }

    private fun redirectToAllRegistrations() {
        startActivity(ArchNavActivity.newIntent(requireContext(), ArchNavActivity.Type.EventAttendees(eventId)))
    }
}
