/*
 * Injects two dependencies into an existing CommunityMyGroupFragment: first the view model factory
 * through the base fragment helper, then an SPInstance written straight into the fragment's field.
 * Each injectMembers call reads both providers once, in that order. Because the write is direct,
 * the spInstance field must be visible from this package and cannot be private.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.groups.my;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityMyGroupFragment_MembersInjector implements MembersInjector<CommunityMyGroupFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;

  // Supplies the SPInstance value and is queried only when a fragment is injected.
  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public CommunityMyGroupFragment_MembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    this._com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider = _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<CommunityMyGroupFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    return new CommunityMyGroupFragment_MembersInjector(_com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(CommunityMyGroupFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, _com_sollerix_android_attendee_di_ViewModelFactoryMapBinding_viewModelFactoryProvider.get());
    // Runs after the base step, so the inherited factory is set first; neither value is checked
    // for null.
    injectSpInstance(instance, spInstanceProvider.get());
  }

  // Public and static so the field can be set without building an injector; a second call simply
  // overwrites the earlier value.
  public static void injectSpInstance(CommunityMyGroupFragment instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
