/*
 * Maps one boolean to starting or stopping a ShimmerFrameLayout's shimmer animation.
 */
package com.sollerix.android.attendee.ui.ext

import com.facebook.shimmer.ShimmerFrameLayout

fun ShimmerFrameLayout.startOrStopShimmer(shouldStart: Boolean) {
    if (shouldStart) {
        this.startShimmer()
    } else {
        this.stopShimmer()
    }
}
