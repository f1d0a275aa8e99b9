/*
 * Runs one side of a one-on-one speed-networking video call on the Agora RTC engine, and lets the
 * user share a business card with the partner. initView reads the call parameters from the
 * arguments and creates the engine. Two seconds later it sets up video, joins the channel and then
 * tells the shared view model. Engine callbacks arrive through the injected AgoraEventHandler,
 * with which this fragment registers itself. The first decoded remote stream gets a surface and
 * triggers viewModel.getHost, whose reply fills in the partner's name and avatar. The session
 * ending, the hang-up button and a remote user going offline each leave the channel and call
 * doLeaveSession.
 */
package com.sollerix.android.attendee.ui.speednetworking.videocall

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSnOneOnOneBinding
import com.sollerix.android.attendee.model.BusinessCard
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.fullName
import com.sollerix.android.attendee.ui.ext.loadImage
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
import com.sollerix.android.attendee.ui.speednetworking.onlineattendees.SpeedNetworkingOnlineAttendeesViewModel
import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler
import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig
import com.sollerix.android.attendee.utils.agora.rtc.EventHandler
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import timber.log.Timber
import javax.inject.Inject

/**
 * Implements EventHandler so the injected AgoraEventHandler can forward engine callbacks here; the
 * engine itself is created with that handler, not with this fragment.
 */
class OneOnOneFragment : BaseFragment(R.layout.fragment_sn_one_on_one), EventHandler {

    private val binding by viewBinding(FragmentSnOneOnOneBinding::bind)

    /**
     * Scoped to the host activity, so session state such as isSessionDurationEnded, host and
     * otherAttendee is shared beyond this fragment; attendeesViewModel is scoped to this fragment
     * and only serves the card share.
     */
    private val viewModel: SpeedNetworkingViewModel by activityViewModels { viewModelFactory }
    private val attendeesViewModel: SpeedNetworkingOnlineAttendeesViewModel by viewModels { viewModelFactory }

    /**
     * The partner being called; taken from the arguments, replaced whenever
     * viewModel.otherAttendee emits, and read by the share button, which does nothing while it is
     * null.
     */
    private var otherAttendee: Attendee? = null

    @Inject
    lateinit var application: MyApplication
    /**
     * Null until initEngine succeeds; if creation throws it stays null and every rtcEngine?. call
     * below does nothing.
     */
    private var rtcEngine: RtcEngine? = null
    @Inject
    lateinit var globalConfig: EngineConfig

    /**
     * Canvases for the two surfaces; null means no surface is attached, and setupRemoteVideo
     * treats a non-null remoteVideo as a reason to refuse a second remote stream.
     */
    private var localVideo: VideoCanvas? = null
    private var remoteVideo: VideoCanvas? = null

    private var accessToken: String? = null
    private var channelName: String? = null
    private var eventId: Long? = null
    /**
     * Also used as this user's RTC uid through toInt(), which keeps only the low 32 bits; for
     * example 12345 joins as uid 12345.
     */
    private var attendeeId: Long? = null
    private var attendeePairId: Long? = null
    /**
     * Holds the delayed join so onDestroyView can cancel it before it runs against a destroyed
     * view.
     */
    private val joinHandler = Handler()

    @Inject
    lateinit var handler: AgoraEventHandler

    override fun initView() {
        // Registers before the engine exists so early callbacks reach this fragment; the matching
        // removal happens in onDestroy.
        registerRtcEventHandler(this)
        arguments?.getString("accessToken")?.let {
            this.accessToken = it
        }
        arguments?.getString("channelName")?.let {
            this.channelName = it
        }
        // Bundle.getLong returns 0 for a missing key, so whenever arguments are present these ids
        // become 0 rather than staying null.
        arguments?.getLong("attendeeId")?.let {
            this.attendeeId = it
        }

        arguments?.getLong("attendeePairId")?.let {
            this.attendeePairId = it
        }

        arguments?.getLong("event_id")?.let {
            this.eventId = it
        }

        this.otherAttendee = arguments?.getParcelable("attendee")

        Timber.tag("DEBUG").e("OneOnOneFragment attendeePairId:: " + attendeePairId)
        // The name label starts hidden and is shown only once a non-empty name is known, here or
        // from the host and otherAttendee observers.
        binding.containerUserAttendee.textOrganizerName.makeVisibleOrGone(false)

            otherAttendee?.let {
                if (it.fullName.isNotEmpty()) {
                    binding.containerUserAttendee.textOrganizerName.text = it.fullName
                    binding.containerUserAttendee.textOrganizerName.makeVisibleOrGone(true)
                }
                // The check icon shows whether the partner already holds this user's card,
                // according to haveMyCard.
                binding.icBizCheck.makeVisibleOrGone(it.haveMyCard)
            }
        initEngine()

        // The join waits 2000 ms after the engine is created. setupAndJoinChannel then waits
        // another 1000 ms before calling viewModel.joinChannel, so that call comes about three
        // seconds after initView.
        joinHandler.postDelayed(
            {
                setupAndJoinChannel()
            },
            2000
        )

        binding.btnCall.doOnSafeClick { onCallClicked() }
        binding.btnMute.doOnSafeClick { onLocalAudioMuteClicked() }
        binding.btnCamera.doOnSafeClick { onLocalVideoEnableClicked() }
        binding.btnShareBusinessCard.doOnSafeClick {
            Timber.tag("DEBUG").e("btnShareBusinessCard attendeePairId:: " + otherAttendee?.id)
            otherAttendee?.let {
                onShareBusinessCard(it)
            }
        }

        // The avatar is sized and hidden up front; onUserMuteVideo shows it while the remote video
        // is muted.
        binding.containerUserProfile.imageAvatar.layoutParams.width =
            resources.getDimensionPixelSize(R.dimen.avatar_size_1)
        binding.containerUserProfile.imageAvatar.layoutParams.height =
            resources.getDimensionPixelSize(R.dimen.avatar_size_1)
        binding.containerUserProfile.imageAvatar.makeVisibleOrGone(false)
    }

    override fun initData() {
        viewModel.isSessionDurationEnded.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                Timber.tag("DEBUG").e("OneOnOneFragment isSessionEnded:: " + it)

                // Only a true value ends the call; false is logged and ignored.
                if (it) {
                    endCall()
                }
            }
        }
        viewModel.host.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                it.first?.let { host ->
                    if (this.attendeePairId == null) {
                        Timber.tag("DEBUG").e("viewModel.host id:: " + host.id)
                        this.attendeePairId = host.id
                    }

                    // May load the attendee list when the partner is still unknown.
                    otherAttendeePairWith()

                    if (host.name.isNotEmpty()) {
                        Timber.tag("DEBUG").e("textOrganizerName:: " + host.name)
                        binding.containerUserAttendee.textOrganizerName.text = host.name
                        binding.containerUserAttendee.textOrganizerName.makeVisibleOrGone(true)
                    }

                    // Prefers the pair's second element for the avatar and falls back to the host;
                    // the image stays hidden until the remote video is muted.
                    if (it.second != null) {
                        it.second?.loadImage(binding.containerUserProfile.imageAvatar)
                    } else {
                        host.loadImage(binding.containerUserProfile.imageAvatar)
                    }
                    binding.containerUserProfile.imageAvatar.makeVisibleOrGone(false)
                }
            }
        }

        viewModel.otherAttendee.observe(viewLifecycleOwner) {
            otherAttendee = it
            it?.fullName?.let { name ->
                binding.containerUserAttendee.textOrganizerName.text = name
                binding.containerUserAttendee.textOrganizerName.makeVisibleOrGone(true)
            }
        }

        // Maps the two known card errors to their own messages; any other code shows the
        // not-enabled message.
        attendeesViewModel.errorCode.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { res ->
                AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
                    .setPositiveButton(android.R.string.ok, null)
                    .setMessage(
                        when (res) {
                            BusinessCard.BUSINESS_CARD_CANNOT_ADD_SELF -> R.string.error_bussiness_card_own
                            BusinessCard.BUSINESS_CARD_ALREADY_SAVED -> R.string.error_business_card_already_share
                            else -> R.string.error_business_card_not_enabled
                        }
                    )
                    .create().show()
            }
        }

        // The success dialog is shown here once the share made in onShareBusinessCard succeeds.
        attendeesViewModel.sharedAttendee.observe(viewLifecycleOwner, {
            onBusinessCardSuccess(it.eventId, it)
        })
    }

    private fun otherAttendeePairWith() {
        Timber.tag("DEBUG").e("viewModel.host attendeePairId:" + attendeePairId)
        // Fetches only when no partner is known and both eventId and attendeePairId are set;
        // otherwise nothing happens.
        if (this.otherAttendee == null) {
            this.eventId?.let {
                Timber.tag("DEBUG").e("otherAttendee is null, load attendeelist")
                this.attendeePairId?.let {
                    viewModel.getAttendeeList(eventId!!, it)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the receiver is registered only while the fragment is resumed.
        requireActivity().unregisterReceiver(onBizCardReceiver)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().registerReceiver(
            onBizCardReceiver,
            IntentFilter("biz_card_received")
        )
    }

    private val onBizCardReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Turns on the same check icon that a successful share turns on.
            if (intent.action == "biz_card_received") {
                binding.icBizCheck.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        // Drops the pending join so it cannot touch binding after the view is gone.
        joinHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Order matters here: stop receiving callbacks, leave the channel, then destroy the engine
        // with the static RtcEngine.destroy. A later instance creates a fresh engine in
        // initEngine.
        removeEventHandler(this)
        leaveChannel()

        super.onDestroy()

        RtcEngine.destroy()
    }

    private fun setupAndJoinChannel() {
        Timber.tag("DEBUG").e("initEngineAndJoinChannel")
        // Video is enabled and the local canvas bound before joinChannel, so the local stream is
        // configured at join time.
        setupVideoConfig()
        setupLocalVideo()
        // attendeeId!! throws if the fragment had no arguments.
        joinChannel(accessToken, channelName, attendeeId!!.toInt())
        rtcEngine?.enableLocalVideo(true)

        Handler().postDelayed(
            {
                viewModel.joinChannel()
            },
            1000
        )
    }

    private fun setupRemoteVideo(uid: Int) {
        // Remote video normally goes into remoteVideoViewContainer. If the local surface sits
        // there instead, the remote surface goes into the local container and is drawn as a media
        // overlay.
        var container: ViewGroup = binding.remoteVideoViewContainer
        if (container.indexOfChild(localVideo?.view) > -1) {
            container = binding.localVideoViewContainer
        }

        // Only the first remote stream gets a surface; later decodes return here.
        if (remoteVideo != null) {
            return
        }
        val videoSurface = RtcEngine.CreateRendererView(application.baseContext)
        videoSurface.setZOrderMediaOverlay(container == binding.localVideoViewContainer)
        container.addView(videoSurface)
        remoteVideo = VideoCanvas(videoSurface, VideoCanvas.RENDER_MODE_HIDDEN, uid)

        rtcEngine?.setupRemoteVideo(remoteVideo)
        Timber.tag("DEBUG").e("setupRemoteVideo")

        // Asks the view model for the partner behind this uid; the reply arrives through the host
        // observer in initData.
        viewModel.getHost(uid)
    }

    private fun setupLocalVideo() {
        val videoSurface = RtcEngine.CreateRendererView(application.baseContext)
        videoSurface.setZOrderMediaOverlay(true)
        binding.localVideoViewContainer.addView(videoSurface)
        // Uid 0 binds this canvas to the local user in Agora.
        localVideo = VideoCanvas(videoSurface, VideoCanvas.RENDER_MODE_HIDDEN, 0)
        rtcEngine?.setupLocalVideo(localVideo)

        Timber.tag("DEBUG").e("setupLocalVideo")
    }

    private fun onRemoteUserLeft(uid: Int) {
        Timber.tag("DEBUG").e("OneOnOneFragment onRemoteUserLeft:: " + uid)

        // The partner's canvas is removed only when the uid matches, but the channel is left and
        // the session ended for any uid that goes offline.
        remoteVideo?.let {
            if (it.uid == uid) {
                removeFromParent(remoteVideo)
                remoteVideo = null
            }
        }

        leaveChannel()
        viewModel.doLeaveSession()
    }

    /**
     * Returns the group the view was removed from, or null when the canvas is null or its view has
     * no parent.
     */
    private fun removeFromParent(canvas: VideoCanvas?): ViewGroup? {
        if (canvas != null) {
            val parent = canvas.view.parent
            if (parent != null) {
                val group = parent as ViewGroup
                group.removeView(canvas.view)
                return group
            }
        }
        return null
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        // Agora delivers callbacks on its own thread; here only a log line is posted to the UI
        // thread.
        requireActivity().runOnUiThread {
            Timber.tag("DEBUG").e("OneOnOneFragment Join channel success, uid: " + (uid))
        }
    }

    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            Timber.tag("DEBUG").e("OneOnOneFragment onFirstRemoteVideoDecoded, uid: " + (uid))
            // Drops the event if the fragment is no longer added or visible, so binding is not
            // touched after the view is gone.
            if (!isAdded || !isVisible)
                return@runOnUiThread

            setupRemoteVideo(uid)
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        requireActivity().runOnUiThread {
            Timber.tag("DEBUG").e("OneOnOneFragment User offline, uid: " + (uid))
            if (!isAdded || !isVisible)
                return@runOnUiThread
            onRemoteUserLeft(uid)
        }
    }

    /**
     * Only logged; the cleanup around leaving is done by the callers of leaveChannel.
     */
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        Timber.tag("DEBUG").e("OneOnOneFragment RTC onLeaveChannel")
    }

    private fun onCallClicked() {
        endCall()
    }

    /**
     * Detaches and clears both canvases first, then leaves the RTC channel and tells the view
     * model the session is over.
     */
    private fun endCall() {
        removeFromParent(localVideo)
        localVideo = null
        removeFromParent(remoteVideo)
        remoteVideo = null
        leaveChannel()
        viewModel.doLeaveSession()
    }

    private fun onLocalAudioMuteClicked() {
        // Checked means the microphone is on: a checked button sends muted = false, an unchecked
        // one sends true.
        val muted = !binding.btnMute.isChecked
        rtcEngine?.muteLocalAudioStream(muted)
    }

    private fun onLocalVideoEnableClicked() {
        // Same inversion as the mute button: checked shows the local surface and sends false to
        // muteLocalVideoStream, unchecked hides it and mutes the stream.
        val enabled = !binding.btnCamera.isChecked
        if (binding.btnCamera.isChecked) {
            localVideo?.view?.makeVisibleOrGone(true)
        } else {
            localVideo?.view?.makeVisibleOrGone(false)
        }
        rtcEngine?.muteLocalVideoStream(enabled)
    }

    private fun initEngine() {
        // A failure is only printed; rtcEngine then stays null and the screen stays up without a
        // call.
        try {
            rtcEngine = RtcEngine.create(
                this.application.applicationContext,
                "YOUR_AGORA_APP_ID",
                handler
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun registerRtcEventHandler(eventHandler: EventHandler) {
        handler.addHandler(eventHandler)
    }

    private fun removeEventHandler(eventHandler: EventHandler) {
        handler.removeHandler(eventHandler)
    }

    private fun leaveChannel() {
        rtcEngine?.leaveChannel()
        Timber.tag("DEBUG").e("RTC Engine leaveChannel===>")
    }

    private fun setupVideoConfig() {
        Timber.tag("DEBUG").e("setupVideoConfig")

        rtcEngine?.enableVideo()

        // 640x360 at 15 fps with the standard bitrate, locked to portrait.
        val configuration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            VideoEncoderConfiguration.STANDARD_BITRATE,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )

        rtcEngine?.setVideoEncoderConfiguration(configuration)
        // Lets Agora Web SDK clients in the same channel receive this stream.
        rtcEngine?.enableWebSdkInteroperability(true)
    }

    /**
     * uid defaults to 0, and a null passed explicitly throws at uid!!.
     */
    private fun joinChannel(accessToken: String?, channelName: String?, uid: Int? = 0) {
        rtcEngine?.joinChannel(accessToken, channelName, "", uid!!)
    }

    override fun onAudioVolumeIndication(
        speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
        totalVolume: Int
    ) {

    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
        // Nothing need to do
    }

    override fun onLastmileQuality(quality: Int) {
        // Nothing need to do
    }

    /**
     * Only the send quality of the reporting uid is shown.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        requireActivity().runOnUiThread {
            if (!isAdded || !isVisible)
                return@runOnUiThread
            updateNetworkStatus(uid, txQuality)
        }
    }

    override fun onLastmileProbeResult(
        result: IRtcEngineEventHandler.LastmileProbeResult?
    ) {

        // Nothing need to do
    }

    override fun onError(err: Int) {
        Timber.tag("DEBUG").e("OneOnOneFragment onError:: " + err)
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {

        // Nothing need to do
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {

        // Nothing need to do
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {

        // Nothing need to do
    }

    /**
     * New user joining
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {

        // Nothing need to do
    }

    /**
     * Shows or hides the mic-off icon for whichever uid reports, not only the partner.
     */
    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        requireActivity().runOnUiThread {
            if (!isAdded || !isVisible)
                return@runOnUiThread
            binding.containerUserAttendee.icMicOff.makeVisibleOrGone(muted)
        }
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        // Ignores mute events for this user's own uid, derived from attendeeId as in the join; a
        // null attendeeId throws here, before the hop to the UI thread.
        if (uid == attendeeId!!.toInt()) return
        activity?.runOnUiThread {
            if (!isAdded || !isVisible)
                return@runOnUiThread
            Timber.tag("DEBUG").e("onUserMuteVideo::" + uid + " :: muted:: " + muted)
            // While muted, the first child of the remote container is hidden and the avatar is
            // shown instead; unmuting reverses both.
            binding.remoteVideoViewContainer.getChildAt(0)?.makeVisibleOrGone(muted.not())
            binding.containerUserProfile.imageAvatar.makeVisibleOrGone(muted)
        }
    }

    private fun updateNetworkStatus(uid: Int, quality: Int) {
        // Only qualities 1, 2 and 3 change the icon; any other value leaves the previous image in
        // place.
        when (quality) {
            1 -> binding.containerUserAttendee.icNetworkStatus.setImageResource(R.drawable.ic_signal_very_good)
            2 -> binding.containerUserAttendee.icNetworkStatus.setImageResource(R.drawable.ic_signal_good)
            3 -> binding.containerUserAttendee.icNetworkStatus.setImageResource(R.drawable.ic_signal_poor)
        }
    }

    // ShareBusinessCard start
    private fun onBusinessCardSuccess(eventId: Long, attendee: Attendee) {
        // Reloads the attendee list for the event, turns on the check icon and shows a success
        // dialog naming the partner.
        viewModel.getAttendeeList(eventId)
        binding.icBizCheck.makeVisibleOrGone(true)
        AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
            .setTitle(getString(R.string.alert_title_success_share))
            .setMessage(getString(R.string.alert_msg_success_share, attendee.fullName))
            .setPositiveButton(getString(R.string.action_close), null)
            .create().show()
    }

    /**
     * Asks for confirmation first; when companyName is empty the message leaves out the company.
     */
    private fun onShareBusinessCard(attendee: Attendee) {
        AlertDialog.Builder(requireContext(), R.style.DialogStyle_Regular)
            .setTitle(resources.getString(R.string.text_share_your_business_card_title))
            .setMessage(
                if (attendee.companyName.isEmpty()) getString(
                    R.string.text_share_bc_attende_member_no_company_msg,
                    attendee.fullName
                )
                else getString(
                    R.string.alert_msg_share_business_card, attendee.fullName, attendee.companyName
                )
            )
            .setPositiveButton(resources.getString(R.string.action_share)) { dialog, _ ->
                // The success dialog and the check icon wait for the share's result.
                attendeesViewModel.shareBusinessCard(attendee)
                dialog.dismiss()
            }
            .setNegativeButton(resources.getString(R.string.action_cancel), null)
            .create().show()
    }
    // ShareBusinessCard end

    companion object {

        /**
         * These keys must match the ones initView reads; eventId is stored under "event_id",
         * unlike the camel-case keys beside it.
         */
        fun newInstance(
            accessToken: String?,
            channelName: String?,
            attendeeId: Long,
            attendee: Attendee?,
            eventId: Long,
            attendeePairId: Long
        ): OneOnOneFragment {
            return OneOnOneFragment().apply {
                arguments = Bundle().apply {
                    putString("accessToken", accessToken)
                    putString("channelName", channelName)
                    putLong("attendeeId", attendeeId)
                    putLong("attendeePairId", attendeePairId)
                    putParcelable("attendee", attendee)
                    putLong("event_id", eventId)
                }
            }
        }
    }
}
