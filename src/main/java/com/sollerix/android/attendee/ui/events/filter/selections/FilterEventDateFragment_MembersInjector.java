/*
 * Completes a FilterEventDateFragment after construction by supplying the two fields that its
 * bottom-sheet base classes declare. create and the constructor only keep the providers.
 * injectMembers resolves both providers at injection time and forwards the values to the
 * base-class injectors.
 */
package com.sollerix.android.attendee.ui.events.filter.selections;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterEventDateFragment_MembersInjector implements MembersInjector<FilterEventDateFragment> {
  /**
   * Yields the DispatchingAndroidInjector<Object> that is handed to
   * DaggerBottomSheetDialogFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterEventDateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterEventDateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterEventDateFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterEventDateFragment instance) {
    // Each provider is asked once per injectMembers call, so injecting the same fragment twice
    // fetches both values again.
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The factory is handed to the base bottom-sheet injector rather than being set on this
    // fragment here.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
