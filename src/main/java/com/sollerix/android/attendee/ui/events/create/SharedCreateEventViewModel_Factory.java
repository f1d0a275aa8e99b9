/*
 * Builds SharedCreateEventViewModel objects from six dependencies: five repositories and an
 * SPInstance. The instance method get takes one value from each stored provider and passes them,
 * in constructor order, to the static newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready values, and then no provider is used.
 */
package com.sollerix.android.attendee.ui.events.create;

import com.sollerix.android.attendee.repository.EventRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.SettingsRepository;
import com.sollerix.android.attendee.repository.UploadRepository;
import com.sollerix.android.attendee.repository.UserSettingsRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedCreateEventViewModel_Factory implements Factory<SharedCreateEventViewModel>  {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<UserSettingsRepository> userSettingsRepositoryProvider;

  /**
   * Its type is SPInstance, and it supplies the utils argument, which is the last one passed to
   * the view model.
   */
  private final Provider<SPInstance> utilsProvider;

  public SharedCreateEventViewModel_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> utilsProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public SharedCreateEventViewModel get() {
    // Each call builds a new view model and reads every provider again, so two calls give two
    // separate view models that share whatever the providers hand back. Java evaluates the
    // arguments left to right, so if one provider throws, the providers after it are not read.
    return newInstance(settingsRepositoryProvider.get(), eventRepositoryProvider.get(), uploadRepositoryProvider.get(), organizationRepositoryProvider.get(), userSettingsRepositoryProvider.get(), utilsProvider.get());
  }

  /**
   * Same as the constructor, and nothing is checked here, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public static SharedCreateEventViewModel_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<UserSettingsRepository> userSettingsRepositoryProvider,
      Provider<SPInstance> utilsProvider) {
    return new SharedCreateEventViewModel_Factory(settingsRepositoryProvider, eventRepositoryProvider, uploadRepositoryProvider, organizationRepositoryProvider, userSettingsRepositoryProvider, utilsProvider);
  }

  public static SharedCreateEventViewModel newInstance(SettingsRepository settingsRepository,
      EventRepository eventRepository, UploadRepository uploadRepository,
      OrganizationRepository organizationRepository, UserSettingsRepository userSettingsRepository,
      SPInstance utils) {
    // Arguments are passed by position in this order: settings, event, upload, organization, user
    // settings, then utils.
    return new SharedCreateEventViewModel(settingsRepository, eventRepository, uploadRepository, organizationRepository, userSettingsRepository, utils);
  }
}
