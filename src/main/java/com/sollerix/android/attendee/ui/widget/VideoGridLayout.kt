package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.SectionVideoMoreSpeakerBinding
import com.sollerix.android.attendee.databinding.SectionVideoUserBinding
import com.sollerix.android.attendee.databinding.SectionVideoUserProfileBinding
import com.sollerix.android.attendee.databinding.SectionVideoUserSpeakingBinding
import com.sollerix.android.attendee.models.Attendee
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworking
import com.sollerix.android.attendee.ui.ext.fullName
import com.sollerix.android.attendee.ui.ext.makeVisibleOrGone
import com.sollerix.android.attendee.utils.agora.stats.StatsManager

/**
 * The broadcast's video grid: one tile per uid (its video surface, the avatar shown while the
 * video is muted, the muted-mic and network icons, the name and the active-speaker border). The
 * first uid fills the main area; the next ones share the row below, and past [MAX_SMALL_TILES] the
 * last slot counts the users not shown.
 */
open class VideoGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private class Tile(
        val user: SectionVideoUserBinding,
        val avatar: SectionVideoUserProfileBinding,
        val border: SectionVideoUserSpeakingBinding,
        var surface: SurfaceView? = null,
    )

    private val tiles = HashMap<Int, Tile>()
    /** Display order: index 0 is the main tile. */
    protected val uids = mutableListOf<Int>()
    private var statsManager: StatsManager? = null

    init {
        orientation = VERTICAL
    }

    fun setStatsManager(manager: StatsManager?) {
        statsManager = manager
    }

    /** Adds (or replaces the surface of) the host's tile, named after its attendee when known. */
    fun addUserVideoSurface(
        uid: Int,
        surface: SurfaceView,
        isLocal: Boolean,
        host: SpeedNetworking.Attendee,
        attendee: Attendee?,
    ) = addTile(uid, surface, isLocal, attendee?.fullName ?: host.name) { host.loadImage(it) }

    protected fun addTile(uid: Int, surface: SurfaceView, isLocal: Boolean, name: String, loadAvatar: (ImageView) -> Unit) {
        val inflater = LayoutInflater.from(context)
        val tile = tiles.getOrPut(uid) {
            val user = SectionVideoUserBinding.inflate(inflater, this, false)
            val tile = Tile(
                user,
                SectionVideoUserProfileBinding.inflate(inflater, user.root, false),
                SectionVideoUserSpeakingBinding.inflate(inflater, user.root, false),
            )
            user.root.addView(tile.avatar.root, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            user.root.addView(tile.border.root, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            tile.avatar.root.makeVisibleOrGone(false)
            tile.border.root.makeVisibleOrGone(false)
            user.icMicOff.makeVisibleOrGone(false)
            // The local user always leads the grid; remote users join at the end.
            if (isLocal) uids.add(0, uid) else uids.add(uid)
            statsManager?.addUserStats(uid, isLocal)
            tile
        }
        (surface.parent as? ViewGroup)?.removeView(surface)
        tile.user.container.removeAllViews()
        tile.user.container.addView(surface, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        tile.surface = surface
        tile.user.textOrganizerName.text = name
        loadAvatar(tile.avatar.imageAvatar)
        requestGridLayout()
    }

    fun removeUserVideo(uid: Int, isLocal: Boolean) {
        val tile = tiles.remove(uid) ?: return
        tile.user.container.removeAllViews()
        uids.remove(uid)
        statsManager?.removeUserStats(uid)
        requestGridLayout()
    }

    fun clearAllVideo() {
        tiles.values.forEach { it.user.container.removeAllViews() }
        tiles.clear()
        uids.clear()
        statsManager?.clearAllData()
        requestGridLayout()
    }

    /** A muted video shows the avatar instead of the surface. */
    fun showUserProfile(uid: Int, muted: Boolean) {
        val tile = tiles[uid] ?: return
        tile.surface?.makeVisibleOrGone(!muted)
        tile.avatar.root.makeVisibleOrGone(muted)
    }

    fun showUserMic(uid: Int, muted: Boolean) {
        tiles[uid]?.user?.icMicOff?.makeVisibleOrGone(muted)
    }

    fun showActiveSpeaker(uid: Int, active: Boolean) {
        tiles[uid]?.border?.root?.makeVisibleOrGone(active)
    }

    /** Only qualities 1 to 3 change the icon; any other value leaves the previous one. */
    fun updateNetworkStatus(uid: Int, txQuality: Int, rxQuality: Int) {
        val icon = tiles[uid]?.user?.icNetworkStatus ?: return
        when (maxOf(txQuality, rxQuality)) {
            1 -> icon.setImageResource(R.drawable.ic_signal_very_good)
            2 -> icon.setImageResource(R.drawable.ic_signal_good)
            3 -> icon.setImageResource(R.drawable.ic_signal_poor)
        }
    }

    /** Brings the uid to the main tile; the main tile's user takes its place. */
    fun swapUser(uid: Int) {
        val index = uids.indexOf(uid)
        if (index <= 0) return
        uids[index] = uids[0]
        uids[0] = uid
        requestGridLayout()
    }

    private fun requestGridLayout() {
        removeAllViews()
        tiles.values.forEach { (it.user.root.parent as? ViewGroup)?.removeView(it.user.root) }
        if (uids.isEmpty()) return
        addView(tiles.getValue(uids[0]).user.root, LayoutParams(LayoutParams.MATCH_PARENT, 0, 2f))
        if (uids.size == 1) return
        val row = LinearLayout(context)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val others = uids.drop(1)
        val shown = if (others.size > MAX_SMALL_TILES) others.take(MAX_SMALL_TILES - 1) else others
        shown.forEach { row.addView(tiles.getValue(it).user.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        if (shown.size < others.size) {
            val more = SectionVideoMoreSpeakerBinding.inflate(LayoutInflater.from(context), row, false)
            more.textSpeakerMoreCount.text = "+${others.size - shown.size}"
            row.addView(more.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
    }

    companion object {
        const val MAX_SMALL_TILES = 4
    }
}
