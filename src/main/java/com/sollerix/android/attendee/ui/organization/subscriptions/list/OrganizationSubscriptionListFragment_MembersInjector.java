/*
 * Sets up an OrganizationSubscriptionListFragment after it is created by storing a
 * ViewModelProvider.Factory in it. The factory comes from the single stored provider. Setting the
 * field is delegated to the base fragment injector, because the field belongs to the base class
 * rather than to this fragment.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationSubscriptionListFragment_MembersInjector implements MembersInjector<OrganizationSubscriptionListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrganizationSubscriptionListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganizationSubscriptionListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrganizationSubscriptionListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrganizationSubscriptionListFragment instance) {
    // The value is resolved at injection time, not at construction, so a change in what the
    // provider returns is seen by fragments injected later.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
