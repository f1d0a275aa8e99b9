/*
 * Sets up Dagger for the event filter screens: an activity, a list fragment, three selection
 * fragments, and type, organization and tag fragments. Five view models go into the view-model
 * map, each keyed by its own class. The date, registered and Cpd selection fragments get injectors
 * but no view model here.
 */
package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
import com.sollerix.android.attendee.ui.events.filter.FilterEventsActivity
import com.sollerix.android.attendee.ui.events.filter.FilterEventsViewModel
import com.sollerix.android.attendee.ui.events.filter.list.FilterEventListFragment
import com.sollerix.android.attendee.ui.events.filter.list.FilterEventListViewModel
import com.sollerix.android.attendee.ui.events.filter.org.FilterEventOrganizationFragment
import com.sollerix.android.attendee.ui.events.filter.org.FilterEventOrganizationViewModel
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventCpdFragment
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventDateFragment
import com.sollerix.android.attendee.ui.events.filter.selections.FilterEventRegisteredFragment
import com.sollerix.android.attendee.ui.events.filter.tags.FilterEventTagFragment
import com.sollerix.android.attendee.ui.events.filter.tags.FilterEventTagViewModel
import com.sollerix.android.attendee.ui.events.filter.types.FilterEventTypeFragment
import com.sollerix.android.attendee.ui.events.filter.types.FilterEventTypeViewModel
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class FilterEventModule {
    @ContributesAndroidInjector
    abstract fun filterEventsActivity(): FilterEventsActivity

    @Binds
    @IntoMap
    @ViewModelKey(FilterEventsViewModel::class)
    internal abstract fun filterEventsViewModel(viewModel: FilterEventsViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun filterEventListFragment(): FilterEventListFragment

    @Binds
    @IntoMap
    @ViewModelKey(FilterEventListViewModel::class)
    internal abstract fun filterEventListViewModel(viewModel: FilterEventListViewModel): ViewModel

    /**
     * FilterEventDateFragment, FilterEventRegisteredFragment and FilterEventCpdFragment have no
     * view-model entry here. Any view model they obtain from the map must be one bound elsewhere
     * in the component, for instance one of the entries in this module.
     */
    @ContributesAndroidInjector
    abstract fun filterEventDateFragment(): FilterEventDateFragment

    @ContributesAndroidInjector
    abstract fun filterEventRegisteredFragment(): FilterEventRegisteredFragment

    @ContributesAndroidInjector
    abstract fun filterEventCpdFragment(): FilterEventCpdFragment

    @ContributesAndroidInjector
    abstract fun filterEventTypeFragment(): FilterEventTypeFragment

    @Binds
    @IntoMap
    @ViewModelKey(FilterEventTypeViewModel::class)
    internal abstract fun filterEventTypeViewModel(viewModel: FilterEventTypeViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun filterEventOrganizationFragment(): FilterEventOrganizationFragment

    @Binds
    @IntoMap
    @ViewModelKey(FilterEventOrganizationViewModel::class)
    internal abstract fun filterEventOrganizationViewModel(viewModel: FilterEventOrganizationViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun filterEventTagFragment(): FilterEventTagFragment

    @Binds
    @IntoMap
    @ViewModelKey(FilterEventTagViewModel::class)
    internal abstract fun filterEventTagViewModel(viewModel: FilterEventTagViewModel): ViewModel
}
