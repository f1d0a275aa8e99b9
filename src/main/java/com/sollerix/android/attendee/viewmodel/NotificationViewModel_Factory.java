package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.NotificationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a NotificationViewModel from five repositories: notification, live wall, role permission,
 * community group and community.
 */
public final class NotificationViewModel_Factory implements d_2<NotificationViewModel> {
  private final a_2<NotificationRepository> repositoryProvider;

  private final a_2<LiveWallRepository> liveWallRepositoryProvider;

  private final a_2<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final a_2<CommunityGroupRepository> communityGroupRepositoryProvider;

  private final a_2<CommunityRepository> communityRepositoryProvider;

  /**
   * Keeps the five sources as given. The community group source comes before the community source,
   * and both have distinct types, so a mix-up would fail to compile.
   */
  public NotificationViewModel_Factory(a_2<NotificationRepository> repositoryProvider,
      a_2<LiveWallRepository> liveWallRepositoryProvider,
      a_2<RolePermissionRepository> rolePermissionRepositoryProvider,
      a_2<CommunityGroupRepository> communityGroupRepositoryProvider,
      a_2<CommunityRepository> communityRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.liveWallRepositoryProvider = liveWallRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.communityGroupRepositoryProvider = communityGroupRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // Calls get() on all five sources in field order on every call, returning a new view model
    // each time. No value is kept between calls.
    return newInstance(repositoryProvider.get(), liveWallRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), communityGroupRepositoryProvider.get(), communityRepositoryProvider.get());
  }

  /**
   * Static wrapper over the constructor with the same five-argument order.
   */
  public static NotificationViewModel_Factory create(
      a_2<NotificationRepository> repositoryProvider,
      a_2<LiveWallRepository> liveWallRepositoryProvider,
      a_2<RolePermissionRepository> rolePermissionRepositoryProvider,
      a_2<CommunityGroupRepository> communityGroupRepositoryProvider,
      a_2<CommunityRepository> communityRepositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider, liveWallRepositoryProvider, rolePermissionRepositoryProvider, communityGroupRepositoryProvider, communityRepositoryProvider);
  }

  /**
   * Builds the view model from ready values. The order notification, live wall, role permission,
   * community group, community matches the NotificationViewModel constructor.
   */
  public static NotificationViewModel newInstance(NotificationRepository repository,
      LiveWallRepository liveWallRepository, RolePermissionRepository rolePermissionRepository,
      CommunityGroupRepository communityGroupRepository,
      CommunityRepository communityRepository) {
    return new NotificationViewModel(repository, liveWallRepository, rolePermissionRepository, communityGroupRepository, communityRepository);
  }
}
