/*
 * Injects a UserOrgDetailsFragment with two values. One is a view model factory, stored through
 * the base fragment injector. The other is an SPInstance, written to the fragment's own field.
 * injectMembers resolves both providers on every call and applies the base-class field first.
 */
package com.sollerix.android.attendee.ui.organization.user;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserOrgDetailsFragment_MembersInjector implements MembersInjector<UserOrgDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provider for the SPInstance that injectSpInstance writes into the fragment.
   */
  private final Provider<SPInstance> spInstanceProvider;

  public UserOrgDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<UserOrgDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new UserOrgDetailsFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(UserOrgDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs after the base-class field is set, so both fields are filled by the time
    // injectMembers returns.
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Assigns the field directly, so spInstance on the fragment must be reachable from this class
   * and cannot be private. Being static, it can be called with an SPInstance already in hand,
   * without an injector object.
   */
  public static void injectSpInstance(UserOrgDetailsFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
