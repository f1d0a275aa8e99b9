/*
 * Shows one list of home-feed event items, picked by an EventListType read from the fragment
 * arguments and defaulting to All. BaseListFragment drives the list through getParam, getVM and
 * getViews, while initView fills the empty-state texts and image for the type, wires the adapter
 * callbacks and binds the list with observeList. The create-event button shows only for Hosted
 * lists, and a progress dialog follows the view model's showProgressLoading. Build it through
 * newInstance so the "type" argument is present; without it the All list is shown.
 */
package com.sollerix.android.attendee.ui.events.list

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollerix.android.attendee.databinding.FragmentHomeEventListBinding
import com.sollerix.android.attendee.enums.EventStage
import com.sollerix.android.attendee.ui.base.BaseListFragment
import com.sollerix.android.attendee.ui.base.BaseListViewModel
import com.sollerix.android.attendee.ui.events.create.CreateEventActivity
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.doShare
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.homepage.HomeFeedEventItem
import com.sollerix.android.attendee.utils.SPInstance
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException

class EventListFragment :
    BaseListFragment<HomeFeedEventItem, EventListParam>(com.sollerix.android.attendee.R.layout.fragment_home_event_list) {

    /**
     * Bound from the inflated fragment_home_event_list layout through
     * FragmentHomeEventListBinding::bind.
     */
    private val binding by viewBinding(FragmentHomeEventListBinding::bind)

    /**
     * Built by viewModelFactory and scoped to this fragment, so it lives across view recreation
     * but not past the fragment.
     */
    private val viewModel: EventListViewModel by viewModels { viewModelFactory }

    /**
     * Handed to the adapter and to redirectOnClick, so it must be injected before initView runs or
     * the lateinit access throws.
     */
    @Inject
    lateinit var spInstance: SPInstance

    /**
     * The views are passed by position, and the fifth slot is given as null.
     */
    override fun getViews(): Views = with(binding) {
        Views(
            refreshLayout,
            containerFooter,
            shimmerViewContainer,
            containerEmptyStateEventFeeds,
            null
        )
    }

    override fun getVM(): BaseListViewModel<HomeFeedEventItem, EventListParam> = viewModel

    /**
     * Reads the arguments again on each call, so the base class and initView see the same type;
     * missing arguments or a missing "type" entry both give All.
     */
    override fun getParam() =
        EventListParam(arguments?.getParcelable<EventListType>("type") ?: EventListType.All)

    override fun initData() {}

    override fun initView() = with(binding) {
        super.initView()
        val type = getParam().type
        // Plain list types are matched by equality, while UpcomingWithIndustry and Organization
        // carry data and are matched with is; a type that fits no branch throws
        // NoWhenBranchMatchedException. For example, Saved gives the saved-events texts and
        // ic_empty_state_saved_events, the only type here with its own drawable.
        val (title, subtitle, drawable) = when {
            type == EventListType.All ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_search_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_search_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event,
                )
            type == EventListType.Saved ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_my_saved_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_my_saved_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_saved_events,
                )
            type == EventListType.Upcoming ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_upcoming_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_upcoming_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event,
                )
            type == EventListType.Hosted ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_my_hosted_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_my_hosted_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event,
                )
            type == EventListType.Registered ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_registered_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_registered_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event,
                )
            type == EventListType.Past ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_past_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_past_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event,
                )
            // Any industry gets the same texts as Upcoming.
            type is EventListType.UpcomingWithIndustry ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_upcoming_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_upcoming_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event
                )
            type == EventListType.Popular ->
                Triple(
                    com.sollerix.android.attendee.R.string.empty_state_popular_events_title,
                    com.sollerix.android.attendee.R.string.empty_state_popular_events_subtitle,
                    com.sollerix.android.attendee.R.drawable.ic_empty_state_event,
                )
            // A stage list that holds Past among other stages still gets the past texts; any stage
            // list without Past gets the upcoming texts.
            type is EventListType.Organization -> {
                if (type.stages.contains(EventStage.Past))
                    Triple(
                        com.sollerix.android.attendee.R.string.empty_state_past_events_title,
                        com.sollerix.android.attendee.R.string.empty_state_past_events_subtitle,
                        com.sollerix.android.attendee.R.drawable.ic_empty_state_event
                    )
                else
                    Triple(
                        com.sollerix.android.attendee.R.string.empty_state_upcoming_events_title,
                        com.sollerix.android.attendee.R.string.empty_state_upcoming_events_subtitle,
                        com.sollerix.android.attendee.R.drawable.ic_empty_state_event
                    )
            }
            else -> throw NoWhenBranchMatchedException()
        }
        textEmptyStateTitle.setText(title)
        textEmptyStateMsg.setText(subtitle)
        imgEmptyState.setImageResource(drawable)

        btnCreateEvent.isVisible = type == EventListType.Hosted
        btnCreateEvent.doOnSafeClick {
            CreateEventActivity.newIntent(requireContext()).let(::startActivity)
        }

        // onViewAll opens EventListActivity for the full list. From Upcoming it narrows that list
        // to the tapped section's industry through UpcomingWithIndustry; any other type reopens
        // the same type. Likes go straight to the view model. Both the adapter and the
        // online-event redirect get a flag that is true only for Hosted.
        val adapter = EventListAdapter(
            spInstance = spInstance,
            isMyHostedEvents = type == EventListType.Hosted,
            onViewAll = { horizontal ->
                // Upcoming lists open the full list narrowed to the section's industry
                val typeWithIndustry = if (type == EventListType.Upcoming)
                    EventListType.UpcomingWithIndustry(horizontal.industry)
                else
                    type
                EventListActivity.newIntent(requireContext(), typeWithIndustry)
                    .let(::startActivity)
            },
            onCardClicked = {
                it.redirectOnClick(requireContext(), spInstance)
            },
            onRedirectToSN = {
                it.redirectOnlineEvent(requireContext(), type == EventListType.Hosted)
            },
            onShare = {
                it.doShare(requireContext())
            },
            onLike = viewModel::likeOrUnlikeEvent
        )
        // Hands the recycler view, a vertical LinearLayoutManager and the adapter to the base
        // class, which feeds the list into them.
        observeList(recyclerViewFeedEvents, LinearLayoutManager(requireContext()), adapter)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. True shows
        // the dialog with the loading text and false hides it.
        viewModel.showProgressLoading.observe(viewLifecycleOwner) { isShow ->
            if (isShow) showProgressDialog(getString(com.sollerix.android.attendee.R.string.loading))
            else hideProgressDialog()
        }
    }

    companion object {
        /**
         * Stores the type under "type", the same key getParam reads, so the two must change
         * together.
         */
        fun newInstance(type: EventListType): EventListFragment {
            return EventListFragment().apply {
                arguments = bundleOf("type" to type)
            }
        }
    }
}
