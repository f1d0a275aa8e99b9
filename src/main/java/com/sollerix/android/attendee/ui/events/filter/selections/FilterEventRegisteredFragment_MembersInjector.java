/*
 * Injects a FilterEventRegisteredFragment in the same two steps as the other bottom-sheet filter
 * fragments. When injectMembers runs, a fragment injector and a view model factory are each taken
 * from a stored provider and forwarded to the injector of the base class that declares the field.
 * This class writes no field of its own.
 */
package com.sollerix.android.attendee.ui.events.filter.selections;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterEventRegisteredFragment_MembersInjector implements MembersInjector<FilterEventRegisteredFragment> {
  /**
   * Source of the DispatchingAndroidInjector for the DaggerBottomSheetDialogFragment layer.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterEventRegisteredFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterEventRegisteredFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterEventRegisteredFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterEventRegisteredFragment instance) {
    // The providers stay unresolved until this point, so a value only needs to be available when
    // the fragment is injected.
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
