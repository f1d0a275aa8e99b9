/*
 * Injects an EbCommunityLiveWallLikesFragment with the view-model factory. Unlike most fragments
 * here, it goes through BaseDialogFragment's setter instead of BaseFragmentKt's.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EbCommunityLiveWallLikesFragment_MembersInjector implements MembersInjector<EbCommunityLiveWallLikesFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EbCommunityLiveWallLikesFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EbCommunityLiveWallLikesFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EbCommunityLiveWallLikesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EbCommunityLiveWallLikesFragment instance) {
    // This call compiles only because the fragment is a BaseDialogFragment, so the factory lands
    // in that class's field; switching to the BaseFragmentKt helper would not type-check.
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
