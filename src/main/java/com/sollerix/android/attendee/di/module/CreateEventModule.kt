/*
 * Sets up Dagger for the event-creation flow: one activity, eight step fragments and a single
 * shared view model. SharedCreateEventViewModel is the only view model this module puts into the
 * map. Each injector method makes Dagger generate a subcomponent for its class.
 */
package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.events.create.CreateEventActivity
import com.sollerix.android.attendee.ui.events.create.SharedCreateEventViewModel
import com.sollerix.android.attendee.ui.events.create.basicinfo.BasicInfoEventFragment
import com.sollerix.android.attendee.ui.events.create.datetime.EventDateTimeFragment
import com.sollerix.android.attendee.ui.events.create.details.EventDetailsFragment
import com.sollerix.android.attendee.ui.events.create.organizerprofile.OrganizerProfileFragment
import com.sollerix.android.attendee.ui.events.create.publish.PublishEventFragment
import com.sollerix.android.attendee.ui.events.create.sessioncover.SessionCoverFragment
import com.sollerix.android.attendee.ui.events.create.start.StartEventFragment
import com.sollerix.android.attendee.ui.events.create.tickets.EventTicketFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class CreateEventModule {
    @ContributesAndroidInjector
    abstract fun createEventActivity(): CreateEventActivity

    /**
     * This entry hands out a new instance per call unless the class is scoped. Whether the steps
     * share one instance therefore depends on where each step requests it from, not on Dagger.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SharedCreateEventViewModel::class)
    internal abstract fun sharedCreateEventViewModel(viewModel: SharedCreateEventViewModel): ViewModel

    /**
     * The step fragments declare no modules of their own, so every binding they inject must
     * already exist in the component that installs this module.
     */
    @ContributesAndroidInjector
    abstract fun basicInfoEventFragment(): BasicInfoEventFragment

    @ContributesAndroidInjector
    abstract fun organizerProfileFragment(): OrganizerProfileFragment

    @ContributesAndroidInjector
    abstract fun sessionCoverFragment(): SessionCoverFragment

    @ContributesAndroidInjector
    abstract fun eventDetailsFragment(): EventDetailsFragment

    @ContributesAndroidInjector
    abstract fun eventDateTimeFragment(): EventDateTimeFragment

    @ContributesAndroidInjector
    abstract fun eventTicketFragment(): EventTicketFragment

    @ContributesAndroidInjector
    abstract fun startEventFragment(): StartEventFragment

    @ContributesAndroidInjector
    abstract fun publishEventFragment(): PublishEventFragment
}
