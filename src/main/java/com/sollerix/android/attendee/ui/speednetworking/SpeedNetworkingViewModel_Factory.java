/*
 * Creates SpeedNetworkingViewModel objects from six providers: organization, attendee and event
 * repositories, a SpeedNetworkingMux, the Application and an SPInstance. The constructor and
 * create only keep the providers. get resolves all six each time and passes them through
 * newInstance to the view model constructor, so every call yields a new view model.
 */
package com.sollerix.android.attendee.ui.speednetworking;

import android.app.Application;

import com.sollerix.android.attendee.repository.AttendeeRepository;
import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.speednetworking.SpeedNetworkingMux;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeedNetworkingViewModel_Factory implements Factory<SpeedNetworkingViewModel> {
  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<AttendeeRepository> attendeeRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  /**
   * Supplies the SpeedNetworkingMux handed to the view model as its mux argument.
   */
  private final Provider<SpeedNetworkingMux> muxProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider yields the SPInstance, which the view model takes as its last
   * argument.
   */
  private final Provider<SPInstance> utilsProvider;

  public SpeedNetworkingViewModel_Factory(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<AttendeeRepository> attendeeRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<SpeedNetworkingMux> muxProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> utilsProvider) {
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.attendeeRepositoryProvider = attendeeRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.muxProvider = muxProvider;
    this.applicationProvider = applicationProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SpeedNetworkingViewModel get() {
    // Resolution follows the argument list: the three repositories, then the mux, the Application
    // fifth and the SPInstance sixth. This is the reverse of UserOrgDetailsViewModel, where the
    // SPInstance comes before the Application. If any provider throws, no view model is created.
    return newInstance(organizationRepositoryProvider.get(), attendeeRepositoryProvider.get(), eventRepositoryProvider.get(), muxProvider.get(), applicationProvider.get(), utilsProvider.get());
  }

  public static SpeedNetworkingViewModel_Factory create(
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<AttendeeRepository> attendeeRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<SpeedNetworkingMux> muxProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> utilsProvider) {
    return new SpeedNetworkingViewModel_Factory(organizationRepositoryProvider, attendeeRepositoryProvider, eventRepositoryProvider, muxProvider, applicationProvider, utilsProvider);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the providers. The
   * argument order must match the SpeedNetworkingViewModel constructor exactly.
   */
  public static SpeedNetworkingViewModel newInstance(
      OrganizationRepository organizationRepository, AttendeeRepository attendeeRepository,
      EventRepository eventRepository, SpeedNetworkingMux mux, Application application,
      SPInstance utils) {
    return new SpeedNetworkingViewModel(organizationRepository, attendeeRepository, eventRepository, mux, application, utils);
  }
}
