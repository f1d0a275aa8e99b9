/*
 * Injects an EbChatActivity with one value, a ViewModel factory, through its own static setter
 * rather than the BaseActivityKt setters; no fragment injector or SPInstance is provided.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EbChatActivity_MembersInjector implements MembersInjector<EbChatActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EbChatActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EbChatActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EbChatActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EbChatActivity instance) {
    // The provider is asked on each call, so the activity holds whatever factory it returned at
    // injection time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EbChatActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
