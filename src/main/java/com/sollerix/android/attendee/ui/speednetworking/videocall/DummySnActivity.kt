/*
 * Hosts the test speed-networking screen. It sets a white status bar, uses the toolbar as an
 * action bar with a back arrow and no title, takes the coordinator behavior off the fragment
 * container and makes the app bar transparent.
 */
package com.sollerix.android.attendee.ui.speednetworking.videocall

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.sollerix.android.attendee.R
import com.sollerix.android.attendee.databinding.ActivityDummySnBinding
import timber.log.Timber

class DummySnActivity : AppCompatActivity() {

    /**
     * `NONE` skips locking, so the binding must only be reached from the main thread, as the
     * lifecycle calls here are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDummySnBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // `FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS` is needed for `statusBarColor` to take effect, and a
        // translucent status bar would override that color, so it is cleared.
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = ResourcesCompat.getColor(resources, R.color.white, null)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        disableLayoutBehaviour()
        setAppBarLayoutColor(android.R.color.transparent)

        Timber.tag("Dummy").e("DummySnActivity")
    }

    private fun disableLayoutBehaviour() {
        // The cast throws `ClassCastException` if the container's parent is not a
        // `CoordinatorLayout`.
        val params = binding.containerFragmentHost.layoutParams as CoordinatorLayout.LayoutParams
        // Clears any behavior set in the layout, so the coordinator no longer positions the
        // container through it.
        params.behavior = null
    }

    private fun setAppBarLayoutColor(@ColorRes colorRes: Int) {
        binding.appBarLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }
}
