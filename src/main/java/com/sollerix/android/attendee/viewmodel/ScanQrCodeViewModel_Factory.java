package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a ScanQrCodeViewModel from a BusinessCardRepository source.
 * ShareBusinessCardViewModel_Factory takes the same type.
 */
public final class ScanQrCodeViewModel_Factory implements d_2<ScanQrCodeViewModel> {
  private final a_2<BusinessCardRepository> repositoryProvider;

  public ScanQrCodeViewModel_Factory(a_2<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanQrCodeViewModel get() {
    // Reads the repository source on each call, so each result is a new view model. Whether the
    // repository is shared with other view models depends on what the source returns.
    return newInstance(repositoryProvider.get());
  }

  public static ScanQrCodeViewModel_Factory create(
      a_2<BusinessCardRepository> repositoryProvider) {
    return new ScanQrCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready BusinessCardRepository.
   */
  public static ScanQrCodeViewModel newInstance(BusinessCardRepository repository) {
    return new ScanQrCodeViewModel(repository);
  }
}
