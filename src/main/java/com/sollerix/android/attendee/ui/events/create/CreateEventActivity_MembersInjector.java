/*
 * Fills the injectable members of a CreateEventActivity from three providers that are stored at
 * construction. Each injectMembers call takes one value from every provider and passes it to a
 * static setter of BaseActivityKt_MembersInjector, so the fields belong to the activity's base
 * type. The values are set in a fixed order: fragment injector, then view model factory, then
 * SPInstance.
 */
package com.sollerix.android.attendee.ui.events.create;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class CreateEventActivity_MembersInjector implements MembersInjector<CreateEventActivity>  {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public CreateEventActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Forwards to the constructor without checking its arguments, so a null provider only fails with
   * a NullPointerException when injectMembers calls its get.
   */
  public static MembersInjector<CreateEventActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new CreateEventActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    // Providers are read on every call and nothing is cached here, so whether two injections share
    // an object depends on how each provider is scoped.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
