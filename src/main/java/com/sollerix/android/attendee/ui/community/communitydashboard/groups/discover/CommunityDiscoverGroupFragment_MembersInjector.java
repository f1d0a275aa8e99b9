/*
 * Fills in the view model factory on a CommunityDiscoverGroupFragment that already exists, by
 * passing the value from its single provider to the base fragment's injection helper. The provider
 * is kept from construction and is read once per injectMembers call, so injecting two fragments
 * makes two separate get calls.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityDiscoverGroupFragment_MembersInjector implements MembersInjector<CommunityDiscoverGroupFragment> {
  // Source of the factory, held for the injector's lifetime and read only inside injectMembers.
  private final javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;

  public CommunityDiscoverGroupFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider) {
    this._com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider = _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;
  }

  public static MembersInjector<CommunityDiscoverGroupFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider) {
    return new CommunityDiscoverGroupFragment_MembersInjector(_com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommunityDiscoverGroupFragment instance) {
    // There is no null check here: whatever get returns is passed on, and the field write itself
    // happens in the base fragment's helper.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider.get());
  }
}
