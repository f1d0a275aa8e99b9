/*
 * Fills the injectable members of a MyMembershipFragment. It supplies only a
 * ViewModelProvider.Factory, which the shared BaseFragment_MembersInjector setter stores in the
 * base-fragment field.
 */
package com.sollerix.android.attendee.ui.mymembership;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMembershipFragment_MembersInjector
    implements MembersInjector<MyMembershipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MyMembershipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyMembershipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MyMembershipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyMembershipFragment instance) {
    // The factory is taken from the provider on every injection, not cached here, so scoping is
    // decided by the provider alone.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
