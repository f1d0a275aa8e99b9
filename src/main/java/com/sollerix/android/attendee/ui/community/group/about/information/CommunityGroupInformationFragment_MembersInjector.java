/*
 * Supplies a CommunityGroupInformationFragment with its view-model factory, through the
 * base-fragment injector, and its SPInstance, through a static helper here. Unlike the activity
 * injectors, it takes no fragment-injector provider.
 */
package com.sollerix.android.attendee.ui.community.group.about.information;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityGroupInformationFragment_MembersInjector implements MembersInjector<CommunityGroupInformationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public CommunityGroupInformationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<CommunityGroupInformationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new CommunityGroupInformationFragment_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(CommunityGroupInformationFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Writes the field directly, so spInstance must stay visible to this package. A null instance
   * throws NullPointerException.
   */
  public static void injectSpInstance(CommunityGroupInformationFragment instance,
      SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
