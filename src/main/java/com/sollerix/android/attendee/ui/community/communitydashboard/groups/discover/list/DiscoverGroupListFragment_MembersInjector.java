/*
 * Supplies a DiscoverGroupListFragment that has already been constructed with its view model
 * factory, and leaves the field write to the base fragment helper. Only one dependency is
 * injected, and it is taken from the provider on each injectMembers call.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.discover.list;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverGroupListFragment_MembersInjector implements MembersInjector<DiscoverGroupListFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;

  public DiscoverGroupListFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider) {
    this._com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider = _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;
  }

  // Static entry point that wraps the provider without calling it; no value is resolved until
  // injectMembers runs.
  public static MembersInjector<DiscoverGroupListFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider) {
    return new DiscoverGroupListFragment_MembersInjector(_com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverGroupListFragment instance) {
    // This single call is the whole injection for this type, and the value from get is passed on
    // without a null check.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider.get());
  }
}
