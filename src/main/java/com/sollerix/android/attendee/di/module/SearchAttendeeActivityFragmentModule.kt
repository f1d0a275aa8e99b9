/*
 * Registers one Dagger Android injector factory so SearchAttendeeFragment can be injected through
 * its own generated subcomponent.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.SearchAttendeeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injector of SearchAttendeeActivity.
 */
@Module
abstract class SearchAttendeeActivityFragmentModule {
    @ContributesAndroidInjector
    abstract fun contributeSearchAttendeeFragment(): SearchAttendeeFragment
}
