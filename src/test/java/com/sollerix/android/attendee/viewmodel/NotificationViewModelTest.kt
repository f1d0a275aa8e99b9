package com.sollerix.android.attendee.viewmodel

import com.sollerix.android.attendee.api.WebService
import com.sollerix.android.attendee.api.service.CommunityApiService
import com.sollerix.android.attendee.db.RolePermissionDao
import com.sollerix.android.attendee.db.community.CommunityDao
import com.sollerix.android.attendee.db.community.CommunityGroupDao
import com.sollerix.android.attendee.repository.NotificationRepository
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository
import com.sollerix.android.attendee.ui.ext.RedirectExt
import com.sollerix.android.attendee.settle
import com.sollerix.android.attendee.settleUntil
import com.sollerix.android.attendee.signedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications list's redirects, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationViewModelTest {

    /** Ada's notifications view model, and the redirects it opens. */
    private fun adasNotifications(): Pair<NotificationViewModel, MutableList<RedirectExt>> {
        val ada = signedIn("ada@example.com", "attendee1")
        val realm = ada.realm
        val viewModel = NotificationViewModel(
            NotificationRepository(ada.api(WebService::class.java)),
            ada.liveWallRepository(),
            ada.rolePermissionRepository(),
            CommunityGroupRepository(CommunityGroupDao(realm), CommunityDao(realm), RolePermissionDao(realm), ada.api(CommunityApiService::class.java)),
            ada.communityRepository()
        )
        val opened = mutableListOf<RedirectExt>()
        viewModel.redirect.observeForever { it?.getContentIfNotHandled()?.let(opened::add) }
        return viewModel to opened
    }

    @Test
    fun aLiveWallEntryTappedAfterAGroupEntryOpensOnlyThePost() {
        val (viewModel, opened) = adasNotifications()

        // a group entry (MEMBERSHIP_GROUP_MAD) of Ada's group 1 opens the group
        viewModel.getCommunityGroup(1L, 1L, 1L, true)
        settleUntil("the redirect") { opened.isNotEmpty() }
        assertEquals(listOf(RedirectExt.CommunityGroup(1L, 1L)), opened)

        // then a live-wall entry on that group's post 2
        opened.clear()
        viewModel.getLiveWallDetail(2L, 1L, 1L, "CommunityGroup", 1L)
        settleUntil("the redirect") { opened.isNotEmpty() }
        settle(500)
        // once, as a post of its group
        assertEquals(listOf("DetailLiveWall"), opened.map { it::class.simpleName })
        val post = opened.single() as RedirectExt.DetailLiveWall
        assertEquals(2L to true, post.postId to post.isGroup)
    }

    @Test
    fun aGroupEntryTappedAfterALiveWallEntryOpensOnlyTheGroup() {
        val (viewModel, opened) = adasNotifications()

        // a live-wall entry on the community's post 1 opens the post
        viewModel.getLiveWallDetail(1L, 1L, 1L, "Community", 1L)
        settleUntil("the redirect") { opened.isNotEmpty() }
        assertEquals(listOf("DetailLiveWall"), opened.map { it::class.simpleName })

        // then a group entry (MEMBERSHIP_GROUP_MAD) of Ada's group 1 opens the group, not the old post again
        opened.clear()
        viewModel.getCommunityGroup(1L, 1L, 1L, true)
        settleUntil("the redirect") { opened.any { it is RedirectExt.CommunityGroup } }
        settle(500)
        assertEquals(listOf(RedirectExt.CommunityGroup(1L, 1L)), opened)
    }
}
