/*
 * Builds a GroupDataHolder from a CommunityGroup plus the given organization id and view flag,
 * copying the group's own fields.
 */
@file:JvmName("GroupDataHolderKt")

package com.sollerix.android.attendee.ui.community.group

import com.sollerix.android.attendee.model.community.CommunityGroup

fun CommunityGroup.toDataHolder(orgId: Long, isCommunityView: Boolean): GroupDataHolder =
    GroupDataHolder(
        id = id,
        organizationId = orgId,
        communityId = communityId,
        name = name ?: error("id is required"),
        isPrivate = isPrivate,
        isActive = isActive,
        memberCount = memberCount,
        myGroup = myGroup,
        requestPending = requestPending ?: false,
        postsPerDay = postsPerDay,
        createdOn = createdOn,
        isCommunityView = isCommunityView
    )
