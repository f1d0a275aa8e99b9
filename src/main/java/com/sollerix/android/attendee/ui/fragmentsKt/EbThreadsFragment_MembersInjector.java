/*
 * Gives an EbThreadsFragment its ViewModelProvider.Factory. The static setter comes from
 * BaseFragment_MembersInjector in the ui.base package, not from this package's BaseFragmentKt.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbThreadsFragment_MembersInjector implements MembersInjector<EbThreadsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EbThreadsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EbThreadsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EbThreadsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EbThreadsFragment instance) {
    // The fragment must be a type accepted by the ui.base BaseFragment helper; the factory is
    // fetched from the provider at this moment and assigned there.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
