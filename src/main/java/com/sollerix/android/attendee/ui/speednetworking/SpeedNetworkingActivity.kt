/*
 * Runs the speed networking screen. It sets up the window and action bar, then connects LiveData
 * from SpeedNetworkingViewModel and CountdownViewModel to the countdown banner, the attendee
 * counter and the app bar. The view model's start time and session durations drive
 * countdownViewModel, whose ticking text fills the banner and whose end signal calls
 * doSessionDurationEnded. The app bar switches between two looks: white with a scrolling behaviour
 * on the fragment host, or transparent with no behaviour so content sits under the bar. Several
 * observers and the navigation listener write to the same views, so what shows depends on which
 * emission or destination change came last.
 */
package com.sollerix.android.attendee.ui.speednetworking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivitySpeedNetworkingBinding
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking.EventStatus
import com.sollerix.android.attendee.ui.base.BaseActivity
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.utils.AndroidLoggingHandler
import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber
import java.util.logging.Level
import java.util.logging.Logger

class SpeedNetworkingActivity : BaseActivity() {

    /**
     * Inflated on first access, at setContentView. NONE skips locking, which relies on all access
     * being on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySpeedNetworkingBinding.inflate(layoutInflater)
    }

    /**
     * Built through the inherited viewModelFactory, while countdownViewModel uses the default
     * factory.
     */
    private val viewModel: SpeedNetworkingViewModel by viewModels { viewModelFactory }

    private val countdownViewModel: CountdownViewModel by viewModels()

    /**
     * Stays null until the end of onCreate, after setContentView has put the nav host fragment in
     * place.
     */
    private var navController: NavController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate. Drawing system bar backgrounds without a
        // translucent status bar is what lets statusBarColor take effect. Keeping the screen on
        // lasts until onDestroy.
        with(window) {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
        }

        super.onCreate(savedInstanceState)

        // Sends java.util.logging output through AndroidLoggingHandler, then lets the io.socket
        // logger emit every level down to FINEST.
        AndroidLoggingHandler.reset(AndroidLoggingHandler())
        Logger.getLogger("io.socket").level = Level.FINEST

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // This is the default back icon. It becomes ic_back_white whenever the bar turns
        // transparent.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        // Null values are skipped, so the banner keeps its last text.
        countdownViewModel.countdown.observe(this) {
            if (it != null) {
                binding.textCountDown.text = it
            }
        }

        // Only a true value that has not yet been handled ends the session. Null or already
        // consumed events do nothing.
        countdownViewModel.countdownEnded.observe(this, Observer {
            if (it?.getContentIfNotHandled() == true) {
                viewModel.doSessionDurationEnded()
            }
        })

        viewModel.showEventTime.observe(this) {
            binding.countDownContainer.makeVisibleOrGone(it)
        }

        viewModel.eventStartStatus.observe(this) {
            binding.textCountDown.text = it
        }

        // The running timer is stopped before the end countdown starts, for example one counting
        // to the event start, so only one timer updates the banner.
        viewModel.startSessionDuration.observe(this) {
            val duration = it?.getContentIfNotHandled() ?: return@observe
            countdownViewModel.stopDuration()
            countdownViewModel.setDuration(duration, this, R.string.speed_networking_end_count_down)
        }

        viewModel.stopSessionDuration.observe(this) {
            val isStop = it?.getContentIfNotHandled() ?: return@observe
            if (isStop) {
                countdownViewModel.stopDuration()
            }
        }

        // Intro and outro broadcasts hide both containers and leave the app bar as it was. Session
        // and Ended switch to the white bar with scrolling behaviour.
        viewModel.eventStatus.observe(this) {
            Timber.tag("DEBUG").e("SpeedNetworkingActivity eventStatus::$it")
            when (it) {
                EventStatus.IntroBroadcast, EventStatus.OutroBroadcast -> {
                    binding.countDownContainer.makeVisibleOrGone(false)
                    binding.containerAttendees.makeVisibleOrGone(false)
                }
                EventStatus.Session -> {
                    binding.countDownContainer.makeVisibleOrGone(false)
                    binding.containerAttendees.makeVisibleOrGone(false)

                    enableLayoutBehaviour()
                    setAppBarLayoutColor(R.color.white)
                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
                }
                EventStatus.Ended -> {
                    binding.countDownContainer.makeVisibleOrGone(true)
                    binding.containerAttendees.makeVisibleOrGone(false)

                    binding.textCountDown.text =
                        getString(R.string.speed_networking_event_ended)

                    enableLayoutBehaviour()
                    setAppBarLayoutColor(R.color.white)

                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
                }
                // Before the start, the banner shows; its text comes from eventStartStatus or the
                // start countdown.
                EventStatus.NotStart -> {
                    binding.countDownContainer.makeVisibleOrGone(true)
                    binding.containerAttendees.makeVisibleOrGone(false)
                }
                else -> {
                    // unknown status leaves the views unchanged
                }
            }
        }

        // Joining a live session cancels any countdown and shows the status text and the attendee
        // count. It also makes the bar transparent and lets the fragment host draw beneath it.
        viewModel.joinLiveSessionStatus.observe(this) {
            val status = it?.getContentIfNotHandled() ?: return@observe
            countdownViewModel.stopDuration()

            binding.textCountDown.text = status
            binding.countDownContainer.makeVisibleOrGone(true)

            binding.containerAttendees.makeVisibleOrGone(true)

            disableLayoutBehaviour()
            setAppBarLayoutColor(android.R.color.transparent)

            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        }

        // Each unhandled count replaces the text. For example, 4 shows "4".
        viewModel.attendeesCount.observe(this) {
            val count = it?.getContentIfNotHandled() ?: return@observe
            binding.textAttendeeCount.text = count.toString()
        }

        // Any non-null pair hides the banner and stops the timer, whatever the pair holds.
        viewModel.newPair.observe(this) {
            if (it != null) {
                binding.countDownContainer.makeVisibleOrGone(false)
                countdownViewModel.stopDuration()
            }
        }

        // True only shows the banner and leaves a running countdown alone. False also stops it.
        viewModel.isJoinSession.observe(this) {
            Timber.tag("DEBUG").e("Activity isJoinSession:: $it")
            if (it) {
                binding.countDownContainer.makeVisibleOrGone(true)
            } else {
                binding.countDownContainer.makeVisibleOrGone(false)
                countdownViewModel.stopDuration()
            }
        }

        // The difference goes straight to setDuration with the start countdown string. Unlike
        // startSessionDuration, no stopDuration call comes first.
        viewModel.eventStartTime.observe(this) {
            val timeDiff = it?.getContentIfNotHandled() ?: return@observe
            countdownViewModel.setDuration(
                timeDiff,
                this@SpeedNetworkingActivity,
                R.string.speed_networking_start_count_down
            )
        }

        // True restores the white, scrolling layout with the up button. False goes transparent and
        // hides the up button entirely, instead of swapping the icon.
        viewModel.onAppBarBackgroundChanged.observe(this) {
            val isWhiteBackground = it.getContentIfNotHandled() ?: return@observe

            if (isWhiteBackground) {
                enableLayoutBehaviour()
                setAppBarLayoutColor(R.color.white)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            } else {
                disableLayoutBehaviour()
                setAppBarLayoutColor(android.R.color.transparent)
                supportActionBar?.setDisplayHomeAsUpEnabled(false)
            }
        }

        // With no extras, eventId falls back to 0, which is still passed to getEvent.
        val eventId: Long = intent.extras?.getLong(EXTRA_EVENT_ID) ?: 0
        viewModel.getEvent(eventId)

        navController = Navigation.findNavController(this, R.id.fragment_nav_host)
        // All three listed destinations hide the attendee container. Intro keeps a white bar but
        // drops the scrolling behaviour, main uses white with scrolling, and self face uses the
        // transparent overlay. Any other destination leaves the views unchanged.
        navController?.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.fragment_sn_intro -> {
                    disableLayoutBehaviour()
                    setAppBarLayoutColor(R.color.white)

                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
                    binding.containerAttendees.makeVisibleOrGone(false)
                }
                R.id.fragment_sn_main -> {
                    enableLayoutBehaviour()
                    setAppBarLayoutColor(R.color.white)

                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
                    binding.containerAttendees.makeVisibleOrGone(false)
                }
                R.id.fragment_sn_self_face -> {
                    disableLayoutBehaviour()
                    setAppBarLayoutColor(android.R.color.transparent)

                    supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
                    binding.containerAttendees.makeVisibleOrGone(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the keep-screen-on flag that onCreate added.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * ScrollingViewBehavior places the fragment host below the AppBarLayout. The cast requires the
     * host to be a direct child of a CoordinatorLayout.
     */
    private fun enableLayoutBehaviour() {
        (binding.containerFragmentHost.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            AppBarLayout.ScrollingViewBehavior()
    }

    /**
     * Without a behaviour the host is no longer offset by the app bar, so it can fill the area
     * under a transparent bar.
     */
    private fun disableLayoutBehaviour() {
        (binding.containerFragmentHost.layoutParams as CoordinatorLayout.LayoutParams).behavior =
            null
    }

    private fun setAppBarLayoutColor(@ColorRes res: Int) {
        // Resolves the colour resource to an int for the current theme before painting the bar.
        binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, res))
    }

    companion object {
        private const val EXTRA_EVENT_ID = "event_id"

        /**
         * Builds the launch Intent. The event id stored here is the one onCreate reads back and
         * passes to getEvent.
         */
        fun newInstance(context: Context, eventId: Long) =
            Intent(
                context,
                SpeedNetworkingActivity::class.java
            ).apply {
                putExtra(EXTRA_EVENT_ID, eventId)
            }
    }
}
