/*
 * Injects an OrganizationMembershipListFragment with a view model factory taken from one provider.
 * The field write is delegated to the base fragment's injector, and this class sets no fields of
 * its own.
 */
package com.sollerix.android.attendee.ui.organization.memberships.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class OrganizationMembershipListFragment_MembersInjector implements MembersInjector<OrganizationMembershipListFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrganizationMembershipListFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganizationMembershipListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrganizationMembershipListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrganizationMembershipListFragment instance) {
    // A fresh get on each injection means a recreated fragment receives whatever the provider
    // returns at that moment, not a value cached here.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
