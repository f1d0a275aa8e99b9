/*
 * Injects a StartEventFragment with only the view-model factory, a field it inherits from the base
 * fragment. The fragment declares no injectable fields of its own here, so injectMembers is a
 * single delegation to the base-fragment injector.
 */
package com.sollerix.android.attendee.ui.events.create.start;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartEventFragment_MembersInjector implements MembersInjector<StartEventFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public StartEventFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StartEventFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new StartEventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StartEventFragment instance) {
    // The provider is asked again on every injectMembers call, so each fragment gets whatever the
    // binding returns at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
