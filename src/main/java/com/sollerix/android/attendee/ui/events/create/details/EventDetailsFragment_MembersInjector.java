package com.sollerix.android.attendee.ui.events.create.details;

import androidx.lifecycle.ai;

import com.sollerix.android.attendee.model.industry.GunEventIndustries;
import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.a_2;

/**
 * Sets the base fragment's view model factory and also this fragment's own gunEventIndustries
 * field.
 */
public final class EventDetailsFragment_MembersInjector implements a_2<EventDetailsFragment>  {
  private final javax.a.a_2<ai.b_2> viewModelFactoryProvider;

  private final javax.a.a_2<GunEventIndustries> gunEventIndustriesProvider;

  public EventDetailsFragment_MembersInjector(javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<GunEventIndustries> gunEventIndustriesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gunEventIndustriesProvider = gunEventIndustriesProvider;
  }

  public static a_2<EventDetailsFragment> create(javax.a.a_2<ai.b_2> viewModelFactoryProvider,
      javax.a.a_2<GunEventIndustries> gunEventIndustriesProvider) {
    return new EventDetailsFragment_MembersInjector(viewModelFactoryProvider, gunEventIndustriesProvider);
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The base field is set before the subclass field. Neither injection reads the other, so the
    // order carries no dependency.
    injectGunEventIndustries(instance, gunEventIndustriesProvider.get());
  }

  /**
   * Writes the field directly, which needs it to be at least package-visible. A private field
   * would stop this from compiling.
   */
  public static void injectGunEventIndustries(EventDetailsFragment instance,
      GunEventIndustries gunEventIndustries) {
    instance.gunEventIndustries = gunEventIndustries;
  }
}
