package com.sollerix.android.attendee.ui.organization.memberships;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * Only the inherited view model factory is set here; this fragment declares no fields of its own
 * to inject.
 */
public final class OrganizationMembershipsFragment_MembersInjector implements a_2<OrganizationMembershipsFragment> {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  public OrganizationMembershipsFragment_MembersInjector(
      javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<OrganizationMembershipsFragment> create(
      javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    return new OrganizationMembershipsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OrganizationMembershipsFragment instance) {
    // A new value is taken from the provider on each injection.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
