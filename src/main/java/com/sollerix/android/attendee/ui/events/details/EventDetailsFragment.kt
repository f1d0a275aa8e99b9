/*
 * Shows the details of one event: the id from the navigation arguments drives requests to
 * EventDetailsViewModel, and its LiveData streams render each screen section as values arrive.
 * initView wires click handlers and both horizontal lists, attaches every observer, and only then
 * starts the loads. setEvent fills the banner, dates, venue, attendee avatars, slot status,
 * description and join button. setOrgProfile, setInvoice and setUIState each update one section.
 * The code relies on initData running before initView, because the end of initView reads eventId.
 */
package com.sollerix.android.attendee.ui.events.details

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentEventDetailsV2Binding
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.enums.SimpleUIState
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.InvoiceEventTransaction
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.ui.activitiesKt.MainActivityKt
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.container.ArchNavActivity
import com.sollerix.android.attendee.ui.events.adapter.GunEventAdapter
import com.sollerix.android.attendee.ui.ext.addToCalendar
import com.sollerix.android.attendee.ui.ext.doShare
import com.sollerix.android.attendee.ui.ext.getQuantityStringWithZero
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.redirectRegisterOnClick
import com.sollerix.android.attendee.ui.ext.redirectToMap
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.widget.EventDirecotryUtils
import com.sollerix.android.attendee.ui.widget.ExpandableTextView
import com.sollerix.android.attendee.ui.widget.HorizontalSpaceItemDecorator
import com.sollerix.android.attendee.ui.widget.PeekingLinearLayoutManager
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank
import com.google.common.base.Optional
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The event section and the org-profile section both write the host image and name, so whichever
 * observer fires last decides what is shown.
 */
class EventDetailsFragment : BaseFragment(R.layout.fragment_event_details_v2) {
    private val binding by viewBinding { FragmentEventDetailsV2Binding.bind(it) }
    private  val viewModel: EventDetailsViewModel by viewModels { viewModelFactory }
    /**
     * Stays 0 until initData copies the navigation argument.
     */
    private var eventId: Long = 0
    /**
     * Created in initView before the event observer is attached, so setEvent can always submit to
     * it.
     */
    private lateinit var attendeeAdapter: AttendeeImageAdapter

    @Inject
    lateinit var spInstance: SPInstance

    override fun initData() {
        // requireArguments throws if the fragment was opened without arguments.
        eventId = EventDetailsFragmentArgs.fromBundle(requireArguments()).eventId
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.btnLike.doOnSafeClick {
            viewModel.likeOrUnlikeEvent()
        }
        binding.btnAddCalendar.doOnSafeClick {
            // The safe call makes the tap do nothing until an event has been loaded.
            viewModel.event.value?.addToCalendar(requireContext(), spInstance)
        }
        binding.btnShare.doOnSafeClick {
            viewModel.event.value?.doShare(requireContext())
        }
        attendeeAdapter = AttendeeImageAdapter()
        binding.recyclerViewAttendees.layoutManager =  LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        // The negative spacing makes neighbouring attendee avatars overlap.
        binding.recyclerViewAttendees.addItemDecoration(HorizontalSpaceItemDecorator((-24)))
        // Reverses drawing order: with 3 children, pass 0 draws child 2 and pass 2 draws child 0.
        // The first avatar is drawn last, so it sits on top of the overlap.
        binding.recyclerViewAttendees.setChildDrawingOrderCallback { childCount, i ->
               childCount-i-1
        }
        binding.recyclerViewAttendees.adapter = attendeeAdapter
        binding.btnViewAllEvents.doOnSafeClick {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivityKt on the back stack and
            // removes the activities above it. The extra is read on that side.
            val intent = Intent(requireContext(), MainActivityKt::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                putExtra("notif_redirection", "redirect_event_tab")
            }
            startActivity(intent)
        }
        // Kept as a local because only the otherEvents observer below submits lists to it.
        val adapter = GunEventAdapter(
            spInstance,
            false, true,
            { event -> event.redirectOnClick(requireContext(), spInstance) },
            { event -> event.redirectOnlineEvent(requireContext())},
            { event -> event.doShare(requireContext())},
            viewModel::likeOrUnlikeEvent
        )
        binding.recyclerViewOtherEvents.layoutManager = PeekingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerViewOtherEvents.adapter = adapter
        // With no item animator, resubmitted cards, such as after a like toggle, redraw without
        // change animations.
        binding.recyclerViewOtherEvents.itemAnimator = null
        viewModel.event.observe(viewLifecycleOwner) { event ->
            setEvent(event)
        }
        viewModel.orgProfile.observe(viewLifecycleOwner) {
            setOrgProfile(it)
        }
        viewModel.simpleUIState.observe(viewLifecycleOwner) {
            setUIState(it)
        }
        viewModel.otherEvents.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            // An empty list hides both the header and the list.
            binding.contentHeaderOtherEvents.isVisible = it.isNotEmpty()
            binding.recyclerViewOtherEvents.isVisible = it.isNotEmpty()
        }
        viewModel.showPrice.observe(viewLifecycleOwner) {
            binding.contentPrice.isVisible = it
        }
        viewModel.invoiceEventTransaction.observe(viewLifecycleOwner) {
            setInvoice(it)
        }
        viewModel.showProgressLoading.observe(viewLifecycleOwner) {
            if (it) {
                showProgressDialog(getString(R.string.loading))
            } else {
                hideProgressDialog()
            }
        }
        // All observers are attached before the two requests start, so the first emitted values
        // reach them.
        viewModel.observeErrors()
        viewModel.getEvent(eventId)
        viewModel.fetchEvent(eventId)
    }

    private fun setEvent(event: Event) {
        binding.btnLike.setImageResource(if (event.liked) R.drawable.ic_circle_heart_red else R.drawable.ic_circle_heart)
        binding.imgEventBanner.load(event)
        binding.imgOrg.load(event.organization)
        binding.txtIndustry.isVisible = event.industry?.name.isNullOrBlank().not()
        binding.txtIndustry.text = event.industry?.name
        binding.txtEventTitle.text = event.title
        val startTime = event.getStartDateTime(spInstance.userTimezone)
        val endTime = event.getEndDateTime(spInstance.userTimezone)

        // Multi-day means the end exists and falls on another local date. For example, 23:00 on
        // one day to 01:00 the next gives true. A null start with a non-null end also gives true.
        val isEventMoreThanOneDay = endTime != null && startTime?.toLocalDate() != endTime.toLocalDate()
        binding.contentEndDate.isVisible = isEventMoreThanOneDay
        // With no start time, the line reads "date to be announced".
        binding.txtEventStartDate.text = startTime?.let {
            getDateDisplay(it, isEventMoreThanOneDay, R.string.starts)
        } ?: getString(R.string.date_to_be_announced)
        binding.txtEventEndDate.text = endTime?.let {
            getDateDisplay(it, isEventMoreThanOneDay, R.string.ends)
        }
        val eventTimeDate = event.getFormattedDateRange(spInstance, showDate = false)
        // Visibility follows the time-only range even for single-day events, whose text comes from
        // the start time instead.
        binding.txtEventStartTime.isVisible = eventTimeDate?.isEmpty() == false
        // A single-day event shows the start time plus the display time zone. For multi-day
        // events, takeIf yields null, so the time-only range is shown.
        binding.txtEventStartTime.text = (event.getStartTime(spInstance) + " " + event.displayTimeZone).takeIf { !isEventMoreThanOneDay } ?: eventTimeDate
        binding.txtEventEndTime.text = event.getEndTime(spInstance) + " " + event.displayTimeZone

        binding.contentOnlineEvent.isVisible = event.isOnline
        binding.contentOfflineEvent.isVisible = event.isOnline.not()
        // Each setEvent call replaces the listener, so the map opens for the latest event.
        binding.contentOfflineEvent.doOnSafeClick {
            event.redirectToMap(requireContext())
        }
        val (address, city) = event.venueInfo?.nameToStreetAddress to event.venueInfo?.cityToCountryAddress
        // Falls back from street address to city, then to the "to be announced" text with any "~"
        // removed and trimmed.
        binding.txtEventVenue.text = address.getIfNotNullOrBlank() ?: city.getIfNotNullOrBlank() ?: getString(R.string.event_location_to_be_announced).replace("~", "").trim()
        // The separate city line appears only when both parts exist; otherwise the city is already
        // on the main line or absent.
        binding.txtEventVenueCity.isVisible = address.isNullOrBlank().not() && city.isNullOrBlank().not()
        binding.txtEventVenueCity.text = event.venueInfo?.cityToCountryAddress

        val attendEes = event.directoryAttendees
        // At most three avatars are shown. A null attendee list shows none.
        attendeeAdapter.submitList(attendEes?.take(3) ?: listOf())
        // isInvisible keeps the badge's space. The badge shows only when at least 3 avatars exist
        // and the total exceeds 3; a total of 10 gives "+7".
        binding.contentOtherAttendeeCount.isInvisible = !((attendEes?.size ?: 0) >= 3 && event.totalAttendeeCount > 3)
        binding.txtOtherAttendeeCount.text = "+" + ((event.totalAttendeeCount) - 3)
        binding.txtAttendeeCount.text = resources.getQuantityStringWithZero(R.plurals.count_attendee, R.string.count_attendee_zero, event.totalAttendeeCount)

        // Sold out takes precedence over remaining slots. When neither applies, the result is null
        // and the status line is hidden.
        val countAttendEesSpannable = when {
            event.isSoldOut -> {
                SpannableStringBuilder().apply {
                    val spanColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.eb_col_38))
                    val startSpan = length
                    append(getString(R.string.sold_out))
                    // The emoji is appended before setSpan, so the colour span covers it as well
                    // as the text.
                    append("\uD83D\uDC4F") // emoji
                    setSpan(spanColor, startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            event.hasRemainingSlot -> {
                SpannableStringBuilder().apply {
                    val spanColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.eb_col_38))
                    val startSpan = length
                    // remainingSlot both picks the plural form and fills the number.
                    append(resources.getQuantityString(R.plurals.only_slot_left, event.remainingSlot, event.remainingSlot))
                    setSpan(spanColor, startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            else -> {
                null
            }
        }
        binding.txtRegisteredCountStatus.isVisible = countAttendEesSpannable != null
        binding.txtRegisteredCountStatus.text = countAttendEesSpannable

        binding.txtHeaderDescription.isVisible = event.about.isNullOrBlank().not()
        binding.contentDescription.isVisible = event.about.isNullOrBlank().not()
        // Legacy HTML mode turns the about markup into styled text.
        binding.txtEventDescription.text = event.about?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        // The 4-line "show more" collapse applies to any non-null about, even a blank one that is
        // hidden.
        if (event.about != null) {
            val txts =  requireContext()
            ExpandableTextView.makeTextViewCollapsable(txts, binding.txtEventDescription, 4, getString(R.string.show_more), true, resources.getColor(R.color.eb_col_14, null))
        }

        //host
        binding.imgEventHost.load(event.organization)
        binding.txtEventHostName.text = event.organization?.name

        // Registered users see "join now" and others see "join event".
        binding.btnJoin.text = if (event.isUserRegistered) getString(R.string.join_now) else getString(R.string.join_event)
        // The button shows only for ongoing or upcoming events. Within those, it shows when the
        // user is not registered, or when a registered user is within the one-hour window of a
        // speed-networking event.
        binding.btnJoin.isVisible = (!event.isUserRegistered || (event.isSpeedNetworking && event.isUserRegistered && event.isOneHourBeforeTheEvent(spInstance.userTimezone)))
                && (event.eventStage == EventStage.Ongoing.status || event.eventStage == EventStage.Upcoming.status)
        // Registered users go to the online event; the rest go to registration.
        binding.btnJoin.doOnSafeClick {
            if (event.isUserRegistered) {
                event.redirectOnlineEvent(requireContext())
            } else {
                event.redirectRegisterOnClick(requireContext())
            }
        }


        binding.contentAttendees.doOnSafeClick {
            // Tapping the attendee area fetches the event-directory settings for this event.
            EventDirecotryUtils(requireActivity(), event).fetchEDSettings()
        }
    }

    private fun getDateDisplay(
        time: DateTime,
        isEventMoreThanOneDay: Boolean,
        stringRes: Int
    ): String {
        // The "Starts"/"Ends" prefix is added only for multi-day events, such as "Starts Mon, "
        // followed by the date.
        val tagEventDate = if (isEventMoreThanOneDay) "${getString(stringRes)} " else ""
        // Joda pattern "E" gives the short weekday name in the default locale.
        val weekDayDate = "${time.toString("E")}, "
        // The date part is formatted from the user's preferences held in spInstance.
        val eventDate = DateTimeFormatterLocale.convertDateTimeToDateString(spInstance, time)
        return tagEventDate + weekDayDate + eventDate
    }

    private fun setOrgProfile(orgProfile: OrgProfile) {
        binding.imgEventHost.load(orgProfile)
        binding.txtEventHostName.text = orgProfile.name
        binding.txtEventHostDescription.isVisible = orgProfile.about.isNullOrBlank().not()
        binding.txtEventHostDescription.text = orgProfile.about
        // The collapse is applied even when the about text is blank and hidden.
        ExpandableTextView.makeTextViewCollapsable(requireContext(), binding.txtEventHostDescription, 4, getString(R.string.show_more), true, resources.getColor(R.color.eb_col_14, null))
        binding.btnOpenHostPage.doOnSafeClick {
            // Opens organization details with the profile's id and its userOrganization value.
            startActivity(ArchNavActivity.newIntent(requireContext(), ArchNavActivity.Type.OrganizationDetail(orgProfile.id, orgProfile.userOrganization)))
        }
    }

    private fun setInvoice(invoiceEventTransactionOptional: Optional<InvoiceEventTransaction>) {
        // An absent Optional means no transaction, which is shown as a free event with no old
        // price.
        val invoiceEventTransaction = invoiceEventTransactionOptional.orNull()
        if (invoiceEventTransaction == null) {
            binding.txtPrice.setText(R.string.free_event)
            binding.txtOldPrice.isVisible = false
        } else {
            binding.txtPrice.text = invoiceEventTransaction.faceTotalDisplay(requireContext())
            binding.txtOldPrice.isVisible = invoiceEventTransaction.hasDiscount
            // The original total is struck through across its whole length; the text is set even
            // when hidden.
            binding.txtOldPrice.text = SpannableStringBuilder().apply {
                val spanColor = StrikethroughSpan()
                val startSpan = length
                append(invoiceEventTransaction.originTotalDisplay(requireContext()))
                setSpan(spanColor, startSpan, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun setUIState(uiState: SimpleUIState) {
        // Each of the three views is shown only for its matching state, so at most one is visible
        // at a time.
        binding.content.isVisible = uiState == SimpleUIState.DISPLAY_ITEM
        binding.progressCircular.isVisible = uiState == SimpleUIState.LOADING
        binding.emptyState.isVisible = uiState == SimpleUIState.NO_ITEM
    }
}
