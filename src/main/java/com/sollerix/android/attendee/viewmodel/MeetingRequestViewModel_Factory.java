/*
 * Builds a MeetingRequestViewModel for Dagger. Each get call queries the stored providers for a
 * MeetingRequestRepository, a MainRepository and an SPInstance once each, and newInstance passes
 * the three values to the view model constructor, so every call returns a new object.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.MeetingRequestRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeetingRequestViewModel_Factory implements Factory<MeetingRequestViewModel> {
  private final Provider<MeetingRequestRepository> repositoryProvider;

  /**
   * Two repository providers sit side by side: the meeting request one is passed first and the
   * main one second, matching the constructor order in newInstance.
   */
  private final Provider<MainRepository> repositoryMainProvider;

  private final Provider<SPInstance> utilsProvider;

  public MeetingRequestViewModel_Factory(Provider<MeetingRequestRepository> repositoryProvider,
      Provider<MainRepository> repositoryMainProvider, Provider<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryMainProvider = repositoryMainProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MeetingRequestViewModel get() {
    return newInstance(repositoryProvider.get(), repositoryMainProvider.get(), utilsProvider.get());
  }

  public static MeetingRequestViewModel_Factory create(
      Provider<MeetingRequestRepository> repositoryProvider,
      Provider<MainRepository> repositoryMainProvider, Provider<SPInstance> utilsProvider) {
    return new MeetingRequestViewModel_Factory(repositoryProvider, repositoryMainProvider, utilsProvider);
  }

  public static MeetingRequestViewModel newInstance(MeetingRequestRepository repository,
      MainRepository repositoryMain, SPInstance utils) {
    return new MeetingRequestViewModel(repository, repositoryMain, utils);
  }
}
