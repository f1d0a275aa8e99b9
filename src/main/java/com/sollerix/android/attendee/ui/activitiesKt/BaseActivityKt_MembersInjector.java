/*
 * Holds the assignment logic for the three injectable fields of BaseActivityKt: a
 * DispatchingAndroidInjector for fragments, a ViewModelProvider.Factory and an SPInstance. The
 * instance method injectMembers fetches one value per provider and passes it to three public
 * static setters. The injectors of the subclasses in this package call those same setters
 * directly, so their field writes go through this class.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class BaseActivityKt_MembersInjector implements MembersInjector<BaseActivityKt> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public BaseActivityKt_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<BaseActivityKt> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new BaseActivityKt_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(BaseActivityKt instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Writes the field directly, which requires fragmentInjector to be visible from this package;
   * the value is stored as given, null included, with no check.
   */
  public static void injectFragmentInjector(BaseActivityKt instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(BaseActivityKt instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Same direct write as the other two setters; none of the three reads another field, so no
   * setter depends on another having run first.
   */
  public static void injectSpInstance(BaseActivityKt instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
