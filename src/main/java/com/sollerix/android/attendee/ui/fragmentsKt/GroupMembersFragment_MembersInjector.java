/*
 * Fills GroupMembersFragment's dependencies under Dagger's MembersInjector contract. One
 * view-model factory provider is stored at construction. Each injectMembers call turns it into a
 * factory and passes that to the base fragment's static helper.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMembersFragment_MembersInjector implements MembersInjector<GroupMembersFragment> {
  /**
   * This is the only state. It is final and is read only inside injectMembers.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupMembersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GroupMembersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupMembersFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GroupMembersFragment instance) {
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
