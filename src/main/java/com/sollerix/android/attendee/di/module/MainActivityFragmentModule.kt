/*
 * Registers Dagger injectors for the home, home feed, homepage community, tag news and tag-me
 * fragments. Each is keyed by its exact class, so replacing one fragment class with another also
 * requires changing the return type here.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.community.HomepageCommunityFragment
import com.sollerix.android.attendee.ui.fragmentsKt.TagNewsFragmentKt
import com.sollerix.android.attendee.ui.homepage.HomeFeedFragment
import com.sollerix.android.attendee.ui.homepage.HomeFragment
import com.sollerix.android.attendee.ui.me.TagMeFragmentKt
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeFeedFragment(): HomeFeedFragment

    /**
     * Despite the name contributeCommunityFragment, this registers HomepageCommunityFragment, not
     * the CommunityFragment that CommunityModule registers.
     */
    @ContributesAndroidInjector
    abstract fun contributeCommunityFragment(): HomepageCommunityFragment

    @ContributesAndroidInjector
    abstract fun contributeTagNewsFragmentKt(): TagNewsFragmentKt

    @ContributesAndroidInjector
    abstract fun contributeTagMeFragmentKt(): TagMeFragmentKt
}
