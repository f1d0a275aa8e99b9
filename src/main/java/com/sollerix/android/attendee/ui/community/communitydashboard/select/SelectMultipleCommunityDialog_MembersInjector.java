/*
 * Injects a SelectMultipleCommunityDialog with two values: a DispatchingAndroidInjector held as
 * its fragment injector, and the view-model factory. injectMembers sets them through two
 * superclass injectors in turn, the dagger bottom-sheet one first and then the base bottom-sheet
 * one, each fed by its own stored provider.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.select;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.di.android.DaggerBottomSheetDialogFragment_MembersInjector;
import com.sollerix.android.attendee.ui.base.BaseBottomSheetDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelectMultipleCommunityDialog_MembersInjector implements MembersInjector<SelectMultipleCommunityDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SelectMultipleCommunityDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectMultipleCommunityDialog> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SelectMultipleCommunityDialog_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectMultipleCommunityDialog instance) {
    // Each provider is queried once per injectMembers call, and this injector keeps neither value.
    DaggerBottomSheetDialogFragment_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
