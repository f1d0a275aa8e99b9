/*
 * Sets four dependency fields on an OnBoardingActivity. The fragment injector, ViewModel factory
 * and SPInstance go through BaseActivityKt_MembersInjector's setters, and the FilePickerManager
 * goes through the setter on CompleteUserInfoActivity_MembersInjector. The providers are held from
 * construction and only queried inside injectMembers. The setters run in a fixed order, one get()
 * per field.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  /**
   * This fourth provider is what separates this injector from the three-field ones. Its value is
   * applied with CompleteUserInfoActivity_MembersInjector's helper, so OnBoardingActivity must be
   * acceptable as that helper's instance argument.
   */
  private final javax.inject.Provider<FilePickerManager> filePickerManagerProvider;

  public OnBoardingActivity_MembersInjector(javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<SPInstance> spInstanceProvider, javax.inject.Provider<FilePickerManager> filePickerManagerProvider) {
    // The constructor only stores the providers. None is called yet, so a null provider is not
    // detected until injectMembers invokes its get().
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider<SPInstance> spInstanceProvider, javax.inject.Provider<FilePickerManager> filePickerManagerProvider) {
    // This static factory mirrors the constructor and exposes the result only as a
    // MembersInjector<OnBoardingActivity>.
    return new OnBoardingActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The three BaseActivityKt_MembersInjector setters run first. Each one receives a value
    // fetched from its provider at this moment.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    // The file picker field is set last, from a fresh get() on its provider. If this call is
    // removed, filePickerManager stays unset even though the other three fields are injected.
    CompleteUserInfoActivity_MembersInjector.injectFilePickerManager(instance, filePickerManagerProvider.get());
  }
}
