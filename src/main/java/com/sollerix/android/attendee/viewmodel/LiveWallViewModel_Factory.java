package com.sollerix.android.attendee.viewmodel;

import android.app.Application;

import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.OrganizationRepository;
import com.sollerix.android.attendee.repository.UploadRepository;
import com.sollerix.android.attendee.utils.SPInstance;
import com.sollerix.android.attendee.workers.GlueUpWorkManager;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Six providers for LiveWallViewModel, all resolved again on each get() call, so each view model
 * is built with the providers' current results.
 */
public final class LiveWallViewModel_Factory implements d_2<LiveWallViewModel> {
  private final a_2<LiveWallRepository> repositoryProvider;

  private final a_2<GlueUpWorkManager> workerManagerProvider;

  private final a_2<UploadRepository> uploadRepositoryProvider;

  private final a_2<OrganizationRepository> orgRepositoryProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<SPInstance> spInstanceProvider;

  /**
   * Order of parameters must match create(), newInstance() and LiveWallViewModel's constructor.
   * Providers of the same wrapped type could be swapped silently.
   */
  public LiveWallViewModel_Factory(a_2<LiveWallRepository> repositoryProvider,
      a_2<GlueUpWorkManager> workerManagerProvider,
      a_2<UploadRepository> uploadRepositoryProvider,
      a_2<OrganizationRepository> orgRepositoryProvider,
      a_2<Application> applicationProvider, a_2<SPInstance> spInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
    this.uploadRepositoryProvider = uploadRepositoryProvider;
    this.orgRepositoryProvider = orgRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public LiveWallViewModel get() {
    // Resolves providers left to right in constructor order and returns a new view model per call.
    return newInstance(repositoryProvider.get(), workerManagerProvider.get(), uploadRepositoryProvider.get(), orgRepositoryProvider.get(), applicationProvider.get(), spInstanceProvider.get());
  }

  public static LiveWallViewModel_Factory create(a_2<LiveWallRepository> repositoryProvider,
      a_2<GlueUpWorkManager> workerManagerProvider,
      a_2<UploadRepository> uploadRepositoryProvider,
      a_2<OrganizationRepository> orgRepositoryProvider,
      a_2<Application> applicationProvider, a_2<SPInstance> spInstanceProvider) {
    return new LiveWallViewModel_Factory(repositoryProvider, workerManagerProvider, uploadRepositoryProvider, orgRepositoryProvider, applicationProvider, spInstanceProvider);
  }

  /**
   * Direct construction path for callers holding every dependency; providers are skipped.
   */
  public static LiveWallViewModel newInstance(LiveWallRepository repository,
      GlueUpWorkManager workerManager, UploadRepository uploadRepository,
      OrganizationRepository orgRepository, Application application, SPInstance spInstance) {
    return new LiveWallViewModel(repository, workerManager, uploadRepository, orgRepository, application, spInstance);
  }
}
