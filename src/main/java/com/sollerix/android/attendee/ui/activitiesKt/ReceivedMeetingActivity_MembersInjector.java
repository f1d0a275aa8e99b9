/*
 * Sets fields on a ReceivedMeetingActivity. The fragment injector and ViewModel factory come from
 * their own providers, and a single SPInstance provider feeds both the field set by
 * BaseActivityKt_MembersInjector and this class's own utils field. The providers are stored at
 * construction and queried only in injectMembers.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class ReceivedMeetingActivity_MembersInjector implements MembersInjector<ReceivedMeetingActivity> {

  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // One SPInstance binding backs both the spInstance and the utils field.
  private final javax.inject.Provider<SPInstance> spInstanceAndUtilsProvider;

  /**
   * The constructor takes just three providers because spInstance and utils share the SPInstance
   * provider. No provider is called here.
   */
  public ReceivedMeetingActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceAndUtilsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceAndUtilsProvider = spInstanceAndUtilsProvider;
  }

  public static MembersInjector<ReceivedMeetingActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceAndUtilsProvider) {
    // This static factory has the same arguments as the constructor and returns the
    // MembersInjector interface.
    return new ReceivedMeetingActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceAndUtilsProvider);
  }

  @Override
  public void injectMembers(ReceivedMeetingActivity instance) {
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The shared provider's get() is called twice, once here and once on the next line. If the
    // binding yields a new SPInstance per call, spInstance and utils hold different objects; if it
    // yields one shared instance, both fields refer to it.
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceAndUtilsProvider.get());
    injectUtils(instance, spInstanceAndUtilsProvider.get());
  }

  /**
   * This helper assigns the field directly, so utils must be reachable from this package and
   * cannot be private. It is public static so callers can set only utils without building an
   * injector.
   */
  public static void injectUtils(ReceivedMeetingActivity instance, SPInstance utils) {
    instance.utils = utils;
  }
}
