/*
 * Dagger factory that yields LikeCommentWork_AssistedFactory objects. It passes the provider
 * itself, not a repository, so the repository lookup is put off until a worker is built.
 */
package com.sollerix.android.attendee.workers;

import com.sollerix.android.attendee.repository.CommentLiveWallRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LikeCommentWork_AssistedFactory_Factory implements Factory<LikeCommentWork_AssistedFactory> {
  private final Provider<CommentLiveWallRepository> repositoryProvider;

  public LikeCommentWork_AssistedFactory_Factory(
      Provider<CommentLiveWallRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LikeCommentWork_AssistedFactory get() {
    // Each get returns a new assisted factory that wraps the same provider.
    return newInstance(repositoryProvider);
  }

  public static LikeCommentWork_AssistedFactory_Factory create(
      Provider<CommentLiveWallRepository> repositoryProvider) {
    return new LikeCommentWork_AssistedFactory_Factory(repositoryProvider);
  }

  /**
   * The argument is a Provider rather than a repository, so calling this does not resolve the
   * repository.
   */
  public static LikeCommentWork_AssistedFactory newInstance(
      Provider<CommentLiveWallRepository> repository) {
    return new LikeCommentWork_AssistedFactory(repository);
  }
}
