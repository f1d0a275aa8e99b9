package com.sollerix.android.attendee.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * The test screen's video grid: the same tiles as [VideoGridLayout], named by a plain string, and
 * a swap that brings the last user to the main tile.
 */
class VideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : VideoGridLayout(context, attrs, defStyleAttr) {

    fun addUserVideoSurface(uid: Int, surface: SurfaceView, isLocal: Boolean, name: String) =
        addTile(uid, surface, isLocal, name) {}

    fun dummySwap() {
        uids.lastOrNull()?.let { swapUser(it) }
    }
}
