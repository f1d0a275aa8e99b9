/*
 * Shows one organization's profile page and lets the viewer follow it, share it, open its events
 * or, for their own organization, manage it. The organization id comes from the navigation
 * arguments in initData and is used by every later call, so initData has to run before initView.
 * initView sets up the buttons and lists, subscribes to the view model's LiveData and then asks it
 * to load the organization. Each observer fills one part of the layout: profile, event stats, the
 * host's job line, events, follow state and the loading dialog. Returning from the settings web
 * view loads the organization again.
 */
package com.sollerix.android.attendee.ui.organization.user

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentUserOrgDetailsBinding
import com.sollerix.android.attendee.model.Event
import com.sollerix.android.attendee.model.org.OrgGunEventStat
import com.sollerix.android.attendee.model.org.OrgProfile
import com.sollerix.android.attendee.model.org.UserHostOrgProfile
import com.sollerix.android.attendee.ui.activities.EBWebviewActivity
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.events.adapter.GunEventAdapter
import com.sollerix.android.attendee.ui.events.create.CreateEventActivity
import com.sollerix.android.attendee.ui.ext.OrgUtils
import com.sollerix.android.attendee.ui.ext.doShare
import com.sollerix.android.attendee.ui.ext.load
import com.sollerix.android.attendee.ui.ext.redirectOnClick
import com.sollerix.android.attendee.ui.ext.redirectOnlineEvent
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.widget.ExpandableTextView
import com.sollerix.android.attendee.ui.widget.PeekingLinearLayoutManager
import com.sollerix.android.attendee.utils.DateTimeFormatterLocale
import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.copyTextToClipboard
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank
import com.sollerix.android.attendee.utils.safeStartActivity
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import javax.inject.Inject
import timber.log.Timber

class UserOrgDetailsFragment : BaseFragment(R.layout.fragment_user_org_details) {

    private val viewModel by viewModels<UserOrgDetailsViewModel>(
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var spInstance: SPInstance

    private val binding by viewBinding(FragmentUserOrgDetailsBinding::bind)

    /**
     * Stays 0 until initData reads the argument.
     */
    private var orgId = 0L

    override fun initData() {
        orgId = UserOrgDetailsFragmentArgs.fromBundle(requireArguments()).orgId
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The reload runs for any resultCode, so changes made in the settings page show up even
        // when that activity returns no explicit result.
        if (requestCode == REQUEST_CODE_TO_WEBVIEW) {
            viewModel.getOrganization(-1L)
            viewModel.getOrganization(orgId)
        }
    }

    override fun initView() {
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.btnShare.doOnSafeClick { OrgUtils.doShareOrg(requireContext(), orgId) }

        // Worked out once when the view is built, so the manage button, the follow button and the
        // empty upcoming-events view keep this value for the life of the view.
        val isMyUserOrg = viewModel.isMyUserOrg(orgId)
        binding.btnManage.isVisible = isMyUserOrg
        binding.btnManage.doOnSafeClick {
            // These extras tell EBWebviewActivity to open the organizer settings path with the
            // user's token.
            val orgSettingsBundle = Bundle().apply {
                putBoolean("has_token", true)
                putString("redirect_url", ORG_SETTINGS)
            }
            Timber.tag("DEBUG").e("REDIRECT_URL:: $ORG_SETTINGS")
            // Uses this request code so that onActivityResult can tell this return apart and
            // reload the profile.
            startActivityForResult(
                Intent(context, EBWebviewActivity::class.java).apply { putExtras(orgSettingsBundle) },
                REQUEST_CODE_TO_WEBVIEW
            )
        }

        setupFollowing(isMyUserOrg)

        binding.btnAskAddBio.doOnSafeClick {
            Toast.makeText(requireContext(), "TODO", Toast.LENGTH_LONG).show()
        }

        binding.btnCreateEvent.doOnSafeClick {
            CreateEventActivity.newIntent(requireContext())
                .also(::startActivity)
        }

        // Only upcoming events use this shared list setup; the past events section is just a card
        // whose visibility follows pastEventsCount.
        setUpEventRecyclerView(
            binding.recyclerViewUpcomingEvents,
            binding.contentHeaderUpcomingEvents,
            viewModel.upcomingEvents,
            binding.txtTitleUpcomingEvents,
            R.string.title_upcoming_events,
            viewModel.upcomingEventsCount,
            isMyUserOrg = isMyUserOrg,
            emptyView = binding.contentEmptyUpcomingEvents
        )

        val socialMediaAccountAdapter = SocialMediaAccountAdapter {
            // A null identifier, or one that gives no URI, does nothing; otherwise the link opens
            // with ACTION_VIEW through safeStartActivity.
            it.identifier?.toUri()
                ?.let { uri ->
                    Intent(Intent.ACTION_VIEW, uri).also(requireContext()::safeStartActivity)
                }
        }

        binding.recyclerViewSocialMediaAccounts.apply {
            // Social icons go in centered rows and wrap onto new lines when a row fills up.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                alignItems = AlignItems.CENTER
                justifyContent = JustifyContent.CENTER
            }
            itemAnimator = null
            adapter = socialMediaAccountAdapter
        }

        viewModel.orgProfile.observe(viewLifecycleOwner) {
            // The adapter is passed in so each new profile value also sends its list of social
            // accounts to the adapter.
            setOrgProfile(it, socialMediaAccountAdapter)
        }
        viewModel.orgGunEventStat.observe(viewLifecycleOwner) { setEventStat(it) }
        viewModel.userHostOrgProfile.observe(viewLifecycleOwner) { setUserHostOrgProfile(it) }

        viewModel.pastEventsCount.observe(viewLifecycleOwner) { pastEventsCount ->
            val showPastEvents = pastEventsCount > 0
            binding.contentHeaderPastEvents.isVisible = showPastEvents
            binding.contentCardPastEvents.isVisible = showPastEvents
        }

        viewModel.showProgressLoading.observe(viewLifecycleOwner) { isShowing ->
            if (isShowing) {
                showProgressDialog(getString(R.string.loading))
            } else {
                hideProgressDialog()
            }
        }

        viewModel.observeErrors()

        // Runs after all observers are registered.
        viewModel.getOrganization(orgId)
    }

    private fun setupFollowing(isMyUserOrg: Boolean) {
        binding.btnFollow.isVisible = !isMyUserOrg
        if (!isMyUserOrg) {
            binding.btnFollow.doOnSafeClick {
                // A null value means the follow state has not loaded yet, so the click is ignored.
                when (viewModel.isFollowing.value) {
                    true -> viewModel.unfollowOrg(orgId)
                    false -> viewModel.followOrg(orgId)
                    null -> Unit
                }
            }
            // Only registered for other organizations, because the follow button is hidden on the
            // user's own.
            viewModel.isFollowing.observe(viewLifecycleOwner) { isFollowing ->
                binding.btnFollow.setText(if (isFollowing) R.string.following else R.string.follow)
            }
        }
    }

    /**
     * Connects one horizontal event list to its LiveData. The events decide whether the header,
     * the list and the optional empty view are visible, and the count adds a number to the header
     * title.
     */
    private fun setUpEventRecyclerView(
        recyclerView: RecyclerView,
        header: View,
        events: LiveData<List<Event>>,
        headerTextView: TextView,
        titleRes: Int,
        countData: LiveData<Int>,
        isMyUserOrg: Boolean,
        emptyView: View? = null
    ) {
        headerTextView.setText(titleRes)

        // Card clicks, links, shares and likes on an event are each passed to the event extensions
        // or to the view model.
        val adapter = GunEventAdapter(
            spInstance = spInstance,
            isMyHostedEvents = false,
            isHorizontalList = true,
            onCardClicked = { event -> event.redirectOnClick(requireContext(), spInstance) },
            onRedirectToSN = { event -> event.redirectOnlineEvent(requireContext()) },
            onShare = { event -> event.doShare(requireContext()) },
            onLike = { event -> viewModel.likeOrUnlikeEvent(event) }
        )

        recyclerView.apply {
            layoutManager = PeekingLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
            itemAnimator = null
        }

        events.observe(viewLifecycleOwner) { eventsList ->
            adapter.submitList(eventsList)

            // Example: with an empty list on the user's own organization, the header and empty
            // view show and the list is hidden. With an empty list on another organization, all
            // three are hidden.
            val showSection = eventsList.isNotEmpty() || isMyUserOrg
            header.isVisible = showSection

            if (emptyView != null) {
                emptyView.isVisible = eventsList.isEmpty() && isMyUserOrg
            }

            recyclerView.isVisible = eventsList.isNotEmpty()
        }

        // Example: a count of 3 gives the title followed by " (3)". A count of 0 or less shows
        // only the title.
        countData.observe(viewLifecycleOwner) { count ->
            headerTextView.text = when {
                count > 0 -> "${getString(titleRes)} ($count)"
                else -> getString(titleRes)
            }
        }
    }

    private fun setOrgProfile(
        profile: OrgProfile,
        socialMediaAccountAdapter: SocialMediaAccountAdapter
    ) {
        // Falls back to the default host banner when the profile has no banner picture.
        binding.imgOrgBanner.load(profile.bannerPic, R.drawable.bg_default_banner_host)
        binding.imgOrg.load(profile)

        binding.txtOrgName.text = profile.name

        // Formats the creation time in milliseconds, treating it as Asia/Shanghai time, for the
        // "host since" subtitle.
        val createdOn = DateTimeFormatterLocale.convertLongToDateString(
            spInstance = spInstance,
            milliSeconds = profile.createdOn,
            originalTimeZone = "Asia/Shanghai"
        )
        binding.txtOrgSubtitle.text = getString(R.string.host_since, createdOn)

        // A null or blank about text is replaced by the no-bio label that names the organization.
        binding.txtOrgDescription.text = profile.about.getIfNotNullOrBlank(
            getString(R.string.label_no_bio, profile.name)
        )
        // Shows four lines at first, with a colored "show more" link to expand the text.
        ExpandableTextView.makeTextViewCollapsable(
            requireContext(),
            binding.txtOrgDescription,
            4,
            getString(R.string.show_more),
            true,
            ContextCompat.getColor(requireContext(), R.color.eb_col_14)
        )

        binding.btnAskAddBio.text = getString(R.string.ask_to_add_bio, profile.name)

        val hasWebsite = !profile.websiteAddress.isNullOrBlank()
        val hasSocialMedia = profile.getUniqueSocialMediaAccounts.isNotEmpty()

        // The Connect header shows if the organization has a website, social accounts or both.
        binding.txtHeaderConnect.isVisible = hasWebsite || hasSocialMedia

        binding.contentWebsite.isVisible = hasWebsite
        binding.txtOrgUrl.text = profile.websiteAddress
        // orEmpty copies an empty string when no website is set, though the website row is hidden
        // in that case.
        binding.btnCopy.doOnSafeClick {
            requireContext().copyTextToClipboard(profile.websiteAddress.orEmpty())
        }

        binding.contentSocialMediaAccounts.isVisible = hasSocialMedia

        socialMediaAccountAdapter.submitList(profile.getUniqueSocialMediaAccounts)

        // Tab index: 0 shows upcoming events, 1 shows past events
        binding.btnViewAllUpcomingEvents.doOnSafeClick {
            openEvents(profile, 0)
        }
        binding.btnViewAllPastEvents.doOnSafeClick {
            openEvents(profile, 1)
        }
        binding.contentCardPastEvents.doOnSafeClick {
            openEvents(profile, 1)
        }
    }

    /**
     * Opens the organization's events screen on the chosen tab and passes the squared logo URI,
     * which may be null.
     */
    private fun openEvents(
        profile: OrgProfile,
        tab: Int
    ) {
        findNavController().navigate(
            UserOrgDetailsFragmentDirections.openUserOrgEvents(
                orgId,
                profile.squaredLogo?.uri,
                tab
            )
        )
    }

    private fun setEventStat(stat: OrgGunEventStat) {
        // A missing stat section shows as 0.
        binding.txtCountTotalAttendees.text = (stat.attendee?.totalCount ?: 0).toString()
        binding.txtCountEventsOrganized.text = (stat.event?.totalCount ?: 0).toString()
        binding.txtCountFollowers.text = (stat.followers?.totalCount ?: 0).toString()
    }

    /**
     * Builds a line such as "position at company working in industry", where the position, company
     * and industry each get their own color span. Parts with null or blank values are left out,
     * and the "at" joiner only appears when both position and company are present. Example:
     * position "Manager", no company, industry "Retail" gives "Manager working in Retail "
     * followed by the all-industry string.
     */
    private fun setUserHostOrgProfile(profile: UserHostOrgProfile) {
        val txtUserPositionCompany = binding.txtUserPositionCompany
        val spannableBuilder = SpannableStringBuilder()

        spannableBuilder.apply {
            val positionColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black))
            val positionStart = length
            if (!profile.positionTitle.isNullOrBlank()) {
                append(profile.positionTitle)
            }
            // When the title is blank, start equals length, so this span covers no characters.
            setSpan(positionColor, positionStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (!profile.positionTitle.isNullOrBlank() && !profile.companyName.isNullOrBlank()) {
                append(getString(R.string.at))
            }

            val companyColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black))
            val companyStart = length
            if (!profile.companyName.isNullOrBlank()) {
                append(profile.companyName)
            }
            setSpan(companyColor, companyStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            // The industry part is added on its own, so it can follow a position, a company or
            // nothing at all.
            if (!profile.industry?.name.isNullOrBlank()) {
                append(" ").append(getString(R.string.working_in)).append(" ")
                val industryColor = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black))
                val industryStart = length
                append(profile.industry?.name)
                setSpan(industryColor, industryStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                append(" ").append(getString(R.string.all_industry))
            }
        }
        txtUserPositionCompany.text = spannableBuilder
    }

    companion object {
        /**
         * Lets onActivityResult tell the settings web view's return apart.
         */
        private const val REQUEST_CODE_TO_WEBVIEW = 100
        /**
         * Web path loaded for the manage button.
         */
        const val ORG_SETTINGS = "my/settings/organizer"
    }
}
