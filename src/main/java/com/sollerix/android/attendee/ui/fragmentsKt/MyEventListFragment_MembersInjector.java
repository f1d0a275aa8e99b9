/*
 * Implements MembersInjector for MyEventListFragment. The factory method create builds an injector
 * around one provider, and injectMembers resolves a view-model factory from it and hands it to the
 * base-fragment injection helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEventListFragment_MembersInjector implements MembersInjector<MyEventListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyEventListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyEventListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyEventListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyEventListFragment instance) {
    // The provider's get runs on every injection, so the injector itself caches no factory.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
