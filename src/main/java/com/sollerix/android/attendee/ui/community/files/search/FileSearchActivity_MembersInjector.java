/*
 * Injects a FileSearchActivity with the three values its base activity declares: the fragment
 * injector, the view-model factory and the SPInstance. All three writes go through
 * BaseActivityKt_MembersInjector, so this class keeps only the providers and has no setters of its
 * own.
 */
package com.sollerix.android.attendee.ui.community.files.search;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FileSearchActivity_MembersInjector implements MembersInjector<FileSearchActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public FileSearchActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Wraps the constructor and keeps no cache, so two calls give two separate injectors sharing the
   * same providers.
   */
  public static MembersInjector<FileSearchActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new FileSearchActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(FileSearchActivity instance) {
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
