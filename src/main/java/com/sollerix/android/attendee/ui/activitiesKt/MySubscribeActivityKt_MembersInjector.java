/*
 * Sets the fragment injector, ViewModel factory and SPInstance fields on a MySubscribeActivityKt.
 * It keeps one provider per field and writes the values only when injectMembers is called. All
 * three writes go through static setters on BaseActivityKt_MembersInjector, so those setters
 * decide how each field is assigned.
 */
package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class MySubscribeActivityKt_MembersInjector implements MembersInjector<MySubscribeActivityKt> {

  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<SPInstance> spInstanceProvider;

  public MySubscribeActivityKt_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    // Storing the providers does not call them. Resolution is deferred until injectMembers, and
    // that is also where a null provider would first throw.
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<MySubscribeActivityKt> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<SPInstance> spInstanceProvider) {
    // This static factory is equivalent to the constructor but is typed as
    // MembersInjector<MySubscribeActivityKt>.
    return new MySubscribeActivityKt_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(MySubscribeActivityKt instance) {
    // Each injection fetches one value per provider, so calling injectMembers twice calls each
    // provider's get() twice. Whether that gives the same objects depends on each provider's
    // binding. Once this method returns, all three fields are set, and the activity should not
    // read them before then.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
