/*
 * Fills the injected members of a FilterEventTypeFragment by handing it a view model factory
 * through the base fragment's own injector, so nothing declared on this fragment is set here.
 */
package com.sollerix.android.attendee.ui.events.filter.types;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterEventTypeFragment_MembersInjector implements MembersInjector<FilterEventTypeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterEventTypeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterEventTypeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterEventTypeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterEventTypeFragment instance) {
    // The provider is read once per injectMembers call; whether fragments share one factory
    // depends on how that provider is bound.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
