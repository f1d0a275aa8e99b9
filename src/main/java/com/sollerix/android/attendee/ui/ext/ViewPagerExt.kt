package com.sollerix.android.attendee.ui.ext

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
