/*
 * Dagger members injector for SettingFragmentKt, which takes two dependencies. Both providers are
 * captured at construction. injectMembers resolves them in a fixed order: the view-model factory
 * goes to the base-fragment helper first, then the SPInstance is written into the fragment's
 * spInstance field.
 */
package com.sollerix.android.attendee.ui.fragmentsKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragmentKt_MembersInjector implements MembersInjector<SettingFragmentKt> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The second provider; it is resolved only inside injectMembers, after the view-model factory.
   */
  private final Provider<SPInstance> spInstanceProvider;

  public SettingFragmentKt_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<SettingFragmentKt> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new SettingFragmentKt_MembersInjector(viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(SettingFragmentKt instance) {
    BaseFragmentKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // This runs after the base injection, so spInstance is set last.
    injectSpInstance(instance, spInstanceProvider.get());
  }

  /**
   * Public and static, so it can set spInstance on its own. It stores whatever value it receives,
   * null included.
   */
  public static void injectSpInstance(SettingFragmentKt instance, SPInstance spInstance) {
    instance.spInstance = spInstance;
  }
}
