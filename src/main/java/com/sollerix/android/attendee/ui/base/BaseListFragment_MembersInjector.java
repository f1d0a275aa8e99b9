/*
 * Injects only the view model factory into a BaseListFragment. The write reuses
 * BaseFragment_MembersInjector's setter, which accepts the instance because it is passed where a
 * BaseFragment is expected.
 */
package com.sollerix.android.attendee.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseListFragment_MembersInjector<T, P> implements MembersInjector<BaseListFragment<T,P>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * T and P are only carried through to the injected type. The injector does nothing with them, so
   * one factory provider serves any parameterization.
   */
  public static <T, P> MembersInjector<BaseListFragment<T, P>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseListFragment_MembersInjector<T, P>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<T, P> instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
