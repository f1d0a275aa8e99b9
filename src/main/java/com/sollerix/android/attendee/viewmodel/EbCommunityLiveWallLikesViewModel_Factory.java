/*
 * Builds EbCommunityLiveWallLikesViewModel objects from six dependencies: a LiveWallRepository, a
 * GlueUpWorkManager, the upload and organization repositories, the Application and an SPInstance.
 * This is the same set, in the same order, that LiveWallViewModel_Factory takes. Each provider is
 * stored unresolved, and get() resolves all six per call and passes them by position through
 * newInstance to the view model constructor.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.UploadRepository;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.workers.GlueUpWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EbCommunityLiveWallLikesViewModel_Factory implements Factory<EbCommunityLiveWallLikesViewModel> {
  /**
   * Named repositoryProvider but typed LiveWallRepository; it feeds the first constructor
   * argument.
   */
  private final Provider<LiveWallRepository> repositoryProvider;

  private final Provider<GlueUpWorkManager> workerManagerProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * The six parameters must appear in the same order here, in create, in get() and in newInstance,
   * because each hop forwards them by position.
   */
  public EbCommunityLiveWallLikesViewModel_Factory(
      Provider<LiveWallRepository> repositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public EbCommunityLiveWallLikesViewModel get() {
    // Resolution happens per call, so the view model receives whatever instance each provider's
    // binding yields at that moment.
    return newInstance(repositoryProvider.get(), workerManagerProvider.get(), uploadRepositoryProvider.get(), organizationRepositoryProvider.get(), applicationProvider.get(), spInstanceProvider.get());
  }

  /**
   * Returns a new factory on each call; the providers themselves are not resolved until get()
   * runs.
   */
  public static EbCommunityLiveWallLikesViewModel_Factory create(
      Provider<LiveWallRepository> repositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> spInstanceProvider) {
    return new EbCommunityLiveWallLikesViewModel_Factory(repositoryProvider, workerManagerProvider, uploadRepositoryProvider, organizationRepositoryProvider, applicationProvider, spInstanceProvider);
  }

  /**
   * Static constructor wrapper for callers that already hold all six dependencies and need no
   * providers.
   */
  public static EbCommunityLiveWallLikesViewModel newInstance(LiveWallRepository repository,
      GlueUpWorkManager workerManager, UploadRepository uploadRepository,
      OrganizationRepository organizationRepository, Application application,
      SPInstance spInstance) {
    return new EbCommunityLiveWallLikesViewModel(repository, workerManager, uploadRepository, organizationRepository, application, spInstance);
  }
}
