package com.sollerix.android.attendee.model

/**
 * One page of live-wall posts.
 */
open class LivewallResponse {
    var posts: List<MembershipLiveWall>? = null
}
