/*
 * Builds EventDetailsViewModel objects from five providers: the event, language and organization
 * repositories, an SPInstance and a GunEventIndustries. The constructor and create only store the
 * providers, so nothing is resolved until get runs. get reads one value from each provider and
 * hands them to newInstance, which calls the view model's constructor with the same argument
 * order. Every get call therefore yields a separate view model.
 */
package com.sollerix.android.attendee.ui.events.details;

import com.sollerix.android.attendee.model.industry.GunEventIndustries;
import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.LanguageRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventDetailsViewModel_Factory implements Factory<EventDetailsViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<GunEventIndustries> gunEventIndustriesProvider;

  public EventDetailsViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<GunEventIndustries> gunEventIndustriesProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.gunEventIndustriesProvider = gunEventIndustriesProvider;
  }

  @Override
  public EventDetailsViewModel get() {
    // Providers are read left to right. If one provider's get throws, the later ones are never
    // queried and no view model is built.
    return newInstance(eventRepositoryProvider.get(), languageRepositoryProvider.get(), organizationRepositoryProvider.get(), spInstanceProvider.get(), gunEventIndustriesProvider.get());
  }

  public static EventDetailsViewModel_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<SPInstance> spInstanceProvider,
      Provider<GunEventIndustries> gunEventIndustriesProvider) {
    return new EventDetailsViewModel_Factory(eventRepositoryProvider, languageRepositoryProvider, organizationRepositoryProvider, spInstanceProvider, gunEventIndustriesProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without
   * providers. It adds no checks and passes nulls through to the constructor.
   */
  public static EventDetailsViewModel newInstance(EventRepository eventRepository,
      LanguageRepository languageRepository, OrganizationRepository organizationRepository,
      SPInstance spInstance, GunEventIndustries gunEventIndustries) {
    return new EventDetailsViewModel(eventRepository, languageRepository, organizationRepository, spInstance, gunEventIndustries);
  }
}
