/*
 * Gives an AboutEBAppFragment its ViewModelProvider.Factory. The provider is stored at
 * construction, and create builds the same injector. injectMembers writes the factory into the
 * field inherited from BaseFragmentKt through that class's static helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutEBAppFragment_MembersInjector implements MembersInjector<AboutEBAppFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AboutEBAppFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutEBAppFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AboutEBAppFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutEBAppFragment instance) {
    // Provider.get runs on every injection, so a null provider passed to the constructor fails
    // here and not when the injector is built.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
