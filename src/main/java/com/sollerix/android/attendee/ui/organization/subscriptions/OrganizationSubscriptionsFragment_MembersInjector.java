/*
 * Fills the injectable fields of an OrganizationSubscriptionsFragment. The injector holds one
 * provider of a ViewModelProvider.Factory. On each injectMembers call it asks that provider for a
 * value and hands it to the base fragment's injector, which sets the field declared on the base
 * class.
 */
package com.sollerix.android.attendee.ui.organization.subscriptions;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationSubscriptionsFragment_MembersInjector implements MembersInjector<OrganizationSubscriptionsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrganizationSubscriptionsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganizationSubscriptionsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrganizationSubscriptionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrganizationSubscriptionsFragment instance) {
    // The provider is asked for a value on every call and the result is never stored here, so each
    // fragment receives whatever the provider yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
