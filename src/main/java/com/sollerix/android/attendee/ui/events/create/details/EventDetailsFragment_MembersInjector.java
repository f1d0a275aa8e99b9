/*
 * Injects an EventDetailsFragment with two values. The view model factory is set through
 * BaseFragment_MembersInjector on the base class, and a GunEventIndustries object is written
 * straight into the fragment's own field. The factory is set first and the industries value
 * second, and each provider is read once per call.
 */
package com.sollerix.android.attendee.ui.events.create.details;

import androidx.lifecycle.ViewModelProvider;

import com.sollerix.android.attendee.model.industry.GunEventIndustries;
import com.sollerix.android.attendee.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment>  {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final javax.inject.Provider<GunEventIndustries> gunEventIndustriesProvider;

  public EventDetailsFragment_MembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GunEventIndustries> gunEventIndustriesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.gunEventIndustriesProvider = gunEventIndustriesProvider;
  }

  public static MembersInjector<EventDetailsFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<GunEventIndustries> gunEventIndustriesProvider) {
    return new EventDetailsFragment_MembersInjector(viewModelFactoryProvider, gunEventIndustriesProvider);
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The static setter can also be called on its own, for example to give a fragment a particular
    // GunEventIndustries without any provider.
    injectGunEventIndustries(instance, gunEventIndustriesProvider.get());
  }

  public static void injectGunEventIndustries(EventDetailsFragment instance,
      GunEventIndustries gunEventIndustries) {
    // This is a direct field write from another class in the same package, so the fragment's field
    // cannot be private, and any value already there is overwritten.
    instance.gunEventIndustries = gunEventIndustries;
  }
}
