/*
 * Injects a CompleteUserInfoActivity with four values: the fragment injector, ViewModel factory
 * and SPInstance from its BaseActivityKt supertype, plus a FilePickerManager of its own. The first
 * three go through the shared setters of BaseActivityKt_MembersInjector. Only the file picker is
 * written by this class's own static setter. All four providers are stored at construction and
 * resolved only inside injectMembers.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class CompleteUserInfoActivity_MembersInjector implements MembersInjector<CompleteUserInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * This is the fourth provider, used only by this injector; the constructor and create take it
   * last.
   */
  private final Provider<FilePickerManager> filePickerManagerProvider;

  public CompleteUserInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<CompleteUserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<FilePickerManager> filePickerManagerProvider) {
    return new CompleteUserInfoActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(CompleteUserInfoActivity instance) {
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    // The file picker is assigned last, after the base fields, so an exception from an earlier
    // provider leaves it unset.
    injectFilePickerManager(instance, filePickerManagerProvider.get());
  }

  /**
   * Writes the activity's filePickerManager field directly, so that field must be reachable from
   * this package; the value is stored as given, without a null check.
   */
  public static void injectFilePickerManager(CompleteUserInfoActivity instance,
      FilePickerManager filePickerManager) {
    instance.filePickerManager = filePickerManager;
  }
}
