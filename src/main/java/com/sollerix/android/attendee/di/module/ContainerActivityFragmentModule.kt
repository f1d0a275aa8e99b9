/*
 * Registers a Dagger-generated injector for EbCommunityLiveWallCommentsFragment, keyed by that
 * exact class, in whichever component installs this module.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EbCommunityLiveWallCommentsFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ContainerActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeEbCommunityLiveWallCommentsFragment(): EbCommunityLiveWallCommentsFragment
}
