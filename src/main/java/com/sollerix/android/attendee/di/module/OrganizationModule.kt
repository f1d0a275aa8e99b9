package com.sollerix.android.attendee.di.module

import androidx.lifecycle.ViewModel
import com.sollerix.android.attendee.di.factory.ViewModelKey
//waits: import com.sollerix.android.attendee.ui.organization.details.OrganizationDetailsFragment
import com.sollerix.android.attendee.ui.organization.details.OrganizationDetailsViewModel
import com.sollerix.android.attendee.ui.organization.list.OrganizationListFragment
import com.sollerix.android.attendee.ui.organization.list.OrganizationListViewModel
//waits: import com.sollerix.android.attendee.ui.organization.memberships.OrganizationMembershipsFragment
//waits: import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListFragment
import com.sollerix.android.attendee.ui.organization.memberships.list.OrganizationMembershipListViewModel
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationDialog
import com.sollerix.android.attendee.ui.organization.select.SelectOrganizationViewModel
import com.sollerix.android.attendee.ui.organization.subscriptions.OrganizationSubscriptionsFragment
import com.sollerix.android.attendee.ui.organization.subscriptions.list.OrganizationSubscriptionListFragment
import com.sollerix.android.attendee.ui.organization.subscriptions.list.OrganizationSubscriptionListViewModel
//waits: import com.sollerix.android.attendee.ui.organization.user.UserOrgDetailsFragment
import com.sollerix.android.attendee.ui.organization.user.UserOrgDetailsViewModel
import com.sollerix.android.attendee.ui.organization.user.events.UserOrgEventsFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * The organization screens (nav_organizations) and the organization picker, each with its
 * ViewModel in the multibound ViewModel map.
 */
@Module
abstract class OrganizationModule {

    //waits: @ContributesAndroidInjector
    //waits: abstract fun userOrgDetailsFragment(): UserOrgDetailsFragment

    @ContributesAndroidInjector
    abstract fun userOrgEventsFragment(): UserOrgEventsFragment

    @Binds
    @IntoMap
    @ViewModelKey(UserOrgDetailsViewModel::class)
    internal abstract fun userOrgDetailsViewModel(viewModel: UserOrgDetailsViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun organizationListFragment(): OrganizationListFragment

    @Binds
    @IntoMap
    @ViewModelKey(OrganizationListViewModel::class)
    internal abstract fun organizationListViewModel(viewModel: OrganizationListViewModel): ViewModel

    //waits: @ContributesAndroidInjector
    //waits: abstract fun organizationDetailsFragment(): OrganizationDetailsFragment

    @Binds
    @IntoMap
    @ViewModelKey(OrganizationDetailsViewModel::class)
    internal abstract fun organizationDetailsViewModel(viewModel: OrganizationDetailsViewModel): ViewModel

    //waits: @ContributesAndroidInjector
    //waits: abstract fun organizationMembershipsFragment(): OrganizationMembershipsFragment

    //waits: @ContributesAndroidInjector
    //waits: abstract fun organizationMembershipListFragment(): OrganizationMembershipListFragment

    @Binds
    @IntoMap
    @ViewModelKey(OrganizationMembershipListViewModel::class)
    internal abstract fun organizationMembershipListViewModel(viewModel: OrganizationMembershipListViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun organizationSubscriptionsFragment(): OrganizationSubscriptionsFragment

    @ContributesAndroidInjector
    abstract fun organizationSubscriptionListFragment(): OrganizationSubscriptionListFragment

    @Binds
    @IntoMap
    @ViewModelKey(OrganizationSubscriptionListViewModel::class)
    internal abstract fun organizationSubscriptionListViewModel(viewModel: OrganizationSubscriptionListViewModel): ViewModel

    @ContributesAndroidInjector
    abstract fun selectOrganizationDialog(): SelectOrganizationDialog

    @Binds
    @IntoMap
    @ViewModelKey(SelectOrganizationViewModel::class)
    internal abstract fun selectOrganizationViewModel(viewModel: SelectOrganizationViewModel): ViewModel
}
