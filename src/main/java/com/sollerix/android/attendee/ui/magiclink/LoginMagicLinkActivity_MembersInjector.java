/*
 * Sets the three injectable members of a LoginMagicLinkActivity: a fragment injector, a ViewModel
 * factory and an SPInstance. Each comes from its own provider and is resolved at injection time,
 * not when this injector is built. All three are written through the base activity's static
 * injector methods, because the fields live in that base class. create returns the same result as
 * calling the constructor.
 */
package com.sollerix.android.attendee.ui.magiclink;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.ui.activitiesKt.BaseActivityKt_MembersInjector;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginMagicLinkActivity_MembersInjector implements MembersInjector<LoginMagicLinkActivity> {
  /**
   * Supplies the dispatcher that the activity's fragments are injected through.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public LoginMagicLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  public static MembersInjector<LoginMagicLinkActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new LoginMagicLinkActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(LoginMagicLinkActivity instance) {
    // The members are set in a fixed order: fragment injector, then factory, then SPInstance. Each
    // provider's get() runs exactly once per call, so a single injection hands the activity one
    // instance of each dependency.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
