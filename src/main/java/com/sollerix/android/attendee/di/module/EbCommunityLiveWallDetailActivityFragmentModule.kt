package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallLikesFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Mirrors the live wall activity module for the detail screen. The same fragment types get
 * separate injectors here.
 */
@Module
abstract class EbCommunityLiveWallDetailActivityFragmentModule {

    /**
     * Contributing the same fragment type from two modules compiles only if the two modules are
     * installed in separate components.
     */
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeLiveWallLikesFragment(): EbCommunityLiveWallLikesFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributesEbCommunityLiveWallCommentsFragment(): EbCommunityLiveWallCommentsFragment

}
