/*
 * Constructs CommunityLiveWallViewModel from four collaborators: a community repository, a role
 * permission repository, a live wall repository and a GlueUpWorkManager. The factory stores one
 * provider per dependency, and on each get it resolves all four and passes them to newInstance,
 * which calls the constructor. Nothing is resolved while the factory is being built, so a failing
 * provider only shows up when a view model is requested.
 */
package com.sollerix.android.attendee.ui.community.communitydashboard.livewall;

import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;
import com.sollerix.android.attendee.workers.GlueUpWorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityLiveWallViewModel_Factory implements Factory<CommunityLiveWallViewModel> {
  private final Provider<CommunityRepository> communityRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final Provider<LiveWallRepository> liveWallRepositoryProvider;

  // Named workerManager here and in newInstance; it feeds the fourth constructor parameter.
  private final Provider<GlueUpWorkManager> workerManagerProvider;

  public CommunityLiveWallViewModel_Factory(Provider<CommunityRepository> communityRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider) {
    this.communityRepositoryProvider = communityRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.liveWallRepositoryProvider = liveWallRepositoryProvider;
    this.workerManagerProvider = workerManagerProvider;
  }

  @Override
  public CommunityLiveWallViewModel get() {
    // Providers are read left to right in constructor order; if any get throws, the later ones are
    // not called and no view model is created.
    return newInstance(communityRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), liveWallRepositoryProvider.get(), workerManagerProvider.get());
  }

  public static CommunityLiveWallViewModel_Factory create(
      Provider<CommunityRepository> communityRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<GlueUpWorkManager> workerManagerProvider) {
    return new CommunityLiveWallViewModel_Factory(communityRepositoryProvider, rolePermissionRepositoryProvider, liveWallRepositoryProvider, workerManagerProvider);
  }

  // Static path for callers that already hold all four objects; get delegates here as well.
  public static CommunityLiveWallViewModel newInstance(CommunityRepository communityRepository,
      RolePermissionRepository rolePermissionRepository, LiveWallRepository liveWallRepository,
      GlueUpWorkManager workerManager) {
    return new CommunityLiveWallViewModel(communityRepository, rolePermissionRepository, liveWallRepository, workerManager);
  }
}
