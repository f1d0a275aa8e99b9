/*
 * Builds CommentLiveWallRepository objects for Dagger from a CommentLiveWallDao and a WebService.
 * Both providers are stored untouched and resolved only in get(), the DAO first and the service
 * second. newInstance then runs the constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.WebService;
import com.sollerix.android.attendee.db.CommentLiveWallDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentLiveWallRepository_Factory implements Factory<CommentLiveWallRepository> {
  private final Provider<CommentLiveWallDao> commentLiveWallDaoProvider;

  private final Provider<WebService> webServiceProvider;

  public CommentLiveWallRepository_Factory(Provider<CommentLiveWallDao> commentLiveWallDaoProvider,
      Provider<WebService> webServiceProvider) {
    this.commentLiveWallDaoProvider = commentLiveWallDaoProvider;
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public CommentLiveWallRepository get() {
    return newInstance(commentLiveWallDaoProvider.get(), webServiceProvider.get());
  }

  public static CommentLiveWallRepository_Factory create(
      Provider<CommentLiveWallDao> commentLiveWallDaoProvider,
      Provider<WebService> webServiceProvider) {
    return new CommentLiveWallRepository_Factory(commentLiveWallDaoProvider, webServiceProvider);
  }

  /**
   * Plain static construction path; get() delegates here, so a repository is built in one place
   * whether or not providers are involved.
   */
  public static CommentLiveWallRepository newInstance(CommentLiveWallDao commentLiveWallDao,
      WebService webService) {
    return new CommentLiveWallRepository(commentLiveWallDao, webService);
  }
}
