/*
 * Contributes the same two fragment classes as the other live-wall module, under different method
 * names. Dagger ignores method names, so these modules must end up in separate components.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment
import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EbCommunityLiveWallDetailActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeLiveWallLikesFragment(): EbCommunityLiveWallLikesFragment

    @ContributesAndroidInjector
    abstract fun contributesEbCommunityLiveWallCommentsFragment(): EbCommunityLiveWallCommentsFragment

}
