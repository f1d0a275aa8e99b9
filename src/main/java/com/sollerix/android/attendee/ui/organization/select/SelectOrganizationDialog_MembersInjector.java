/*
 * Injects a SelectOrganizationDialog from three providers: a dispatching Android injector, a view
 * model factory and an SPInstance. injectMembers resolves each provider once per call and writes
 * the results in a fixed order. The fragment injector goes through the dialog-fragment base
 * injector, the view model factory goes through the bottom-sheet base injector, and spInstance is
 * then set directly. All three are set before injectMembers returns, so the dialog must not read
 * them before it is injected.
 */
package com.sollerix.android.attendee.ui.organization.select;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class SelectOrganizationDialog_MembersInjector implements MembersInjector<SelectOrganizationDialog> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public SelectOrganizationDialog_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<SelectOrganizationDialog> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new SelectOrganizationDialog_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(SelectOrganizationDialog instance) {
    // Providers are resolved one at a time in this order, so if an earlier get throws, the later
    // fields stay unset.
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Sets the dialog's spInstance by plain assignment; the field has to be reachable from this
   * package, and a null argument is stored unchanged.
   */
  public static void injectSpInstance(SelectOrganizationDialog instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
