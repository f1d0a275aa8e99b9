/*
 * Injects a SortEventAttendeeDialog through two parent injectors. One serves the Dagger bottom
 * sheet dialog layer, which receives the fragment injector. The other serves the base bottom sheet
 * layer, which receives the view model factory. This injector sets no field declared on the dialog
 * itself, so injectMembers only delegates.
 */
package com.sollerix.android.attendee.ui.events.manage;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SortEventAttendeeDialog_MembersInjector implements MembersInjector<SortEventAttendeeDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SortEventAttendeeDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SortEventAttendeeDialog> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SortEventAttendeeDialog_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SortEventAttendeeDialog instance) {
    // Each provider is read once per injection, and if the first get throws, the view model
    // factory is never set.
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
