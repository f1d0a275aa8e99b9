/*
 * Dagger factory that yields LikePostWork_AssistedFactory objects. It hands over the provider
 * itself, not a repository, so the repository lookup happens only when a worker is created.
 */
package com.sollerix.android.attendee.workers;

import com.sollerix.android.attendee.repository.LiveWallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikePostWork_AssistedFactory_Factory implements Factory<LikePostWork_AssistedFactory> {
  private final Provider<LiveWallRepository> liveWallRepositoryProvider;

  public LikePostWork_AssistedFactory_Factory(
      Provider<LiveWallRepository> liveWallRepositoryProvider) {
    this.liveWallRepositoryProvider = liveWallRepositoryProvider;
  }

  @Override
  public LikePostWork_AssistedFactory get() {
    // Each call makes a new assisted factory, and all of them share this one provider.
    return newInstance(liveWallRepositoryProvider);
  }

  public static LikePostWork_AssistedFactory_Factory create(
      Provider<LiveWallRepository> liveWallRepositoryProvider) {
    return new LikePostWork_AssistedFactory_Factory(liveWallRepositoryProvider);
  }

  /**
   * The argument is a Provider, so building the assisted factory resolves no LiveWallRepository
   * yet.
   */
  public static LikePostWork_AssistedFactory newInstance(
      Provider<LiveWallRepository> liveWallRepository) {
    return new LikePostWork_AssistedFactory(liveWallRepository);
  }
}
