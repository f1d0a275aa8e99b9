/*
 * Fills the injectable fields of a FilterEventListFragment that already exists. injectMembers
 * takes one value from each of its two providers and writes them into the fragment: the view model
 * factory goes through the base fragment's injector, and the SPInstance is set directly.
 */
package com.sollerix.android.attendee.ui.events.filter.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilterEventListFragment_MembersInjector implements MembersInjector<FilterEventListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public FilterEventListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<FilterEventListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new FilterEventListFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(FilterEventListFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs after the inherited field is set. The SPInstance is written straight into the
    // fragment's field, so that field must stay visible to this package.
    injectSpInstance(instance, spInstanceProvider.get());
  }

  public static void injectSpInstance(FilterEventListFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
