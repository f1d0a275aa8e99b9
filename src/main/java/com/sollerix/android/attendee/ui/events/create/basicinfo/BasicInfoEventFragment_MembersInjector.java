package com.sollerix.android.attendee.ui.events.create.basicinfo;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * The fragment's only injected dependency is the view model factory, and its field is declared on
 * the base fragment.
 */
public final class BasicInfoEventFragment_MembersInjector implements a_2<BasicInfoEventFragment>  {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  public BasicInfoEventFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static a_2<BasicInfoEventFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider) {
    return new BasicInfoEventFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BasicInfoEventFragment instance) {
    // The factory is fetched from the provider each time a fragment is injected.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
