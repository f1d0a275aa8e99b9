/*
 * Registers Dagger injectors for the live-wall likes and comments fragments. Other modules also
 * contribute the comments fragment, so no two of them may be installed in one component.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EbCommunityLiveWallActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeEbLiveWallLikesFragment(): EbCommunityLiveWallLikesFragment

    @ContributesAndroidInjector
    abstract fun contributesEbCommunityLiveWallCommentsFragment(): EbCommunityLiveWallCommentsFragment

}
