/*
 * Joins a live-broadcast video channel as an audience member and shows the remote hosts in a grid.
 * newInstance stores the token, channel name and attendee id as arguments. initView reads them
 * back, creates the engine, sets the audience role and schedules the join two seconds later.
 * Engine callbacks reach the fragment through the injected AgoraEventHandler, which it registers
 * with. A first decoded remote video asks the view model for that host, and the host LiveData then
 * drives surface creation. Stats callbacks fill StatsManager entries only when it is enabled, and
 * onDestroy cancels the join, unregisters, leaves and destroys the engine in that order.
 */
package com.sollerix.android.attendee.ui.speednetworking.videocall

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import androidx.fragment.app.activityViewModels
import com.sollerix.android.attendee.MyApplication
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.FragmentSnAudienceBinding
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.ui.base.BaseFragment
import com.sollerix.android.attendee.ui.ext.viewBinding
import com.sollerix.android.attendee.ui.speednetworking.SpeedNetworkingViewModel
import com.sollerix.android.attendee.utils.agora.Constants.DEFAULT_BEAUTY_OPTIONS
import com.sollerix.android.attendee.utils.agora.Constants.VIDEO_DIMENSIONS
import com.sollerix.android.attendee.utils.agora.Constants.VIDEO_MIRROR_MODES
import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler
import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig
import com.sollerix.android.attendee.utils.agora.rtc.EventHandler
import com.sollerix.android.attendee.utils.agora.stats.LocalStatsData
import com.sollerix.android.attendee.utils.agora.stats.RemoteStatsData
import com.sollerix.android.attendee.utils.agora.stats.StatsManager
import io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING
import io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc.Constants.RENDER_MODE_HIDDEN
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import io.agora.rtc.video.VideoEncoderConfiguration.VideoDimensions
import javax.inject.Inject
import timber.log.Timber

class AudienceFragment : BaseFragment(R.layout.fragment_sn_audience), EventHandler {

    companion object {
        /**
         * The values are read back in initView under the same keys, so a key changed here must
         * change there too; a null token or channel name is stored and later leaves the field
         * null.
         */
        fun newInstance(
            accessToken: String?,
            channelName: String?,
            attendeeId: Long
        ): AudienceFragment {
            return AudienceFragment().apply {
                arguments = Bundle().apply {
                    putString("accessToken", accessToken)
                    putString("channelName", channelName)
                    putLong("attendeeId", attendeeId)
                }
            }
        }
    }

    /**
     * Shared dispatcher of engine callbacks; this fragment receives events only between
     * registerRtcEventHandler in initView and removeEventHandler in onDestroy.
     */
    @Inject
    lateinit var handler: AgoraEventHandler

    @Inject
    lateinit var statsManager: StatsManager

    @Inject
    lateinit var globalConfig: EngineConfig

    @Inject
    lateinit var application: MyApplication

    /**
     * Only valid while the view exists, which is why the UI callbacks check isAdded and isVisible
     * before touching it.
     */
    private val binding by viewBinding(FragmentSnAudienceBinding::bind)
    /**
     * Scoped to the activity, so host and eventStatus are shared with other fragments of the same
     * activity.
     */
    private val viewModel: SpeedNetworkingViewModel by activityViewModels { viewModelFactory }

    /**
     * Stays null if create throws, and every later engine call uses a safe call, so those steps
     * then do nothing.
     */
    private var rtcEngine: RtcEngine? = null
    /**
     * Taken from the same VIDEO_DIMENSIONS index that configVideo uses, so the local stats report
     * the configured size.
     */
    private var videoDimension: VideoDimensions? = null
    private var accessToken: String? = null
    private var channelName: String? = null
    /**
     * Bundle.getLong gives 0 for a missing key, so this is null only when the fragment has no
     * arguments at all, and initJoinChannel then throws on the non-null assertion.
     */
    private var attendeeId: Long? = null
    /**
     * Bound to the main looper and kept as a field so onDestroy can drop the pending delayed join.
     */
    private val joinHandler = Handler(Looper.getMainLooper())

    /**
     * The handler is registered first so no callback is missed, and the engine is created before
     * initBroadcastUI because that method configures it.
     */
    override fun initView() {
        registerRtcEventHandler(this)
        arguments?.getString("accessToken")?.let {
            accessToken = it
        }
        arguments?.getString("channelName")?.let {
            channelName = it
        }
        attendeeId = arguments?.getLong("attendeeId")

        initEngine()
        initBroadcastUI()
        initBroadCastData()

        // If the fragment is destroyed within these 2000 ms, onDestroy removes this callback and
        // the join never runs.
        joinHandler.postDelayed({
            initJoinChannel()
        }, 2000)
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts here because viewLifecycleOwner only exists once the view has been
        // created.
        observeViewModel()
    }

    /**
     * The pending join is cancelled and the handler removed before leaving, so no late callback or
     * join touches a fragment that is going away; the engine is destroyed last.
     */
    override fun onDestroy() {
        joinHandler.removeCallbacksAndMessages(null)
        removeEventHandler(this)
        leaveChannel()

        super.onDestroy()
        RtcEngine.destroy()
    }

    private fun observeViewModel() {
        // The pair's first element gives both the profile and the uid (id converted to Int), and
        // the second is forwarded unchanged to the grid; a null event or null host skips the
        // update.
        viewModel.host.observe(this.viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { host ->
                host.first?.let {
                    val view = prepareRtcVideo(it.id.toInt())
                    binding.liveVideoGridLayout.addUserVideoSurface(
                        it.id.toInt(),
                        view,
                        false,
                        it,
                        host.second
                    )
                }
            }
        }

        // Entering the Session phase ends this broadcast view: the grid is emptied, the channel is
        // left and the view model is told, while the engine itself lives on until onDestroy.
        viewModel.eventStatus.observe(this.viewLifecycleOwner) { status ->
            if (status == SpeedNetworking.EventStatus.Session) {
                Timber.tag("DEBUG").e("AudienceFragment Session")
                binding.liveVideoGridLayout.clearAllVideo()
                leaveChannel()
                viewModel.doLeaveBroadcastSession()
            }
        }
    }

    /**
     * The injected handler becomes the engine's callback sink, and any failure is only printed.
     */
    private fun initEngine() {
        try {
            rtcEngine = RtcEngine.create(
                application.applicationContext, "YOUR_AGORA_APP_ID", handler
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The audience role makes this client receive only; the beauty options are set regardless.
     */
    private fun initBroadcastUI() {
        rtcEngine?.setBeautyEffectOptions(true, DEFAULT_BEAUTY_OPTIONS)
        binding.liveVideoGridLayout.setStatsManager(statsManager)
        rtcEngine?.setClientRole(CLIENT_ROLE_AUDIENCE)
    }

    private fun initBroadCastData() {
        // videoDimenIndex must be a valid index into VIDEO_DIMENSIONS, or this throws.
        videoDimension = VIDEO_DIMENSIONS[globalConfig.videoDimenIndex]
    }

    private fun registerRtcEventHandler(eventHandler: EventHandler) {
        handler.addHandler(eventHandler)
    }

    private fun removeEventHandler(eventHandler: EventHandler) {
        handler.removeHandler(eventHandler)
    }

    /**
     * The attendee id becomes this client's own uid; toInt keeps the low 32 bits, so 4294967297
     * becomes 1.
     */
    private fun initJoinChannel() {
        joinChannel(accessToken, channelName, attendeeId!!.toInt())
        viewModel.joinChannel()
    }

    /**
     * Each UI-facing callback hops to the UI thread with runOnUiThread, which needs the fragment
     * to still be attached. Nothing is drawn here: the view model is asked for the host, and the
     * surface is added when host emits.
     */
    override fun onFirstRemoteVideoDecoded(uid: Int, width: Int, height: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            renderRemoteUser(uid)
        }
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        requireActivity().runOnUiThread {
            Timber.tag("DEBUG").e("AudienceFragment Join channel success, uid: $uid")
        }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
    }

    /**
     * The removal is skipped when the fragment is not added and visible, so that user's tile stays
     * until the grid is cleared.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        requireActivity().runOnUiThread {
            if (isAdded && isVisible)
                removeRemoteUser(uid)
        }
    }

    /**
     * Slot 0 is read as LocalStatsData, so StatsManager must keep a local entry under key 0. Width
     * and height come from the configured dimension, not from the engine's stats.
     */
    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
        if (!statsManager.isEnabled) return
        val data = statsManager.getStatsData(0) as LocalStatsData
        if (videoDimension == null || stats == null)
            return
        data.width = videoDimension!!.width
        data.height = videoDimension!!.height
        data.framerate = stats.sentFrameRate
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        Timber.tag("DEBUG").e("RTC onLeaveChannel")
    }

    /**
     * Copies the engine-wide rates and losses into the local slot 0, widening the bitrates to
     * Long.
     */
    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
        if (!statsManager.isEnabled) return
        val data = statsManager.getStatsData(0) as LocalStatsData
        if (stats != null) {
            data.lastMileDelay = stats.lastmileDelay.toLong()
            data.videoSendBitrate = stats.txVideoKBitRate.toLong()
            data.videoRecvBitrate = stats.rxVideoKBitRate.toLong()
            data.audioSendBitrate = stats.txAudioKBitRate.toLong()
            data.audioRecvBitrate = stats.rxAudioKBitRate.toLong()
            data.cpuApp = stats.cpuAppUsage
            data.cpuTotal = stats.cpuAppUsage
            data.sendLoss = stats.txPacketLossRate
            data.recvLoss = stats.rxPacketLossRate
        }
    }

    override fun onLastmileQuality(quality: Int) {
        // Do nothing at the moment
    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {
        // Do nothing at the moment
    }

    /**
     * The grid status is updated even when stats are disabled; the stats part returns early if
     * StatsManager has no entry for this uid.
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        requireActivity().runOnUiThread {
            if (isAdded && isVisible)
                binding.liveVideoGridLayout.updateNetworkStatus(uid, txQuality, rxQuality)
        }

        if (!statsManager.isEnabled) return

        var data = statsManager.getStatsData(uid) ?: return
        data.sendQuality = statsManager.qualityToString(txQuality)
        data.recvQuality = statsManager.qualityToString(rxQuality)
    }

    /**
     * Casting to RemoteStatsData requires the entry for this uid to exist and be of the remote
     * type.
     */
    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {
        if (!statsManager.isEnabled) return
        val data = statsManager.getStatsData(stats!!.uid) as RemoteStatsData
        data.width = stats.width
        data.height = stats.height
        data.framerate = stats.rendererOutputFrameRate
        data.videoDelay = stats.delay
    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {
        if (!statsManager.isEnabled) return

        val data = statsManager.getStatsData(stats!!.uid) as RemoteStatsData
        data.audioNetDelay = stats.networkTransportDelay
        data.audioNetJitter = stats.jitterBufferDelay
        data.audioLoss = stats.audioLossRate
        data.audioQuality = statsManager.qualityToString(stats.quality)
    }

    override fun onError(err: Int) {
        Timber.tag("DEBUG").e("AudienceFragment onError:: $err")
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        requireActivity().runOnUiThread {
            Timber.tag("DEBUG").e("onUserMuteVideo::$uid :: muted:: $muted")
            if (isAdded && isVisible) {
                binding.liveVideoGridLayout.showUserProfile(uid, muted)
            }
        }
    }

    /**
     * The update is posted 500 ms later on the root view, and the speaker highlight is set to the
     * opposite of muted.
     */
    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        requireActivity().runOnUiThread {
            Timber.tag("DEBUG").e("onUserMuteAudio::uid::$uid")
            Timber.tag("DEBUG").e("onUserMuteAudio::muted::${muted}")
            if (isAdded && isVisible) {
                binding.root.postDelayed({
                    binding.liveVideoGridLayout.showUserMic(uid, muted)
                    binding.liveVideoGridLayout.showActiveSpeaker(uid, !muted)
                }, 500)
            }
        }
    }

    /**
     * Volume 20 with total 30 counts as active, but volume 20 with total 10 is quiet, because both
     * must reach 15. Each active uid is highlighted and passed to swapUser, and each quiet uid is
     * unhighlighted.
     */
    override fun onAudioVolumeIndication(
        infos: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?, totalVolume: Int
    ) {
        requireActivity().runOnUiThread {
            if (isAdded && isVisible) {
                infos?.partition { it.volume >= 15 && totalVolume >= 15 }?.let { (active, quiet) ->
                    active.forEach {
                        binding.liveVideoGridLayout.showActiveSpeaker(it.uid, true)
                        binding.liveVideoGridLayout.swapUser(it.uid)
                    }
                    quiet.forEach {
                        binding.liveVideoGridLayout.showActiveSpeaker(it.uid, false)
                    }
                }
            }
        }
    }

    private fun renderRemoteUser(uid: Int) {
        Timber.tag("DEBUG").e("renderRemoteUser => $uid")
        viewModel.getHost(uid)
    }

    private fun removeRemoteUser(uid: Int) {
        Timber.tag("DEBUG").e("removeRemoteUser $uid")
        removeRtcVideo(uid)
        binding.liveVideoGridLayout.removeUserVideo(uid, false)
    }

    /**
     * Profile, video, volume reporting and encoder settings are applied before joinChannel so they
     * are in effect for the session.
     */
    private fun joinChannel(accessToken: String?, channelName: String?, uid: Int = 0) {

        rtcEngine?.setChannelProfile(CHANNEL_PROFILE_LIVE_BROADCASTING)
        rtcEngine?.enableVideo()

        // Requests a volume report every 500 ms with smoothing 5; these reports arrive in
        // onAudioVolumeIndication.
        rtcEngine?.enableAudioVolumeIndication(500, 5, false)

        configVideo()

        rtcEngine?.joinChannel(
            accessToken, channelName,
            "", uid
        )
    }

    private fun configVideo() {
        val configuration = VideoEncoderConfiguration(
            VIDEO_DIMENSIONS[globalConfig.videoDimenIndex],
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        // The mirror mode comes from globalConfig.mirrorEncodeIndex, which must be a valid index
        // into VIDEO_MIRROR_MODES.
        configuration.mirrorMode = VIDEO_MIRROR_MODES[globalConfig.mirrorEncodeIndex]
        rtcEngine?.setVideoEncoderConfiguration(configuration)
    }

    private fun leaveChannel() {

        rtcEngine?.leaveChannel()

        Timber.tag("DEBUG").e("RTC Engine leaveChannel===>")
    }

    /**
     * Creates a new SurfaceView bound to the uid; hidden render mode fills the view and crops the
     * overflow.
     */
    private fun prepareRtcVideo(uid: Int): SurfaceView {
        val view = RtcEngine.CreateRendererView(application.applicationContext)
        rtcEngine?.setupRemoteVideo(
            VideoCanvas(
                view,
                RENDER_MODE_HIDDEN,
                uid,
                VIDEO_MIRROR_MODES[globalConfig.mirrorRemoteIndex]
            )
        )
        return view
    }

    /**
     * A canvas with a null view unbinds the renderer previously set up for this uid by
     * prepareRtcVideo.
     */
    private fun removeRtcVideo(uid: Int) {
        rtcEngine?.setupRemoteVideo(
            VideoCanvas(
                null,
                RENDER_MODE_HIDDEN,
                uid
            )
        )
    }
}
