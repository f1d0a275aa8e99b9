/*
 * Builds CommentViewModel objects from seven dependencies: a CommentLiveWallRepository, the
 * live-wall, upload and organization repositories, a GlueUpWorkManager, the Application and an
 * SPInstance. The constructor and create store one provider per dependency. get() resolves all
 * seven in a fixed order and passes them by position to newInstance, which forwards them unchanged
 * to the CommentViewModel constructor. Apart from the providers, no state carries over between
 * calls.
 */
package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.CommentLiveWallRepository;
import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.UploadRepository;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.workers.GlueUpWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  /**
   * Supplies the first constructor argument, a CommentLiveWallRepository, which is a separate type
   * from the LiveWallRepository held next.
   */
  private final Provider<CommentLiveWallRepository> repositoryProvider;

  private final Provider<LiveWallRepository> liveWallRepositoryProvider;

  private final Provider<GlueUpWorkManager> workerManagerProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Arguments travel purely by position, so when a dependency is added it must go at the same
   * position here, in create, in get() and in newInstance, matching the CommentViewModel
   * constructor.
   */
  public CommentViewModel_Factory(Provider<CommentLiveWallRepository> repositoryProvider,
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.liveWallRepositoryProvider = liveWallRepositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public CommentViewModel get() {
    // All seven providers are resolved on each call, in parameter order, so a new view model
    // reuses objects only where their providers do.
    return newInstance(repositoryProvider.get(), liveWallRepositoryProvider.get(), workerManagerProvider.get(), uploadRepositoryProvider.get(), organizationRepositoryProvider.get(), applicationProvider.get(), spInstanceProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentLiveWallRepository> repositoryProvider,
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> spInstanceProvider) {
    return new CommentViewModel_Factory(repositoryProvider, liveWallRepositoryProvider, workerManagerProvider, uploadRepositoryProvider, organizationRepositoryProvider, applicationProvider, spInstanceProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model directly, without going
   * through the providers.
   */
  public static CommentViewModel newInstance(CommentLiveWallRepository repository,
      LiveWallRepository liveWallRepository, GlueUpWorkManager workerManager,
      UploadRepository uploadRepository, OrganizationRepository organizationRepository,
      Application application, SPInstance spInstance) {
    return new CommentViewModel(repository, liveWallRepository, workerManager, uploadRepository, organizationRepository, application, spInstance);
  }
}
