package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates the injector for the attendee profile fragment.
 */
@Module
internal abstract class AttendeeProfileActivityFragmentModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAttendeeProfileFragment(): AttendeeProfileFragment
}
