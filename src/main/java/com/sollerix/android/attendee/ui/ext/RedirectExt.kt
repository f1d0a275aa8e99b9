/*
 * Lists the closed set of redirect targets. Each target is a data class holding the ids its
 * destination needs, so a when over RedirectExt can be checked exhaustively.
 */
package com.sollerix.android.attendee.ui.ext

sealed class RedirectExt {
    data class DetailLiveWall(
        val postId: Long,
        val orgId: Long,
        val communityId: Long,
        val isGroup: Boolean,
        val isGroupPrivate: Boolean,
        val isMyGroup: Boolean,
        val groupId: Long?,
        val isCommunityView: Boolean
    ) : RedirectExt()
    /**
     * Both ids here are nullable, unlike the other targets, where only DetailLiveWall.groupId is.
     */
    data class Edm(val orgId: Long?, val campaignId: Long?) : RedirectExt()
    data class CommunityActive(val communityId: Long) : RedirectExt()
    data class CommunityGroup(val communityId: Long, val groupId: Long) : RedirectExt()
    data class CommunityJoinGroup(val communityId: Long, val groupId: Long) : RedirectExt()
    data class EventPublished(val orgId: Long, val eventId: Long) : RedirectExt()
}
