/*
 * Builds CommunityFilesViewModel objects from a FileDocumentRepository provider; get() fetches the
 * repository and passes it to newInstance, which runs the constructor.
 */
package com.sollerix.android.attendee.ui.community.files;

import com.sollerix.android.attendee.repository.FileDocumentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityFilesViewModel_Factory implements Factory<CommunityFilesViewModel> {
  private final Provider<FileDocumentRepository> fileDocumentRepositoryProvider;

  public CommunityFilesViewModel_Factory(
      Provider<FileDocumentRepository> fileDocumentRepositoryProvider) {
    this.fileDocumentRepositoryProvider = fileDocumentRepositoryProvider;
  }

  @Override
  public CommunityFilesViewModel get() {
    return newInstance(fileDocumentRepositoryProvider.get());
  }

  /**
   * Only stores the provider, so no repository is requested until get() runs.
   */
  public static CommunityFilesViewModel_Factory create(
      Provider<FileDocumentRepository> fileDocumentRepositoryProvider) {
    return new CommunityFilesViewModel_Factory(fileDocumentRepositoryProvider);
  }

  public static CommunityFilesViewModel newInstance(FileDocumentRepository fileDocumentRepository) {
    return new CommunityFilesViewModel(fileDocumentRepository);
  }
}
