/*
 * Fills the two injectable fields of a FilterEventOrganizationFragment, which is a bottom-sheet
 * dialog fragment. injectMembers takes one value from each stored provider and passes it to the
 * injector of the matching base class, first the fragment injector and then the view model
 * factory.
 */
package com.sollerix.android.attendee.ui.events.filter.org;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FilterEventOrganizationFragment_MembersInjector implements MembersInjector<FilterEventOrganizationFragment> {
  /**
   * Supplies the DispatchingAndroidInjector that DaggerBottomSheetDialogFragment_MembersInjector
   * stores on the bottom-sheet base class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FilterEventOrganizationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FilterEventOrganizationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FilterEventOrganizationFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FilterEventOrganizationFragment instance) {
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // Neither step reads the other's value, so the order only decides which provider is asked
    // first. Both steps run on every injectMembers call.
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
