/*
 * Builds EventListViewModel objects from six dependencies. The constructor and create only store
 * providers, and nothing is fetched until get, which reads each provider once and hands the
 * results to newInstance, which calls the view model constructor. Each get call therefore builds a
 * new view model. Whether the dependencies inside it are shared depends on how their providers are
 * bound.
 */
package com.sollerix.android.attendee.ui.events.list;

import android.app.Application;

import com.sollerix.android.attendee.model.industry.GunEventIndustries;
import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One provider field per view model constructor argument, kept in constructor order.
 */
public final class EventListViewModel_Factory implements Factory<EventListViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GunEventIndustries> gunEventIndustriesProvider;

  public EventListViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider,
      Provider<GunEventIndustries> gunEventIndustriesProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
    this.gunEventIndustriesProvider = gunEventIndustriesProvider;
  }

  @Override
  public EventListViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order: event,
    // organization and user settings repositories, then SPInstance, Application and industries. If
    // one throws, the later providers are not called and no view model is built.
    return newInstance(eventRepositoryProvider.get(), organizationRepositoryProvider.get(), userSettingsRepositoryProvider.get(), spInstanceProvider.get(), applicationProvider.get(), gunEventIndustriesProvider.get());
  }

  public static EventListViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider,
      Provider<GunEventIndustries> gunEventIndustriesProvider) {
    return new EventListViewModel_Factory(eventRepositoryProvider, organizationRepositoryProvider, userSettingsRepositoryProvider, spInstanceProvider, applicationProvider, gunEventIndustriesProvider);
  }

  /**
   * The SPInstance arrives here under the name sharedPreferences and goes into the constructor's
   * fourth position. A caller that already holds all six objects can use this to skip the
   * providers.
   */
  public static EventListViewModel newInstance(EventRepository eventRepository,
      OrganizationRepository organizationRepository,
      UserSettingsRepository userSettingsRepository, SPInstance sharedPreferences,
      Application application, GunEventIndustries gunEventIndustries) {
    return new EventListViewModel(eventRepository, organizationRepository, userSettingsRepository, sharedPreferences, application, gunEventIndustries);
  }
}
