/*
 * Implements Dagger's MembersInjector for EditIndividualMembershipFragment. The constructor or
 * create stores one view-model factory provider, and each injectMembers call resolves that
 * provider and passes the factory, with the fragment, to the static helper in
 * BaseFragmentKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIndividualMembershipFragment_MembersInjector implements MembersInjector<EditIndividualMembershipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditIndividualMembershipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditIndividualMembershipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditIndividualMembershipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditIndividualMembershipFragment instance) {
    // The provider is read here rather than in the constructor, so the factory is fetched only
    // when a fragment is injected.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
