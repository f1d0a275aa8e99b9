package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.community.HomepageCommunityFragment
import com.sollerix.android.attendee.ui.fragmentsKt.TagNewsFragmentKt
//waits: import com.sollerix.android.attendee.ui.homepage.HomeFeedFragment
//waits: import com.sollerix.android.attendee.ui.homepage.HomeFragment
//waits: import com.sollerix.android.attendee.ui.me.TagMeFragmentKt
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors for the main activity's tabs and feed.
 */
@Module
abstract class MainActivityFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeHomeFragment(): HomeFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeHomeFeedFragment(): HomeFeedFragment

    /**
     * The method is named after the community fragment, but the type it registers is
     * HomepageCommunityFragment.
     */
    @ContributesAndroidInjector
    abstract fun contributeCommunityFragment(): HomepageCommunityFragment

    /**
     * Kotlin variants of the tag fragments. Each one needs its own injector entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeTagNewsFragmentKt(): TagNewsFragmentKt

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeTagMeFragmentKt(): TagMeFragmentKt
}
