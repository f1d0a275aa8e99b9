/*
 * Supplies an AttendeeListFavoriteFragment with its ViewModelProvider.Factory. It holds no field
 * of its own and reuses BaseFragmentKt's setter, because the only dependency is the inherited one.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeListFavoriteFragment_MembersInjector implements MembersInjector<AttendeeListFavoriteFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttendeeListFavoriteFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttendeeListFavoriteFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttendeeListFavoriteFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendeeListFavoriteFragment instance) {
    // A second call overwrites the field with whatever the provider returns then, including null
    // if the provider yields it.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
