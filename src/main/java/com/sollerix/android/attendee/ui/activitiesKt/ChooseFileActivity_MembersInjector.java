/*
 * Injects a ChooseFileActivity through its BaseActivityKt supertype with a fragment injector, a
 * ViewModel factory and an SPInstance. The three providers come in once through the constructor or
 * create. Each later injectMembers call resolves them and assigns the results using the static
 * setters of BaseActivityKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class ChooseFileActivity_MembersInjector implements MembersInjector<ChooseFileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Nothing is resolved here, so building the injector does not touch any provider.
   */
  public ChooseFileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<ChooseFileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new ChooseFileActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(ChooseFileActivity instance) {
    // The ViewModel factory and SPInstance are written after the fragment injector; if fetching
    // the fragment injector throws, neither of them is set.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
