package com.sollerix.android.attendee.ui.events.create;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ai;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills the three fields that the activity's base class declares by calling its base injector, so
 * this class sets nothing of its own on the activity.
 */
public final class CreateEventActivity_MembersInjector implements a_2<CreateEventActivity>  {
  private final javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  public CreateEventActivity_MembersInjector(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static a_2<CreateEventActivity> create(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    return new CreateEventActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(CreateEventActivity instance) {
    // Each provider is read anew on every call. Whether two activities share an instance depends
    // on the provider's binding scope, not on this class.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
