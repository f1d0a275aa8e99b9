package com.sollerix.android.attendee.ui.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.doOnPageSelected(action: (position: Int) -> Unit) {
    // The callback is not returned, so it cannot be unregistered. Each call adds another one.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            action(position)
        }
    })
}

/**
 * A new fragment of this one's class with a copy of its arguments: a FragmentStateAdapter's
 * createFragment hands out a new fragment on each call, never the same instance twice.
 */
fun Fragment.newPageCopy(): Fragment = javaClass.getDeclaredConstructor().newInstance().apply {
    arguments = this@newPageCopy.arguments?.let { Bundle(it) }
}
