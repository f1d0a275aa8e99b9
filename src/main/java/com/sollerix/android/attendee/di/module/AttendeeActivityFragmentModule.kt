/*
 * Registers Dagger Android injectors for the two attendee list fragments.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class AttendeeActivityFragmentModule {

    /**
     * Dagger generates a subcomponent for each annotated method, through which that fragment
     * receives its injected fields.
     */
    @ContributesAndroidInjector
    abstract fun contributeAttendeeListFavoriteFragment(): AttendeeListFavoriteFragment

    @ContributesAndroidInjector
    abstract fun contributeAttendeeListFragment(): AttendeeListFragment
}
