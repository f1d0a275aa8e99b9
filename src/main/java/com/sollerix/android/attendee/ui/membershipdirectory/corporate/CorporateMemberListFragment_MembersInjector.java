/*
 * Fills the injectable members of a CorporateMemberListFragment. injectMembers resolves the stored
 * provider and passes the ViewModelProvider.Factory to the shared base-fragment setter, so the
 * value lands in the field that BaseFragment declares.
 */
package com.sollerix.android.attendee.ui.membershipdirectory.corporate;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CorporateMemberListFragment_MembersInjector
    implements MembersInjector<CorporateMemberListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CorporateMemberListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CorporateMemberListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CorporateMemberListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CorporateMemberListFragment instance) {
    // The provider is read at injection time, not at construction, so each injected fragment gets
    // whatever the provider yields at that moment.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
