package com.sollerix.android.attendee.ui.activitiesKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ai;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a_2;
import dagger.android.DispatchingAndroidInjector;

/**
 * Fills only the fields inherited from BaseActivityKt; TicketAttendeeActivity adds no injected
 * fields of its own here.
 */
public final class TicketAttendeeActivity_MembersInjector implements a_2<TicketAttendeeActivity> {

  private final javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<SPInstance> spInstanceProvider;

  public TicketAttendeeActivity_MembersInjector(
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
  public static a_2<TicketAttendeeActivity> create(
      javax.a.a_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<SPInstance> spInstanceProvider) {
    return new TicketAttendeeActivity_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, spInstanceProvider);
  }

  @Override
  public void injectMembers(TicketAttendeeActivity instance) {
    // Every call fetches new values through get(), so whether instances are shared depends on how
    // each binding is scoped.
    BaseActivityKt_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityKt_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivityKt_MembersInjector.injectSpInstance(instance, spInstanceProvider.get());
  }
}
