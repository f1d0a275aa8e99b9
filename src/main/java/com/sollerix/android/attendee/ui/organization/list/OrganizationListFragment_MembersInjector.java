package com.sollerix.android.attendee.ui.organization.list;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;

/**
 * Sets the fields of an OrganizationListFragment from providers, reusing the base fragment's
 * injector for the inherited view model factory.
 */
public final class OrganizationListFragment_MembersInjector implements a_2<OrganizationListFragment> {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  public OrganizationListFragment_MembersInjector(
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static a_2<OrganizationListFragment> create(
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    return new OrganizationListFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(OrganizationListFragment instance) {
    // The inherited field goes first, through the base fragment's injector, so the base class's
    // injection rule is kept in one place.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Static so other injectors can set this field without building an instance of this class.
   */
  public static void injectSpInstance(OrganizationListFragment instance, SPInstance spInstance) {
    // Direct field write; spInstance must stay non-private for this to compile.
    instance.spInstance = spInstance;
  }
}
