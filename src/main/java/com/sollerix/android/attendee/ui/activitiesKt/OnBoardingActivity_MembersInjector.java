package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ai;

import com.sollerix.android.attendee.utils.FilePickerManager;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;
import dagger.android.DispatchingAndroidInjector;

/**
 * OnBoardingActivity takes the three inherited fields plus filePickerManager, whose setter lives
 * on CompleteUserInfoActivity_MembersInjector, so the field is declared on that type.
 */
public final class OnBoardingActivity_MembersInjector implements a_2<OnBoardingActivity> {
  private final javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  private final javax.a.a_2<FilePickerManager> filePickerManagerProvider;

  public OnBoardingActivity_MembersInjector(javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, javax.a.a_2<ai.b_2> viewModelFactoryProvider, javax.a.a_2<SPInstance> spInstanceProvider, javax.a.a_2<FilePickerManager> filePickerManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.filePickerManagerProvider = filePickerManagerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor; the argument order must match
   * the constructor's, because the parameters are told apart only by type and position.
   */
  public static a_2<OnBoardingActivity> create(javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, javax.a.a_2<ai.b_2> viewModelFactoryProvider, javax.a.a_2<SPInstance> spInstanceProvider, javax.a.a_2<FilePickerManager> filePickerManagerProvider) {
    return new OnBoardingActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider, filePickerManagerProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // Inherited fields are filled first, then the subclass field, so the base setters never see a
    // partly injected subtype.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
    // Renaming or moving filePickerManager in CompleteUserInfoActivity breaks this line as well.
    CompleteUserInfoActivity_MembersInjector.injectFilePickerManager(instance, filePickerManagerProvider.get());
  }
}
