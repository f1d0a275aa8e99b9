package com.sollerix.android.attendee.ui.events.create.datetime;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * Injects only the view model factory, which is declared on the base fragment, so this fragment
 * adds no fields of its own.
 */
public final class EventDateTimeFragment_MembersInjector implements a_2<EventDateTimeFragment>  {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  public EventDateTimeFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<EventDateTimeFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    return new EventDateTimeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventDateTimeFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
