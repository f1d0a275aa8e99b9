/*
 * Gives an OrganizationMembershipsFragment its view model factory and sets nothing else.
 * injectMembers takes one value from the provider per call and lets the base fragment's injector
 * write the field.
 */
package com.sollerix.android.attendee.ui.organization.memberships;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class OrganizationMembershipsFragment_MembersInjector implements MembersInjector<OrganizationMembershipsFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public OrganizationMembershipsFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OrganizationMembershipsFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new OrganizationMembershipsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrganizationMembershipsFragment instance) {
    // The provider is resolved on every injection, so two fragments share a factory only if the
    // provider's binding returns the same one.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
