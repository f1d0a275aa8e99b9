/*
 * Runs the speed-networking screen: a bottom-sheet panel with tabbed rooms, a header with event
 * name, organizer logo and up to seven attendee avatars, and a child container that holds either a
 * one-on-one call or a broadcast audience view. The activity-scoped view model drives it through
 * LiveData. Observers dismiss the tracked dialog and show a new SpeedNetworkingDialogFragment
 * state for tokens, pairs, breaks and matches. The dialog's button callbacks swap child fragments
 * into the container and then report back to the view model. bottomSheetBehavior is a lateinit set
 * in initView, so back presses and event-status changes rely on initView having run first.
 */
package com.sollerix.android.attendee.ui.speednetworking

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSpeedNetworkingMainBinding
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.NewPair as SNNewPair
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.Token as SNToken
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.doOnPageSelected
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.fragmentsKt.dialog.BottomSheetDialog
import com.sollerix.android.attendee.ui.speednetworking.dialog.SpeedNetworkingDialogFragment
import com.sollerix.android.attendee.ui.speednetworking.videocall.AudienceFragment
import com.sollerix.android.attendee.ui.speednetworking.videocall.OneOnOneFragment
import com.sollerix.android.attendee.utils.AndroidLoggingHandler
import com.sollerix.android.attendee.utils.ImageUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import timber.log.Timber
import de.hdodenhof.circleimageview.CircleImageView
import java.util.logging.Level
import java.util.logging.Logger

class SpeedNetworkingMainFragment : BaseFragment(R.layout.fragment_speed_networking_main) {

    private val binding by viewBinding(FragmentSpeedNetworkingMainBinding::bind)
    /**
     * Scoped to the activity, so the observed state is shared with the host activity and outlives
     * this fragment's view.
     */
    private val viewModel by activityViewModels<SpeedNetworkingViewModel> { viewModelFactory }
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Peek height restored by slidingPanelCollapsed; resolved lazily because resources are only
     * available once the fragment is attached.
     */
    private val panelHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.panel_height)
    }
    /**
     * Tracks the call fragment so removeOneOnOneFragment removes exactly that instance; null while
     * no call is shown.
     */
    private var oneOnOneFragment: OneOnOneFragment? = null
    /**
     * Latest offset reported by onSlide, running from 0 when collapsed to 1 when expanded.
     */
    private var mSlideOffset = 0.0f

    /**
     * Holds only the most recently shown dialog, because showDialog overwrites it. hideDialog
     * therefore dismisses that one alone, and a dialog shown earlier without hideDialog stays
     * open.
     */
    private var speedNetworkingDialogFragment: SpeedNetworkingDialogFragment? = null
    private var audienceFragment: AudienceFragment? = null

    override fun initData() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Tied to this fragment's lifecycle and created enabled, so while the fragment is active
        // every back press goes to onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })
        // Installs an AndroidLoggingHandler and raises the io.socket logger to FINEST, the most
        // verbose java.util.logging level, so socket client logs are emitted.
        AndroidLoggingHandler.reset(AndroidLoggingHandler())
        Logger.getLogger("io.socket").level = Level.FINEST
    }

    override fun initView() {

        // Tab setup waits for the current attendee because EventRoomAdapter is built from it. Each
        // emission builds a fresh adapter and mediator and calls viewModel.start again.
        viewModel.currentAttendee.observe(viewLifecycleOwner) {
            Timber.d("currentAttendee me")
            val adapter = EventRoomAdapter(requireActivity(), it)
            binding.containerBottomSheet.sectionTabs.viewPager.adapter = adapter
            // Keeps up to three pages on each side alive, and turns off swiping so only tab taps
            // change pages.
            binding.containerBottomSheet.sectionTabs.viewPager.offscreenPageLimit = 3
            binding.containerBottomSheet.sectionTabs.viewPager.isUserInputEnabled = false
            // Labels are read from adapter.title by position, so title needs an entry for every
            // page the adapter reports.
            com.google.android.material.tabs.TabLayoutMediator(
                binding.containerBottomSheet.sectionTabs.tabLayout,
                binding.containerBottomSheet.sectionTabs.viewPager,
                com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.setText(adapter.title[position])
                }
            ).attach()

            // Called after the adapter is attached, so the pages exist before the session logic
            // starts.
            viewModel.start(it)

            binding.containerBottomSheet.sectionTabs.viewPager.doOnPageSelected { position ->
                Timber.tag("DEBUG").e("onPageSelected position:: $position")
                // Closes any open keyboard so input from one room's page does not stay open over
                // the next.
                hideKeyboard()
            }
        }

        // Stays hidden until a join or intro click makes it visible.
        binding.fragmentClientContainer.visibility = View.GONE

        // The View with the BottomSheetBehavior
        bottomSheetBehavior = BottomSheetBehavior.from(binding.containerBottomSheet.bottomSheet)

        // Slide offsets toggle the spacer only while a session is joined.
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                this@SpeedNetworkingMainFragment.mSlideOffset = slideOffset
                if (viewModel.isJoinSession.value == true)
                    // The gaps between the ranges act as a dead zone: 0.7 shows the spacer and 0.3
                    // hides it, while 0.615, values of 0.85 and above, and values of 0.15 and
                    // below leave it unchanged.
                    if (mSlideOffset > 0.62 && mSlideOffset < 0.85)
                        binding.containerBottomSheet.space.makeVisibleOrGone(true)
                    else if (mSlideOffset < 0.61 && mSlideOffset > 0.15)
                        binding.containerBottomSheet.space.makeVisibleOrGone(false)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bind to viewLifecycleOwner, so they stop when the view is destroyed and are
        // attached again with the new view.
        observeViewModel()
    }

    /**
     * Back first collapses an expanded sheet; only from other states does it reach the view model.
     */
    private fun onBackPressed() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } else {
            viewModel.doBackPressed()
        }
    }

    /**
     * Restores the normal peek height, unlike the session states, which use a peek height of 0 to
     * hide the panel.
     */
    private fun slidingPanelCollapsed() {
        bottomSheetBehavior.setPeekHeight(panelHeight)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Most observers unwrap their value through getContentIfNotHandled and act only on a non-null
     * result. newPair, eventStatus and isJoinSession act on every value, including the last one
     * LiveData hands to a new observer.
     */
    private fun observeViewModel() {

        viewModel.event.observe(
            viewLifecycleOwner
        ) {
            binding.textEventName.text = it?.title
        }

        viewModel.announcement.observe(
            viewLifecycleOwner
        ) {
            // A null or empty announcement is ignored; any other text updates the header and opens
            // a new bottom-sheet dialog for each emission.
            if (it.isNullOrEmpty().not()) {
                binding.textAnnouncement.text = it
                BottomSheetDialog(
                    title = getString(R.string.sn_org_announcement_title),
                    message = it,
                    negativeButton = getString(R.string.action_dismiss)
                ).show(childFragmentManager, BottomSheetDialog::class.java.name)
            }
        }

        // The intro/outro dialog's button leads to onIntroClicked with this token.
        viewModel.newToken.observe(viewLifecycleOwner) { it ->
            it?.getContentIfNotHandled()?.let {
                hideDialog()
                showDialog(
                    SpeedNetworkingDialogFragment.ViewState.INTRO_OUTRO_SESSION,
                    token = it,
                    onIntro = this::onIntroClicked
                )
            }
        }

        // The join dialog's button leads to onJoinSessionClicked with this pair.
        viewModel.newPair.observe(viewLifecycleOwner) { it ->
            Timber.tag("DEBUG").e("================================================================")
            hideDialog()
            showDialog(
                SpeedNetworkingDialogFragment.ViewState.JOIN_SESSION,
                pair = it,
                onJoin = this::onJoinSessionClicked
            )
            Timber.tag("DEBUG").e("SNDialog.ViewState.JOIN_SESSION")
            Timber.tag("DEBUG").e("================================================================")
        }

        viewModel.eventStatus.observe(viewLifecycleOwner) {
            Timber.tag("DEBUG").e("EventStatus::$it")
            when (it) {
                // Hides the panel and the main view, then shows the waiting dialog without
                // dismissing the tracked one first.
                SpeedNetworking.EventStatus.Session -> {
                    bottomSheetBehavior.setPeekHeight(0)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    binding.containerMainView.visibility = View.GONE
                    Timber.tag("DEBUG").e("remainingPairs SNDialog.ViewState.WAIT_ODD_SESSION")
                    showDialog(SpeedNetworkingDialogFragment.ViewState.WAIT_ODD_SESSION)
                }

                // Both broadcast phases hide the panel and main view and drop any audience view.
                SpeedNetworking.EventStatus.OutroBroadcast,
                SpeedNetworking.EventStatus.IntroBroadcast -> {
                    bottomSheetBehavior.setPeekHeight(0)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    binding.containerMainView.visibility = View.GONE
                    removeAudienceFragment()
                }

                // Returns to the lobby: dismisses the dialog, restores the panel and main view,
                // and hides the call container. Statuses not listed here change nothing.
                SpeedNetworking.EventStatus.Ended -> {
                    Timber.tag("DEBUG").e("EventStatus.Ended")
                    hideDialog()
                    slidingPanelCollapsed()
                    binding.containerMainView.visibility = View.VISIBLE
                    binding.fragmentClientContainer.visibility = View.GONE
                }
                else -> {
                }
            }
        }

        viewModel.isJoinSession.observe(viewLifecycleOwner) {
            Timber.tag("DEBUG").e("Fragment isJoinSession:: $it")
            // Only false acts. It marks the end of a call: hide the container, remove the call
            // fragment, then notify the view model. A true value is ignored here.
            if (!it) {
                Timber.tag("DEBUG").e("Fragment one on one Call Ended =>")
                binding.fragmentClientContainer.visibility = View.GONE
                removeOneOnOneFragment()
                viewModel.sessionEnded()
            }
        }

        viewModel.showSessionBreak.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let {
                Timber.tag("DEBUG").e("=================================================================")
                Timber.tag("DEBUG").e("pairing sessionBreak::$it")
                hideDialog()
                Timber.tag("DEBUG").e("remainingPairs SNDialog.ViewState.BREAK_SESSION")
                // The Long break value goes to the dialog, and its end callback leads to
                // onSessionBreakEnded.
                showDialog(
                    SpeedNetworkingDialogFragment.ViewState.BREAK_SESSION,
                    sessionBreak = it,
                    onBreakEnded = this::onSessionBreakEnded
                )
                Timber.tag("DEBUG").e("=================================================================")
            }
        }

        viewModel.isAlreadyMatched.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { matched ->
                if (matched) {
                    hideDialog()
                    showDialog(
                        SpeedNetworkingDialogFragment.ViewState.ALREADY_MATCHED_SESSION
                    )
                    Timber.tag("DEBUG").e("remainingPairs SNDialog.ViewState.ALREADY_MATCHED_SESSION")
                } else {
                    hideDialog()
                    Timber.tag("DEBUG")
                        .e("onSessionBreakEnded SNDialog.ViewState.WAIT_ODD_SESSION")
                    showDialog(SpeedNetworkingDialogFragment.ViewState.WAIT_ODD_SESSION)
                }
            }
        }

        viewModel.isLeaveBroadcastSession.observe(viewLifecycleOwner) {
            it?.let { event ->
                event.getContentIfNotHandled()?.let { isLeaveChannel ->
                    if (isLeaveChannel) {
                        Timber.tag("DEBUG").e("isLeaveBroadcastSession =====>>>>>")
                        removeAudienceFragment()
                        viewModel.sessionEnded()
                        binding.fragmentClientContainer.visibility = View.GONE
                    }
                }
            }
        }

        // Fills seven fixed slots by index. Missing entries hide their slot, and attendees past
        // the seventh are not shown.
        viewModel.previewAttendees.observe(viewLifecycleOwner) { attendees ->
            setPreviewAttendee(binding.imageAvatar1, attendees.getOrNull(0))
            setPreviewAttendee(binding.imageAvatar2, attendees.getOrNull(1))
            setPreviewAttendee(binding.imageAvatar3, attendees.getOrNull(2))
            setPreviewAttendee(binding.imageAvatar4, attendees.getOrNull(3))
            setPreviewAttendee(binding.imageAvatar5, attendees.getOrNull(4))
            setPreviewAttendee(binding.imageAvatar6, attendees.getOrNull(5))
            setPreviewAttendee(binding.imageAvatar7, attendees.getOrNull(6))
        }

        viewModel.organization.observe(viewLifecycleOwner) { org ->
            com.bumptech.glide.Glide
                .with(this)
                .load(
                    ImageUtils.getShownUrl(
                        requireContext(),
                        org?.squaredLogo?.uri.orEmpty(),
                        "500",
                    )
                )
                .placeholder(R.drawable.organizer_default_logo)
                .error(R.drawable.organizer_default_logo)
                .into(binding.imgEventOrgLogo)
        }

        viewModel.showBroadcastWarning.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    if (it) {
                        // Shown without hideDialog, so the tracked reference moves to this warning
                        // and any earlier dialog stays up.
                        showDialog(
                            SpeedNetworkingDialogFragment.ViewState.WARNING,
                            title = getString(R.string.speed_networking_leave_warning_title),
                            buttonText = getString(R.string.action_confirm),
                            onPositive = this::onPositiveClicked
                        )
                    }
                }
            }
        }

        viewModel.showSessionWarning.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    if (it) {
                        showDialog(
                            SpeedNetworkingDialogFragment.ViewState.WARNING,
                            title = getString(R.string.speed_networking_checkout_warning_title),
                            buttonText = getString(R.string.yes),
                            onPositive = this::onPositiveClicked
                        )
                    }
                }
            }
        }
        viewModel.exitEvent.observe(viewLifecycleOwner) {
            it?.let {
                it.getContentIfNotHandled()?.let {
                    // true finishes the activity at once; false asks for confirmation with the
                    // leave warning first.
                    if (it) {
                        activity?.finish()
                    } else {
                        showDialog(
                            SpeedNetworkingDialogFragment.ViewState.WARNING,
                            title = getString(R.string.speed_networking_leave_warning_title),
                            buttonText = getString(R.string.action_confirm),
                            onPositive = this::onPositiveClicked
                        )
                    }
                }
            }
        }
    }

    /**
     * Hides the slot when there is no preview. A paired attendee gets the eb_col_14 border;
     * everyone else gets white.
     */
    private fun setPreviewAttendee(view: CircleImageView, preview: AttendeePreview?) {
        view.makeVisibleOrGone(preview != null)
        preview?.let {
            it.attendee.loadImage(view)
            view.borderColor = androidx.core.content.ContextCompat.getColor(
                requireContext(),
                if (it.isPairedWith) R.color.eb_col_14 else R.color.white
            )
        }
    }

    /**
     * Builds a new dialog on each call. The state selects which of the optional arguments the
     * dialog uses, and the rest stay null.
     */
    private fun showDialog(
        state: SpeedNetworkingDialogFragment.ViewState,
        sessionBreak: Long? = null,
        token: SNToken? = null,
        pair: SNNewPair? = null,
        title: String? = null,
        buttonText: String? = null,
        onJoin: ((SNNewPair?) -> Unit)? = null,
        onIntro: ((SNToken?) -> Unit)? = null,
        onBreakEnded: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null
    ) {
        speedNetworkingDialogFragment = SpeedNetworkingDialogFragment(
            requireContext(),
            state,
            sessionBreak,
            token,
            pair,
            title,
            buttonText,
            onJoin,
            onIntro,
            onBreakEnded,
            onPositive
        )
        // The same tag is used for every state.
        speedNetworkingDialogFragment?.show(
            childFragmentManager,
            "com.sollerix.android.attendee.ui.speednetworking.dialog.SNDialog"
        )
    }

    private fun hideDialog() {
        speedNetworkingDialogFragment?.dismiss()
    }

    private fun onJoinSessionClicked(it: SNNewPair?) {
        Timber.tag("DEBUG").e("onJoinSessionClicked")
        // The container is shown before the fragment is added, and the view model is told last.
        binding.fragmentClientContainer.visibility = View.VISIBLE
        addOneOnOneFragment(it)
        viewModel.doJoinSession()
    }

    private fun onIntroClicked(it: SNToken?) {
        Timber.tag("DEBUG").e("onIntroClicked")
        Timber.tag("DEBUG").e("newToken $it")
        // The container becomes visible even if addAudienceFragment returns early on a null token.
        binding.fragmentClientContainer.visibility = View.VISIBLE
        addAudienceFragment(it)
        viewModel.doJoinBroadcastSession()
    }

    private fun onSessionBreakEnded() {
        Timber.tag("DEBUG").e("onSessionBreakEnded")
        viewModel.sessionBreakEnded()
    }

    /**
     * Every warning dialog's confirm button ends here and closes the activity.
     */
    private fun onPositiveClicked() {
        activity?.finish()
    }

    /**
     * The app bar background and panel collapse happen even when the pair or its getMe is null,
     * and in that case no call fragment is added.
     */
    private fun addOneOnOneFragment(it: SNNewPair?) {
        viewModel.showAppBarBackground(false)
        slidingPanelCollapsed()
        if (it == null) return
        val getMe = it.getMe ?: return
        // The triple supplies the attendee, event id and attendee pair id, in that order.
        val (first, second, third) = viewModel.getAttendeePair(it)
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        oneOnOneFragment = OneOnOneFragment.newInstance(
            accessToken = getMe.token,
            channelName = getMe.channelName,
            attendeeId = getMe.userId,
            attendee = first,
            eventId = second,
            attendeePairId = third
        )
        // replace swaps out whatever occupies the container, including an audience view.
        transaction.replace(
            R.id.fragment_client_container,
            oneOnOneFragment!!
        )
        transaction.commit()
    }

    /**
     * When no call fragment is tracked, the transaction is left uncommitted and the app bar and
     * panel are untouched.
     */
    private fun removeOneOnOneFragment() {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        oneOnOneFragment?.run {
            transaction.remove(this)
            transaction.commit()
            viewModel.showAppBarBackground(true)
            // A peek height of 0 keeps the panel hidden after the call closes.
            bottomSheetBehavior.setPeekHeight(0)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
        oneOnOneFragment = null
    }

    private fun addAudienceFragment(it: SNToken?) {
        if (it == null) return
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        audienceFragment = AudienceFragment.newInstance(
            it.token,
            it.channelName,
            it.userId
        )
        // Uses the same container as the call view, so replace swaps out a call fragment if one is
        // there.
        transaction.replace(
            R.id.fragment_client_container,
            audienceFragment!!
        )
        transaction.commit()
    }

    private fun removeAudienceFragment() {
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        // Commits only when an audience view is tracked; the reference is cleared in either case.
        audienceFragment?.run {
            transaction.remove(this)
            transaction.commit()
        }
        audienceFragment = null
    }
}
