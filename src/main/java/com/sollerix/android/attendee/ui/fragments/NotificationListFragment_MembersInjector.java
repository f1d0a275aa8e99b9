/*
 * Dagger members injector for NotificationListFragment: built with a provider of
 * ViewModelProvider.Factory, it sets the fragment's view-model factory by delegating to
 * BaseFragmentKt_MembersInjector whenever injectMembers runs.
 */
package com.sollerix.android.attendee.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.fragmentsKt.BaseFragmentKt_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NotificationListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NotificationListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // get is called on the provider at each injection, so every fragment instance receives
    // whatever the binding supplies at that moment.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
