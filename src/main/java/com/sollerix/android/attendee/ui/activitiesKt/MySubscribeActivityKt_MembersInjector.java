package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ai;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills only the three fields that MySubscribeActivityKt inherits, through the static setters on
 * BaseActivityKt_MembersInjector.
 */
public final class MySubscribeActivityKt_MembersInjector implements a_2<MySubscribeActivityKt> {

  private final javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  public MySubscribeActivityKt_MembersInjector(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  /**
   * Static factory that gives the same result as the constructor; nothing is fetched from the
   * providers until injectMembers runs.
   */
  public static a_2<MySubscribeActivityKt> create(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    return new MySubscribeActivityKt_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(MySubscribeActivityKt instance) {
    // A fresh get() runs on each call, so re-injecting the same activity may swap in new objects
    // unless the bindings are scoped.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
