/*
 * Registers a Dagger Android injector for the attendee profile fragment, so that fragment can have
 * its annotated fields injected.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class AttendeeProfileActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeAttendeeProfileFragment(): AttendeeProfileFragment
}
