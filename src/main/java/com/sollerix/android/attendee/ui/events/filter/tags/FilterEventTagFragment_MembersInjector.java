/*
 * Injects a FilterEventTagFragment whose only injectable field is the view model factory held by
 * its base fragment class. injectMembers fetches one factory from the provider and hands it to
 * BaseFragment_MembersInjector.
 */
package com.sollerix.android.attendee.ui.events.filter.tags;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterEventTagFragment_MembersInjector implements MembersInjector<FilterEventTagFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterEventTagFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterEventTagFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterEventTagFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterEventTagFragment instance) {
    // This injector writes only the inherited field and sets no value of its own on the fragment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
