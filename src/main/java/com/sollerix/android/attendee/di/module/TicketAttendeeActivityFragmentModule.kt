package com.sollerix.android.attendee.di.module

//waits: import com.sollerix.android.attendee.ui.fragments.TicketAttendeeFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFavoriteFragment
//waits: import com.sollerix.android.attendee.ui.fragmentsKt.AttendeeListFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Fragment injectors of TicketAttendeeActivity: the ticket's attendee and the attendee lists.
 */
@Module
abstract class TicketAttendeeActivityFragmentModule {
    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeTicketAttendeeFragment(): TicketAttendeeFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAttendeeListFragment(): AttendeeListFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun contributeAttendeeListFavoriteFragment(): AttendeeListFavoriteFragment
}
