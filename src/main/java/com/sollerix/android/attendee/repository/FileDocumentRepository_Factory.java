/*
 * Supplies FileDocumentRepository objects to Dagger, built from a FileApiService, a
 * FileDocumentDao and a CommunityDao; the CommunityDao comes from the separate db.community
 * package. Providers are saved on construction and resolved only when get() runs. get() then
 * forwards the three values to newInstance, which calls the repository constructor.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.FileApiService;
import com.sollerix.android.attendee.db.FileDocumentDao;
import com.sollerix.android.attendee.db.community.CommunityDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDocumentRepository_Factory implements Factory<FileDocumentRepository> {
  private final Provider<FileApiService> fileApiServiceProvider;

  private final Provider<FileDocumentDao> fileDocumentDaoProvider;

  private final Provider<CommunityDao> communityDaoProvider;

  /**
   * Parameter order puts the API service ahead of both DAOs, unlike the other DAO-taking factories
   * in this package; create() and newInstance follow the same order.
   */
  public FileDocumentRepository_Factory(Provider<FileApiService> fileApiServiceProvider,
      Provider<FileDocumentDao> fileDocumentDaoProvider,
      Provider<CommunityDao> communityDaoProvider) {
    this.fileApiServiceProvider = fileApiServiceProvider;
    this.fileDocumentDaoProvider = fileDocumentDaoProvider;
    this.communityDaoProvider = communityDaoProvider;
  }

  @Override
  public FileDocumentRepository get() {
    // Each call resolves the providers afresh, so a new repository is returned every time.
    return newInstance(fileApiServiceProvider.get(), fileDocumentDaoProvider.get(), communityDaoProvider.get());
  }

  public static FileDocumentRepository_Factory create(
      Provider<FileApiService> fileApiServiceProvider,
      Provider<FileDocumentDao> fileDocumentDaoProvider,
      Provider<CommunityDao> communityDaoProvider) {
    return new FileDocumentRepository_Factory(fileApiServiceProvider, fileDocumentDaoProvider, communityDaoProvider);
  }

  public static FileDocumentRepository newInstance(FileApiService fileApiService,
      FileDocumentDao fileDocumentDao, CommunityDao communityDao) {
    return new FileDocumentRepository(fileApiService, fileDocumentDao, communityDao);
  }
}
