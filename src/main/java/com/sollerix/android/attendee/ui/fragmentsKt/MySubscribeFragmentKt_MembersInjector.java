/*
 * Injects MySubscribeFragmentKt via Dagger's MembersInjector. A single view-model factory provider
 * is captured when the injector is built, then resolved on each injectMembers call and forwarded
 * to BaseFragmentKt_MembersInjector.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscribeFragmentKt_MembersInjector implements MembersInjector<MySubscribeFragmentKt> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public MySubscribeFragmentKt_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MySubscribeFragmentKt> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new MySubscribeFragmentKt_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MySubscribeFragmentKt instance) {
    // Delegating to the base helper puts the factory wherever that helper stores it for every
    // fragment.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
