/*
 * Dagger MembersInjector for SignUpFragment. It keeps a provider of ViewModelProvider.Factory and,
 * in injectMembers, passes one factory to BaseFragmentKt_MembersInjector.injectViewModelFactory
 * for the instance.
 */
package com.sollerix.android.attendee.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignUpFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignUpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // get() is called once per injection, so each injected fragment receives whatever factory the
    // provider returns at that moment.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
