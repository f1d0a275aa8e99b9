/*
 * Value holder of post, organization, community and group ids plus view flags, compared by all
 * fields.
 */
package com.sollerix.android.attendee.model

data class FeedData(val postId: Long, val orgId: Long, val communityId: Long, val isGroupPrivate: Boolean, val isGroup: Boolean,
                    val isMyGroup: Boolean, val isCommunityView: Boolean, val groupId: Long, val isHomePage: Boolean)
