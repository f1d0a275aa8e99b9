package com.sollerix.android.attendee.ui.widget

import android.view.SurfaceView
import android.widget.LinearLayout
import com.sollerix.android.attendee.databinding.SectionVideoMoreSpeakerBinding
import com.sollerix.android.attendee.databinding.SectionVideoUserBinding
import com.sollerix.android.attendee.utils.agora.stats.StatsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The broadcast's video grid: the main tile, the row below it, and the count of users not shown. */
@RunWith(RobolectricTestRunner::class)
class VideoGridLayoutTest {

    @Test
    fun aSwappedSpeakerTakesTheMainTileAndUsersPastTheRowAreCounted() {
        val context = RuntimeEnvironment.getApplication()
        val grid = VideoLayout(context)
        val stats = StatsManager()
        grid.setStatsManager(stats)
        val surfaces = (1..7).map { uid -> SurfaceView(context).also { grid.addUserVideoSurface(uid, it, false, "User $uid") } }
        fun mainSurface() = SectionVideoUserBinding.bind(grid.getChildAt(0)).container.getChildAt(0)

        assertSame(surfaces[0], mainSurface())
        // six users for the row: three tiles, then "+3" for the rest
        val row = grid.getChildAt(1) as LinearLayout
        assertEquals(4, row.childCount)
        assertEquals("+3", SectionVideoMoreSpeakerBinding.bind(row.getChildAt(3)).textSpeakerMoreCount.text.toString())

        grid.swapUser(5)
        assertSame(surfaces[4], mainSurface())

        // the main tile's user leaves: the next in order takes it, and its stats are dropped
        grid.removeUserVideo(5, false)
        assertSame(surfaces[1], mainSurface())
        assertNull(stats.getStatsData(5))
    }
}
