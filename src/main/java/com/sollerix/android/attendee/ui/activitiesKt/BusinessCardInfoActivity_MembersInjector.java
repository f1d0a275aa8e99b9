/*
 * Injects a BusinessCardInfoActivity with the values its BaseActivityKt supertype declares:
 * fragment injector, ViewModel factory and SPInstance. Construction and the static create do
 * nothing but keep the providers. Later, injectMembers turns each provider into a value and hands
 * it to the matching static setter of BaseActivityKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BusinessCardInfoActivity_MembersInjector implements MembersInjector<BusinessCardInfoActivity> {
  /**
   * These provider references are fixed after construction; only the values they return can differ
   * between injections.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public BusinessCardInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<BusinessCardInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new BusinessCardInfoActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(BusinessCardInfoActivity instance) {
    // Because the values are fetched here rather than in the constructor, the activity's fields
    // are not written by this class until injectMembers runs.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
