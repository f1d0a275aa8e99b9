/*
 * Implements MembersInjector for TagNewsFragmentKt. It holds a view-model factory provider, and
 * injectMembers resolves it and forwards the factory to BaseFragmentKt_MembersInjector's static
 * method with the fragment.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TagNewsFragmentKt_MembersInjector implements MembersInjector<TagNewsFragmentKt> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TagNewsFragmentKt_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TagNewsFragmentKt> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TagNewsFragmentKt_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TagNewsFragmentKt instance) {
    // Each injection calls get anew, so the injector stores no factory itself.
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
