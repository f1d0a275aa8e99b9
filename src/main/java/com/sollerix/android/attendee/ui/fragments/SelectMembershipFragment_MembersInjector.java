/*
 * Dagger MembersInjector for SelectMembershipFragment. It keeps a provider of
 * ViewModelProvider.Factory, and in injectMembers it hands one factory from that provider to
 * BaseFragment_MembersInjector.injectViewModelFactory for the instance.
 */
package com.sollerix.android.attendee.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMembershipFragment_MembersInjector implements MembersInjector<SelectMembershipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectMembershipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectMembershipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectMembershipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectMembershipFragment instance) {
    // The provider's get() runs on each injectMembers call, so every injection asks it for a
    // factory.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
