/*
 * Registers three Dagger Android injector factories, one for the ticket attendee fragment and two
 * for the attendee list fragments, each keyed by its return type.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.ui.fragments.TicketAttendeeFragment
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment
import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors of TicketAttendeeActivity: the ticket's attendee and the attendee lists.
 */
@Module
abstract class TicketAttendeeActivityFragmentModule {
    /**
     * A fragment type left out of this module cannot be injected by this screen's component.
     */
    @ContributesAndroidInjector
    abstract fun contributeTicketAttendeeFragment(): TicketAttendeeFragment

    @ContributesAndroidInjector
    abstract fun contributeAttendeeListFragment(): AttendeeListFragment

    @ContributesAndroidInjector
    abstract fun contributeAttendeeListFavoriteFragment(): AttendeeListFavoriteFragment
}
