/*
 * Sets up a FilterEventCpdFragment, which derives from the bottom-sheet base classes, after it is
 * created. injectMembers asks each of the two stored providers for a value and passes the fragment
 * injector and the view model factory to the injectors of the classes that declare those fields.
 */
package com.sollerix.android.attendee.ui.events.filter.selections;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterEventCpdFragment_MembersInjector implements MembersInjector<FilterEventCpdFragment> {
  /**
   * This provider is read on each injectMembers call. The injector it yields goes to
   * DaggerBottomSheetDialogFragment_MembersInjector, not to a field of this fragment class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterEventCpdFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterEventCpdFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterEventCpdFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterEventCpdFragment instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The view model factory is set after the fragment injector. The two writes do not depend on
    // each other.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
