/*
 * Fills the dependency fields of WXEntryActivity for Dagger. injectMembers takes a
 * DispatchingAndroidInjector and a ViewModelProvider.Factory from their providers and writes them
 * through the two static inject methods. Those methods can also set a single field on their own.
 * The activity should not use either field until injectMembers has run.
 */
package com.sollerix.android.attendee.wxapi;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WXEntryActivity_MembersInjector implements MembersInjector<WXEntryActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WXEntryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WXEntryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WXEntryActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call requests fresh values from both providers, so injecting again may replace the
   * existing fields.
   */
  @Override
  public void injectMembers(WXEntryActivity instance) {
    // The fragment injector is set before the view model factory. If the first provider throws,
    // neither field is set by this call.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so it cannot be private to WXEntryActivity.
   */
  public static void injectFragmentInjector(WXEntryActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Writes the factory straight into the activity field without any check, so a null value from
   * the caller is stored as is.
   */
  public static void injectViewModelFactory(WXEntryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
