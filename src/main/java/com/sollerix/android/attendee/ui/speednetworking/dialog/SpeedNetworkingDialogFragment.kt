/*
 * A non-cancelable dialog that shows one speed networking panel, chosen by the ViewState given to
 * the constructor, and passes button taps to optional callbacks before dismissing itself. initView
 * makes the matching panel visible and wires its buttons. For a break, it starts a countdown in
 * CountdownViewModel. initData observes that countdown to update the label and to call
 * onSessionBreakEnded when it ends.
 */
package com.sollerix.android.attendee.ui.speednetworking.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.DialogSpeedNetworkingBinding
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.ui.base.BaseFragmentDialog
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.speednetworking.CountdownViewModel
import timber.log.Timber

class SpeedNetworkingDialogFragment(
        private val ctx: Context,
        private val viewTypeState: ViewState,
        private val sessionBreak: Long? = null,
        private val newToken: SpeedNetworking.Token? = null,
        private val newPair: SpeedNetworking.NewPair? = null,
        private val warningMessage: String? = null,
        private val positiveText: String? = null,
        private val onJoinCallClick: ((SpeedNetworking.NewPair?) -> Unit)? = null,
        private val onIntroClick: ((SpeedNetworking.Token?) -> Unit)? = null,
        private val onSessionBreakEnded: (() -> Unit)? = null,
        private val onPositiveClick: (() -> Unit)? = null) : BaseFragmentDialog() {

    /**
     * Inflated with layoutInflater on first access, which onCreateView triggers by returning its
     * root. Mode NONE means the lazy has no locking, so access stays on one thread.
     */
    private val binding: DialogSpeedNetworkingBinding by lazy(LazyThreadSafetyMode.NONE) {
        DialogSpeedNetworkingBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this fragment by viewModels(), so each dialog instance gets its own countdown
     * state.
     */
    private val countdownViewModel: CountdownViewModel by viewModels()

    companion object {
        const val TAG = "com.sollerix.android.attendee.ui.speednetworking.dialog.SNDialog"
    }

    /**
     * Back presses and outside taps cannot close the dialog, so the button handlers' dismiss()
     * calls are what close it from within.
     */
    init {
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the no-title flag and SNDialogStyle are in place before the
        // dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.SNDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun initView() {
        Timber.tag("DEBUG").e("viewTypeState:: $viewTypeState")
        // Each branch only makes its own panel visible. Only JOIN_SESSION, INTRO_OUTRO_SESSION and
        // WARNING attach click listeners; the other states show a panel with nothing wired here.
        when (viewTypeState) {
            ViewState.STARTING -> {
                binding.viewStartingNow.visibility = View.VISIBLE
            }
            ViewState.JOIN_SESSION -> {
                binding.viewJoinSession.visibility = View.VISIBLE
                binding.btnCall.setOnClickListener {
                    onJoinCallClick?.invoke(newPair)
                    dismiss()
                }
            }
            ViewState.BREAK_SESSION -> {
                binding.viewBreakSession.visibility = View.VISIBLE
                // With a break length, any running countdown is stopped before a new one starts.
                // With null, the label shows the connecting text and no countdown is started here.
                if (sessionBreak != null) {
                    countdownViewModel.stopDuration()
                    countdownViewModel.setDuration(sessionBreak, ctx, R.string.speed_networking_start_count_down)
                } else {
                    binding.textCountDown.text = ctx.getString(R.string.speed_networking_connecting)
                }
            }
            ViewState.ALREADY_MATCHED_SESSION -> {
                binding.viewWaitOngoingSession.visibility = View.VISIBLE
            }
            ViewState.INTRO_OUTRO_SESSION -> {
                binding.viewIntroSession.visibility = View.VISIBLE
                binding.btnOkay.setOnClickListener {
                    onIntroClick?.invoke(newToken)
                    dismiss()
                }
            }
            ViewState.WAIT_ODD_SESSION -> {
                binding.viewWaitingOddSession.visibility = View.VISIBLE
            }
            ViewState.WARNING -> {
                // A null message or button text leaves the layout's own text in place.
                if (warningMessage != null) {
                    binding.textWarningMsg.text = warningMessage
                }
                if (positiveText != null) {
                    binding.btnYes.text = positiveText
                }
                binding.viewWarning.makeVisibleOrGone(true)
                // Cancel only dismisses. Yes runs onPositiveClick first and then dismisses.
                binding.btnCancel.setOnClickListener {
                    dismiss()
                }
                binding.btnYes.setOnClickListener {
                    onPositiveClick?.invoke()
                    dismiss()
                }
            }
            else -> {
                /** NOT USED **/
            }
        }
    }

    override fun initData() {
        // Null countdown values are skipped, so the label keeps its last text. onSessionBreakEnded
        // runs only when getContentIfNotHandled yields true.
        countdownViewModel.countdown.observe(this, { binding.textCountDown.text = it ?: return@observe })
        countdownViewModel.countdownEnded.observe(this, { if (it?.getContentIfNotHandled() == true) onSessionBreakEnded?.invoke() })
    }

    enum class ViewState {
        STARTING,
        JOIN_SESSION,
        BREAK_SESSION,
        ALREADY_MATCHED_SESSION,
        INTRO_OUTRO_SESSION,
        WAIT_ODD_SESSION,
        WARNING
    }
}
