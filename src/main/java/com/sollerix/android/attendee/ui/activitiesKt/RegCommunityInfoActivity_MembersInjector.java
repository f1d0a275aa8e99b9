/*
 * Sets four dependency fields on a RegCommunityInfoActivity. The fragment injector, ViewModel
 * factory and SPInstance are set through BaseActivityKt_MembersInjector's static setters. The
 * FilePickerManager is set through CompleteUserInfoActivity_MembersInjector's setter. Each
 * provider is kept from construction and asked for its value only when injectMembers runs, one
 * get() per field.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class RegCommunityInfoActivity_MembersInjector implements MembersInjector<RegCommunityInfoActivity> {

  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  /**
   * This provider feeds the field written by
   * CompleteUserInfoActivity_MembersInjector.injectFilePickerManager, so that helper must accept a
   * RegCommunityInfoActivity as its instance argument.
   */
  private final javax.inject.Provider<FilePickerManager> filePickerManagerProvider;

  public RegCommunityInfoActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider,
      javax.inject.Provider<FilePickerManager> filePickerManagerProvider) {
    // Assignment only; nothing is resolved yet. A null provider passed here surfaces later as a
    // NullPointerException inside injectMembers.
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<RegCommunityInfoActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider,
      javax.inject.Provider<FilePickerManager> filePickerManagerProvider) {
    // This static factory matches the constructor's four arguments and hides the concrete class
    // behind the MembersInjector<RegCommunityInfoActivity> type.
    return new RegCommunityInfoActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(RegCommunityInfoActivity instance) {
    // The three BaseActivityKt_MembersInjector setters run before the file picker field is set.
    // Each value is fetched from its provider during this call, so repeated injections may or may
    // not reuse objects, depending on the bindings.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    // Without this line, filePickerManager would stay unset while the other three fields are
    // filled.
    CompleteUserInfoActivity_MembersInjector.injectFilePickerManager(instance, filePickerManagerProvider.get());
  }
}
