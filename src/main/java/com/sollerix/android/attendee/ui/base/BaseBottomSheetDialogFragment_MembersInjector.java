/*
 * Injects a view model factory and a fragment injector into an existing
 * BaseBottomSheetDialogFragment. The fragment injector is set through
 * DaggerBottomSheetDialogFragment_MembersInjector. The factory is written to the instance's
 * viewModelFactory field by this class's own static setter, which other injectors can call for the
 * same write. Both providers are stored at construction and queried once each per injectMembers
 * call.
 */
package com.sollerix.android.attendee.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // The field this writes lives at the DaggerBottomSheetDialogFragment level, not in this class.
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance. It only assigns, so a
   * null factory is stored as null.
   */
  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
