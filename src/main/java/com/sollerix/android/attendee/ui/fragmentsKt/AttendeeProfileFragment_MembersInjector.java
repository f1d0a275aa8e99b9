/*
 * Injects an AttendeeProfileFragment. Its one dependency, the view-model factory, is fetched from
 * the provider kept since construction and set through BaseFragmentKt's static helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeeProfileFragment_MembersInjector implements MembersInjector<AttendeeProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AttendeeProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AttendeeProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AttendeeProfileFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AttendeeProfileFragment instance) {
    // Calling the base helper type-checks only because AttendeeProfileFragment is a
    // BaseFragmentKt.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
