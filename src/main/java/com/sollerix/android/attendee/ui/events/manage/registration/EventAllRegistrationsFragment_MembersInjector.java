package com.sollerix.android.attendee.ui.events.manage.registration;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

public final class EventAllRegistrationsFragment_MembersInjector implements a_2<EventAllRegistrationsFragment> {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  public EventAllRegistrationsFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns a new injector on each call; the provider is read only when members are injected.
   */
  public static a_2<EventAllRegistrationsFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    return new EventAllRegistrationsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventAllRegistrationsFragment instance) {
    // Only the base fragment's view model factory is injected; this fragment declares no
    // injectable fields of its own.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
