/*
 * Builds UserOrgDetailsViewModel objects from four providers: an organization repository, an event
 * repository, an SPInstance and the Application. The constructor and create only store the
 * providers. get resolves all four each time and forwards them through newInstance to the view
 * model constructor. Every call therefore produces a separate view model.
 */
package com.sollerix.android.attendee.ui.organization.user;

import android.app.Application;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOrgDetailsViewModel_Factory implements Factory<UserOrgDetailsViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Supplies the Application that the view model receives as its context parameter.
   */
  private final Provider<Application> applicationProvider;

  public UserOrgDetailsViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<SPInstance> spInstanceProvider,
      Provider<Application> applicationProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.spInstanceProvider = spInstanceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserOrgDetailsViewModel get() {
    // Arguments are resolved left to right in constructor order: organization repository, event
    // repository, SPInstance, then Application. If any provider throws, no view model is built.
    return newInstance(organizationRepositoryProvider.get(), eventRepositoryProvider.get(), spInstanceProvider.get(), applicationProvider.get());
  }

  public static UserOrgDetailsViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<SPInstance> spInstanceProvider,
      Provider<Application> applicationProvider) {
    return new UserOrgDetailsViewModel_Factory(organizationRepositoryProvider, eventRepositoryProvider, spInstanceProvider, applicationProvider);
  }

  /**
   * The parameter order must match the UserOrgDetailsViewModel constructor, with the SPInstance
   * third and the Application last.
   */
  public static UserOrgDetailsViewModel newInstance(
      OrganizationRepository organizationRepository, EventRepository eventRepository,
      SPInstance sp, Application context) {
    return new UserOrgDetailsViewModel(organizationRepository, eventRepository, sp, context);
  }
}
