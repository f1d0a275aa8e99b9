/*
 * Fills the two injectable members of an OrganizationDetailsFragment. The view-model factory goes
 * through the shared BaseFragment setter. The SPInstance is written by this class's own
 * injectSpInstance, because that field sits on the fragment itself. Both providers are resolved
 * each time injectMembers runs, factory first, then SPInstance.
 */
package com.sollerix.android.attendee.ui.organization.details;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationDetailsFragment_MembersInjector implements MembersInjector<OrganizationDetailsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public OrganizationDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<OrganizationDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new OrganizationDetailsFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(OrganizationDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Writes the fragment's spInstance field directly, so that field must be visible from this
   * package rather than private. The value is stored exactly as given, with no check, and being
   * static it can set the field without a provider.
   */
  public static void injectSpInstance(OrganizationDetailsFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
