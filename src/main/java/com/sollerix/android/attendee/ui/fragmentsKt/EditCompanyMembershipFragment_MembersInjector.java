/*
 * Injects an EditCompanyMembershipFragment with only the view-model factory. The factory goes into
 * the field inherited from BaseFragmentKt, and injectMembers fetches it from the provider on every
 * call.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCompanyMembershipFragment_MembersInjector implements MembersInjector<EditCompanyMembershipFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditCompanyMembershipFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditCompanyMembershipFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditCompanyMembershipFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditCompanyMembershipFragment instance) {
    // Repeated injection overwrites the field with the provider's latest value; scoping of the
    // binding decides whether that is the same instance.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
