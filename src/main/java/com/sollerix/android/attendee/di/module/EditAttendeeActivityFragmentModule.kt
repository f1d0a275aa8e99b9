/*
 * Registers a Dagger-generated injector for EditAttendeeFragment, whose injected fields can draw
 * only on the installing component's bindings.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragmentsKt.EditAttendeeFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class EditAttendeeActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeEditAttendeeFragment(): EditAttendeeFragment
}
