/*
 * Dagger members injector for SelectChoiceFragment. create wraps one provider, and injectMembers
 * pulls a view-model factory from it and delegates storing that factory to the base fragment's
 * static helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectChoiceFragment_MembersInjector implements MembersInjector<SelectChoiceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectChoiceFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectChoiceFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectChoiceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectChoiceFragment instance) {
    // The provider is resolved here, at injection time, rather than when the injector is built.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
