package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.MainRepository;
import com.sollerix.android.attendee.repository.MeetingRequestRepository;
import com.sollerix.android.attendee.utils.SPInstance;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a MeetingRequestViewModel from a meeting-request repository, the main repository and an
 * SPInstance.
 */
public final class MeetingRequestViewModel_Factory implements d_2<MeetingRequestViewModel> {
  private final a_2<MeetingRequestRepository> repositoryProvider;

  private final a_2<MainRepository> repositoryMainProvider;

  private final a_2<SPInstance> utilsProvider;

  public MeetingRequestViewModel_Factory(a_2<MeetingRequestRepository> repositoryProvider,
      a_2<MainRepository> repositoryMainProvider, a_2<SPInstance> utilsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryMainProvider = repositoryMainProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public MeetingRequestViewModel get() {
    // Fetches all three values anew on each call and returns a fresh view model. The main
    // repository is the second argument, after the meeting-request repository.
    return newInstance(repositoryProvider.get(), repositoryMainProvider.get(), utilsProvider.get());
  }

  public static MeetingRequestViewModel_Factory create(
      a_2<MeetingRequestRepository> repositoryProvider,
      a_2<MainRepository> repositoryMainProvider, a_2<SPInstance> utilsProvider) {
    return new MeetingRequestViewModel_Factory(repositoryProvider, repositoryMainProvider, utilsProvider);
  }

  /**
   * The argument order repository, repositoryMain, utils mirrors the MeetingRequestViewModel
   * constructor.
   */
  public static MeetingRequestViewModel newInstance(MeetingRequestRepository repository,
      MainRepository repositoryMain, SPInstance utils) {
    return new MeetingRequestViewModel(repository, repositoryMain, utils);
  }
}
