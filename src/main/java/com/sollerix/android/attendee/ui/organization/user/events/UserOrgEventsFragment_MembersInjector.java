/*
 * Completes a UserOrgEventsFragment by giving it a ViewModelProvider.Factory. The value comes from
 * the stored provider. It is written through the base fragment injector, because the field it
 * fills is declared on the base class.
 */
package com.sollerix.android.attendee.ui.organization.user.events;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOrgEventsFragment_MembersInjector implements MembersInjector<UserOrgEventsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public UserOrgEventsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UserOrgEventsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new UserOrgEventsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserOrgEventsFragment instance) {
    // Resolved anew on every injection, so no factory value is cached inside this injector.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
