/*
 * Dagger members injector for EmailAddressesFragment. It keeps a provider of the view-model
 * factory and, on injectMembers, gets the factory from it and hands it to the base fragment's
 * static injection helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailAddressesFragment_MembersInjector implements MembersInjector<EmailAddressesFragment> {
  /**
   * The provider is held as-is; nothing is resolved until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailAddressesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailAddressesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailAddressesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailAddressesFragment instance) {
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
