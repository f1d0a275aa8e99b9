/*
 * Injects the viewModelFactory field of BaseFragmentKt. The static injectViewModelFactory here is
 * the shared entry point that most fragment injectors in this package call to set that inherited
 * field, instead of each keeping a setter of its own.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentKt_MembersInjector implements MembersInjector<BaseFragmentKt> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragmentKt_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragmentKt> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragmentKt_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragmentKt instance) {
    // The value is fetched at injection time, not at construction, so the provider may be built
    // before its dependencies are ready.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Works for any subclass instance and assigns without a null check; later calls overwrite the
   * field.
   */
  public static void injectViewModelFactory(BaseFragmentKt instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
