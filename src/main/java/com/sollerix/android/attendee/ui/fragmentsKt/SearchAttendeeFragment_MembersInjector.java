/*
 * Injects SearchAttendeeFragment under Dagger's MembersInjector contract. A view-model factory
 * provider is stored at construction. Each injectMembers call resolves it and hands the factory to
 * BaseFragmentKt_MembersInjector together with the fragment.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchAttendeeFragment_MembersInjector implements MembersInjector<SearchAttendeeFragment> {
  /**
   * This field is final and is the only input the injector uses.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SearchAttendeeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchAttendeeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SearchAttendeeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchAttendeeFragment instance) {
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
