/*
 * Fills the inherited viewModelFactory of an AttendeeListFragment. The factory is fetched lazily
 * from the stored provider at injection time and passed to
 * BaseFragmentKt_MembersInjector.injectViewModelFactory.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeListFragment_MembersInjector implements MembersInjector<AttendeeListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttendeeListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttendeeListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttendeeListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendeeListFragment instance) {
    // Injecting the same fragment twice simply reassigns the field; nothing here guards against
    // repeats.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
