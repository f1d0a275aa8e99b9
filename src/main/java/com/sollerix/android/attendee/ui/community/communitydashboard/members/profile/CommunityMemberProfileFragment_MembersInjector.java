/*
 * Injects two members into a CommunityMemberProfileFragment. The view-model factory is set through
 * the shared base-fragment injector, and an SPInstance is written straight into the fragment's
 * spInstance field. injectMembers fetches one value from each provider per call and sets the base
 * field first, then the fragment's own.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.members.profile;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityMemberProfileFragment_MembersInjector implements MembersInjector<CommunityMemberProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommunityMemberProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<CommunityMemberProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityMemberProfileFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(CommunityMemberProfileFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Assigns the field directly, so spInstance must stay reachable from this package. The static
   * form lets a caller set the field without building an injector.
   */
  public static void injectSpInstance(CommunityMemberProfileFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
