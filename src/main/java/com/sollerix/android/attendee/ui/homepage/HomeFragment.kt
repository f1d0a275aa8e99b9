/*
 * Builds the home screen: four horizontal event carousels (hosted, registered, upcoming, popular),
 * a community feed pager, a notification badge and a messaging button. Each carousel takes its
 * list, section visibility and loading flag from HomeGunEventViewModel through setupEvents. The
 * activity-scoped SelectOrganizationViewModel decides whether the feed pager is shown, and it also
 * supplies the hasOrgs flag that is passed to the event view model. The "view all" buttons post a
 * ShowEvent with a tab index on the default EventBus. Pull-to-refresh reloads the events and asks
 * SharedActionViewModel to refresh the community posts.
 */
package com.sollerix.android.attendee.ui.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentHomeBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.models.eventbus.ShowEvent
import com.sollerix.android.attendee.ui.activities.NotificationActivity
import com.sollerix.android.attendee.ui.activitiesKt.BusinessCardActivity
import com.sollerix.android.attendee.ui.adapterKt.FeedsAdapter
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.container.NonArchNavActivity
import com.sollerix.android.attendee.ui.events.adapter.GunEventAdapter
import com.sollerix.android.attendee.ui.ext.doShare
import com.sollerix.android.attendee.ui.ext.generateHomeEventTabs
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.organization.select.SelectOrgDialogType
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationDialog
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.ui.organization.select.filterBy
import com.sollerix.android.attendee.ui.widget.PeekingLinearLayoutManager
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.viewmodel.NotificationViewModel
import com.sollerix.android.attendee.viewmodel.SharedActionViewModel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class HomeFragment : BaseFragment(R.layout.fragment_home) {
    @Inject lateinit var spInstance: SPInstance

    /**
     * These two view models are scoped to this fragment. The two after them are scoped to the
     * activity, so other screens of the same activity share their state.
     */
    private val viewModelNotification: NotificationViewModel by viewModels<NotificationViewModel> { viewModelFactory }
    private val gunEventViewModel: HomeGunEventViewModel by viewModels { viewModelFactory }
    private val selectOrganizationViewModel: SelectOrganizationViewModel by activityViewModels { viewModelFactory }
    private val sharedActionViewModel: SharedActionViewModel by activityViewModels()
    /**
     * Binds to the fragment's existing view instead of inflating a new one, so it is only usable
     * while the view exists.
     */
    private val binding: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)

    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun initView() {
        // These placeholder images belong to contentDummy, which is only shown while
        // showEmptyState emits true.
        Glide
            .with(this)
            .load(R.drawable.image_dummy_post1)
            .into(binding.contentDummy.imgPost)

        Glide
            .with(this)
            .load(R.drawable.image_dummy_post2)
            .into(binding.contentDummy.imgPost1)

        binding.contentHomeGunEvents.apply {
            // Only the hosted carousel passes true. That flag sets the adapter's isMyHostedEvents
            // and the isHosted argument used when redirecting an online event.
            setupEvents(
                true,
                recyclerViewHostedEvents,
                contentHostedEvents,
                loadingViewHostedEvents,
                gunEventViewModel.hostedEvents,
                gunEventViewModel.hostedEventsVisibility,
                gunEventViewModel.hostedEventsLoading
            )

            setupEvents(
                false,
                recyclerViewRegisteredEvents,
                contentRegisteredEvents,
                loadingViewRegisteredEvents,
                gunEventViewModel.registeredEvents,
                gunEventViewModel.registeredEventsVisibility,
                gunEventViewModel.registeredEventsLoading
            )

            setupEvents(
                false,
                recyclerViewUpcomingEvents,
                contentUpcomingEvents,
                loadingViewUpcomingEvents,
                gunEventViewModel.upcomingEvents,
                gunEventViewModel.upcomingEventsVisibility,
                gunEventViewModel.upcomingEventsLoading
            )

            setupEvents(
                false,
                recyclerViewPopularEvents,
                contentPopularEvents,
                loadingViewPopularEvents,
                gunEventViewModel.popularEvents,
                gunEventViewModel.popularEventsVisibility,
                gunEventViewModel.popularEventsLoading
            )


            // The tab list is built once per initView, so every "view all" index below is resolved
            // against this snapshot. If no tab has the title, indexOfFirst returns -1 and that
            // value is posted unchanged.
            val tabs = generateHomeEventTabs(spInstance)

            btnViewAllHostedEvents.doOnSafeClick {
                val index = tabs.indexOfFirst { it.title == R.string.event_tab_my_hosted_events }
                EventBus.getDefault().post(ShowEvent(index))
            }
            btnViewAllRegisteredEvents.doOnSafeClick {
                val index = tabs.indexOfFirst { it.title == R.string.event_tab_my_registered_events }
                EventBus.getDefault().post(ShowEvent(index))
            }
            btnViewAllPopularEvents.doOnSafeClick {
                val index = tabs.indexOfFirst { it.title == R.string.popular }
                EventBus.getDefault().post(ShowEvent(index))
            }
            btnViewAllUpcomingEvents.doOnSafeClick {
                val index = tabs.indexOfFirst { it.title == R.string.event_tab_upcoming }
                EventBus.getDefault().post(ShowEvent(index))
            }
        }

        binding.swipeRefreshLayout.setColorSchemeResources(R.color.eb_col_14)
        // One swipe refreshes both data sources. Only gunEventViewModel.isLoading turns the
        // spinner off, so the spinner does not wait for the community posts.
        binding.swipeRefreshLayout.setOnRefreshListener {
            gunEventViewModel.refresh()
            sharedActionViewModel.refreshHomeCommunityPosts()
        }
        gunEventViewModel.isLoading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        // This blocking progress dialog is separate from the swipe spinner. It follows its own
        // flag, so both can appear at once.
        gunEventViewModel.showProgressLoading.observe(viewLifecycleOwner) { show ->
            if (show) {
                showProgressDialog(getString(R.string.loading))
            } else {
                hideProgressDialog()
            }
        }
        gunEventViewModel.observeErrors()

        // The state destructures into an enabled flag and an unread count. For example, a count of
        // 3 shows ic_chat_badge, while 0 shows ic_no_message; when the flag is false the button is
        // hidden whatever the icon.
        sharedActionViewModel.messagingState.observe(viewLifecycleOwner) { (isEnabled, unreadCount) ->
            binding.btnMessage.isVisible = isEnabled
            val icon = if (unreadCount > 0) {
                R.drawable.ic_chat_badge
            } else {
                R.drawable.ic_no_message
            }
            binding.btnMessage.setImageResource(icon)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        events()
    }

    override fun initData() {
        viewModelNotification.apply {
            // Both flags are set on the notification view model before subscribeNotifications is
            // called. Its showBadge output then drives txtNotifBadge in observeViewModel.
            isPullToRefresh = true
            isFiltered = true
            subscribeNotifications()
        }
    }

    private fun observeViewModel() {
        viewModelNotification.showBadge.observe(viewLifecycleOwner) { isVisible ->
            binding.txtNotifBadge.makeVisibleOrGone(isVisible)
        }
        // A null access object counts as having no community. When there is a community, each
        // emission builds a new FeedsAdapter holding just the selected org, and swiping is
        // disabled so the pager stays on that one page. The spacer is hidden exactly when the
        // pager is shown, and shown when the pager is hidden.
        selectOrganizationViewModel.selectedOrgAccess.observe(viewLifecycleOwner) {
            val hasCommunity = it?.hasCommunity == true
            if (hasCommunity) {
                val orgs = listOf(it!!.org)
                val adapter = FeedsAdapter(this, orgs)
                binding.viewPager.apply {
                    this.adapter = adapter
                    isUserInputEnabled = false
                }
            }
            binding.viewPager.isVisible = hasCommunity
            binding.space.isGone = hasCommunity
        }
        // Only orgs that pass the COMMUNITY_ONLY filter count here. The same boolean goes to the
        // event view model and controls the filter button.
        selectOrganizationViewModel.selectOrgItemList.observe(viewLifecycleOwner) { list ->
            val hasOrgs = list.filterBy(SelectOrgDialogType.COMMUNITY_ONLY, spInstance).isNotEmpty()
            gunEventViewModel.setHasOrgs(hasOrgs)
            binding.btnFilterOrgs.isVisible = hasOrgs
        }
        gunEventViewModel.showEmptyState.observe(viewLifecycleOwner) { isVisible ->
            binding.contentDummy.root.isVisible = isVisible
        }
    }

    private fun events() {
        binding.containerNotification.doOnSafeClick {
            // activity?.let skips starting the screen when the fragment has no activity. The
            // message button below uses requireContext instead, which throws in that state.
            activity?.let {
                startActivity(Intent(it, NotificationActivity::class.java))
            }
        }
        binding.btnShareBusinessCard.doOnSafeClick {
            activity?.let {
                startActivity(Intent(it, BusinessCardActivity::class.java))
            }
        }
        binding.btnFilterOrgs.doOnSafeClick {
            // The dialog is opened as a child fragment under a fixed tag, with the HOME_TAB type.
            // The trailing true is passed to its constructor as is.
            SelectOrganizationDialog(
                R.string.filter_content,
                R.string.sub_headline_filter_org_post,
                R.string.action_done,
                SelectOrgDialogType.HOME_TAB,
                true
            ).show(childFragmentManager, "SelectOrganizationDialog")
        }
        binding.btnMessage.doOnSafeClick {
            startActivity(
                NonArchNavActivity.newIntent(
                    requireContext(),
                    NonArchNavActivity.Type.ChatThreads
                )
            )
        }
    }

    /**
     * Wires one carousel: a new adapter, a horizontal peeking layout and three observers bound to
     * viewLifecycleOwner. Those observers stop when the view is destroyed, and the next initView
     * registers them again. Card, share and redirect callbacks use requireContext at click time,
     * and likes go straight to the event view model.
     */
    private fun setupEvents(
        isHosted: Boolean,
        recyclerView: RecyclerView,
        contentView: View,
        loadingView: View,
        events: LiveData<List<Event>>,
        visibilityLiveData: LiveData<Boolean>,
        loadingLiveData: LiveData<Boolean>,
    ) {
        val adapter =
            GunEventAdapter(
                spInstance = spInstance,
                isMyHostedEvents = isHosted,
                isHorizontalList = true,
                onCardClicked = { event -> event.redirectOnClick(requireContext(), spInstance) },
                onRedirectToSN = { event -> event.redirectOnlineEvent(requireContext(), isHosted) },
                onShare = { event -> event.doShare(requireContext()) },
                onLike = gunEventViewModel::likeOrUnlikeEvent,
            )
        recyclerView.apply {
            layoutManager = PeekingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            // Turns off item animations for this list, so list updates are applied without
            // animated transitions.
            itemAnimator = null
        }
        // This flag shows or hides the whole section, independently of whether the list has items.
        visibilityLiveData.observe(viewLifecycleOwner) {
            contentView.isVisible = it
        }

        loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            loadingView.isVisible = isLoading
        }
        // Each emitted list replaces the adapter's contents through submitList.
        events.observe(viewLifecycleOwner, adapter::submitList)
    }
}
