/*
 * Fills the injectable fields of an OrganizationListFragment from two providers, a view model
 * factory and an SPInstance. injectMembers takes one value from each provider per call. It hands
 * the factory to the base fragment's injector and then sets spInstance directly, so the fragment
 * must be injected before it reads either field.
 */
package com.sollerix.android.attendee.ui.organization.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

public final class OrganizationListFragment_MembersInjector implements MembersInjector<OrganizationListFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public OrganizationListFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<OrganizationListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new OrganizationListFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(OrganizationListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Writes the fragment's spInstance field by plain assignment, so the field must be visible from
   * this package, and a null argument is stored as given.
   */
  public static void injectSpInstance(OrganizationListFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
