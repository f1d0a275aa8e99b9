/*
 * Builds a NotificationViewModel for Dagger from five dependencies: a NotificationRepository, a
 * LiveWallRepository, a RolePermissionRepository and two community repositories. The constructor
 * and the static create method both just store the five providers. get asks each provider for a
 * value, left to right, and newInstance forwards the values to the view model constructor. Each
 * get call therefore builds a new view model, while the providers decide whether the repositories
 * behind it are shared.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.LiveWallRepository;
import com.sollerix.android.attendee.repository.NotificationRepository;
import com.sollerix.android.attendee.repository.RolePermissionRepository;
import com.sollerix.android.attendee.repository.community.CommunityGroupRepository;
import com.sollerix.android.attendee.repository.community.CommunityRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private final Provider<NotificationRepository> repositoryProvider;

  private final Provider<LiveWallRepository> liveWallRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  /**
   * CommunityGroupRepository and CommunityRepository come from the community subpackage, unlike
   * the other three repositories.
   */
  private final Provider<CommunityGroupRepository> communityGroupRepositoryProvider;

  private final Provider<CommunityRepository> communityRepositoryProvider;

  /**
   * The parameter order here matches the order in create and newInstance. get relies on that order
   * when it passes the provided values on.
   */
  public NotificationViewModel_Factory(Provider<NotificationRepository> repositoryProvider,
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.liveWallRepositoryProvider = liveWallRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.communityGroupRepositoryProvider = communityGroupRepositoryProvider;
    this.communityRepositoryProvider = communityRepositoryProvider;
  }

  @Override
  public NotificationViewModel get() {
    // If a provider throws, the providers after it are not called and no view model is created.
    return newInstance(repositoryProvider.get(), liveWallRepositoryProvider.get(), rolePermissionRepositoryProvider.get(), communityGroupRepositoryProvider.get(), communityRepositoryProvider.get());
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationRepository> repositoryProvider,
      Provider<LiveWallRepository> liveWallRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<CommunityGroupRepository> communityGroupRepositoryProvider,
      Provider<CommunityRepository> communityRepositoryProvider) {
    return new NotificationViewModel_Factory(repositoryProvider, liveWallRepositoryProvider, rolePermissionRepositoryProvider, communityGroupRepositoryProvider, communityRepositoryProvider);
  }

  public static NotificationViewModel newInstance(NotificationRepository repository,
      LiveWallRepository liveWallRepository, RolePermissionRepository rolePermissionRepository,
      CommunityGroupRepository communityGroupRepository,
      CommunityRepository communityRepository) {
    return new NotificationViewModel(repository, liveWallRepository, rolePermissionRepository, communityGroupRepository, communityRepository);
  }
}
