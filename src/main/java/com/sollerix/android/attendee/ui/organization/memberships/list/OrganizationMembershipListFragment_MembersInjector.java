package com.sollerix.android.attendee.ui.organization.memberships.list;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * Sets only the inherited view model factory, through the base fragment's injector, since the
 * fragment declares no fields to inject.
 */
public final class OrganizationMembershipListFragment_MembersInjector implements a_2<OrganizationMembershipListFragment> {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  public OrganizationMembershipListFragment_MembersInjector(
      javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<OrganizationMembershipListFragment> create(
      javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    return new OrganizationMembershipListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrganizationMembershipListFragment instance) {
    // The provider is asked again for each instance injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
