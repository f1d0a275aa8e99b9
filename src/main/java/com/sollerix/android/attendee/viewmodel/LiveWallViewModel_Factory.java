/*
 * Builds LiveWallViewModel objects from six dependencies: a LiveWallRepository, a
 * GlueUpWorkManager, the upload and organization repositories, the Application and an SPInstance.
 * The factory stores one provider for each. get() resolves them in declaration order and forwards
 * the results by position through newInstance to the view model constructor, so the factory keeps
 * no state besides the providers.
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

public final class LiveWallViewModel_Factory implements Factory<LiveWallViewModel> {
  private final Provider<LiveWallRepository> repositoryProvider;

  private final Provider<GlueUpWorkManager> workerManagerProvider;

  private final Provider<UploadRepository> uploadRepositoryProvider;

  /**
   * Called orgRepositoryProvider here, though it carries the same OrganizationRepository type that
   * the sibling factories store as organizationRepositoryProvider.
   */
  private final Provider<OrganizationRepository> orgRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SPInstance> spInstanceProvider;

  /**
   * Parameter order here must match create, get() and newInstance, since each forwards arguments
   * by position.
   */
  public LiveWallViewModel_Factory(Provider<LiveWallRepository> repositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> orgRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.orgRepositoryProvider = orgRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public LiveWallViewModel get() {
    // Every call resolves all six providers anew, so the view model gets whatever each binding
    // yields at that moment.
    return newInstance(repositoryProvider.get(), workerManagerProvider.get(), uploadRepositoryProvider.get(), orgRepositoryProvider.get(), applicationProvider.get(), spInstanceProvider.get());
  }

  /**
   * Returns a fresh factory each time without touching the providers.
   */
  public static LiveWallViewModel_Factory create(Provider<LiveWallRepository> repositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider,
      Provider<UploadRepository> uploadRepositoryProvider,
      Provider<OrganizationRepository> orgRepositoryProvider,
      Provider<Application> applicationProvider, Provider<SPInstance> spInstanceProvider) {
    return new LiveWallViewModel_Factory(repositoryProvider, workerManagerProvider, uploadRepositoryProvider, orgRepositoryProvider, applicationProvider, spInstanceProvider);
  }

  /**
   * Static path for callers that already hold all six dependencies.
   */
  public static LiveWallViewModel newInstance(LiveWallRepository repository,
      GlueUpWorkManager workerManager, UploadRepository uploadRepository,
      OrganizationRepository orgRepository, Application application, SPInstance spInstance) {
    return new LiveWallViewModel(repository, workerManager, uploadRepository, orgRepository, application, spInstance);
  }
}
