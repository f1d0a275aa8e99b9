package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates subcomponents so that both attendee list fragments can receive members through
 * AndroidInjection.
 */
@Module
internal abstract class AttendeeActivityFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAttendeeListFavoriteFragment(): AttendeeListFavoriteFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAttendeeListFragment(): AttendeeListFragment
}
