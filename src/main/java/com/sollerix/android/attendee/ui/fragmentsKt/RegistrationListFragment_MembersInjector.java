/*
 * Implements Dagger's MembersInjector for RegistrationListFragment. The constructor or create
 * stores one provider, and injectMembers resolves a view-model factory from it and forwards the
 * factory to the base fragment's static injection method.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationListFragment_MembersInjector implements MembersInjector<RegistrationListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegistrationListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegistrationListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationListFragment instance) {
    // A get call happens each time this runs, so the injector holds no factory of its own.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
