/*
 * Connects the event list, dashboard, registrations, details and attendee-sort screens to Dagger.
 * Each screen gets a generated injector through @ContributesAndroidInjector. Each of its view
 * models is added to the view-model map under its own class key by @Binds @IntoMap. The sort
 * dialog follows the same pattern, so dialogs are injected through the same mechanism as the other
 * screens.
 */
package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.events.details.EventDetailsFragment
import com.sollerix.android.attendee.ui.events.details.EventDetailsViewModel
import com.sollerix.android.attendee.ui.events.list.EventListActivity
import com.sollerix.android.attendee.ui.events.list.EventListFragment
import com.sollerix.android.attendee.ui.events.list.EventListViewModel
import com.sollerix.android.attendee.ui.events.manage.EventDashboardFragment
import com.sollerix.android.attendee.ui.events.manage.EventDashboardViewModel
import com.sollerix.android.attendee.ui.events.manage.SortEventAttendeeDialog
import com.sollerix.android.attendee.ui.events.manage.registration.EventAllRegistrationViewModel
import com.sollerix.android.attendee.ui.events.manage.registration.EventAllRegistrationsFragment
import com.sollerix.android.attendee.ui.events.manage.registration.SortEventAttendeeViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class EventModule {

    @ContributesAndroidInjector
    abstract fun eventListActivity(): EventListActivity

    @ContributesAndroidInjector
    abstract fun eventListFragment(): EventListFragment

    @Binds
    @IntoMap
    @ViewModelKey(EventListViewModel::class)
    internal abstract fun eventListViewModel(viewModel: EventListViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun eventDashboardFragment(): EventDashboardFragment

    @Binds
    @IntoMap
    @ViewModelKey(EventDashboardViewModel::class)
    internal abstract fun eventDashboardViewModel(viewModel: EventDashboardViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun eventAllRegistrationsFragment(): EventAllRegistrationsFragment

    @Binds
    @IntoMap
    @ViewModelKey(EventAllRegistrationViewModel::class)
    internal abstract fun eventAllRegistrationViewModel(viewModel: EventAllRegistrationViewModel): ViewModel

    /**
     * This EventDetailsFragment comes from the details package. The event-creation module
     * registers a different class with the same simple name, so their keys do not clash.
     */
    @ContributesAndroidInjector
    abstract fun eventDetailsFragment(): EventDetailsFragment

    @Binds
    @IntoMap
    @ViewModelKey(EventDetailsViewModel::class)
    internal abstract fun eventDetailsViewModel(viewModel: EventDetailsViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun sortEventAttendeeDialog(): SortEventAttendeeDialog

    /**
     * The key is SortEventAttendeeViewModel from the registration package, while the dialog above
     * comes from the manage package. The map links a class to a provider; it does not tie a dialog
     * to a view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SortEventAttendeeViewModel::class)
    internal abstract fun sortEventAttendeeViewModel(viewModel: SortEventAttendeeViewModel): ViewModel

}
