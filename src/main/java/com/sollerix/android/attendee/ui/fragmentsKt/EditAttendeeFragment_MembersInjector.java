/*
 * Supplies an EditAttendeeFragment with its ViewModelProvider.Factory through BaseFragmentKt's
 * static setter, using the provider stored at construction.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAttendeeFragment_MembersInjector implements MembersInjector<EditAttendeeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditAttendeeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditAttendeeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditAttendeeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditAttendeeFragment instance) {
    // get is called on each injection, so a null or failing provider surfaces here and leaves the
    // field untouched.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
