/*
 * Builds OrganizationDetailsViewModel instances from four dependencies: an organization
 * repository, an event repository, an SPInstance and the Application. The constructor, or the
 * static create, stores one provider per dependency. get resolves all four and passes them to the
 * static newInstance, which calls the view model's constructor with the arguments in that same
 * order.
 */
package com.sollerix.android.attendee.ui.organization.details;

import android.app.Application;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationDetailsViewModel_Factory implements Factory<OrganizationDetailsViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<Application> applicationProvider;

  public OrganizationDetailsViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrganizationDetailsViewModel get() {
    // The four providers are read left to right on every get call, so each new view model gets
    // whatever each provider yields at that moment; whether objects are shared between view models
    // depends on each provider's scope.
    return newInstance(organizationRepositoryProvider.get(), eventRepositoryProvider.get(), spInstanceProvider.get(), applicationProvider.get());
  }

  public static OrganizationDetailsViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<SPInstance> spInstanceProvider, Provider<Application> applicationProvider) {
    return new OrganizationDetailsViewModel_Factory(organizationRepositoryProvider, eventRepositoryProvider, spInstanceProvider, applicationProvider);
  }

  /**
   * Takes ready-made dependencies, so a view model can be built without any providers.
   */
  public static OrganizationDetailsViewModel newInstance(
      OrganizationRepository organizationRepository, EventRepository eventRepository,
      SPInstance spInstance, Application application) {
    return new OrganizationDetailsViewModel(organizationRepository, eventRepository, spInstance, application);
  }
}
