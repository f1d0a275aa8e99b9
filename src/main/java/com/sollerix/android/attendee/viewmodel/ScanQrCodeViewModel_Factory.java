/*
 * Builds a ScanQrCodeViewModel for Dagger: on each get call it takes a BusinessCardRepository from
 * the stored provider and passes it through newInstance to a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQrCodeViewModel_Factory implements Factory<ScanQrCodeViewModel> {
  private final Provider<BusinessCardRepository> repositoryProvider;

  public ScanQrCodeViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScanQrCodeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ScanQrCodeViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new ScanQrCodeViewModel_Factory(repositoryProvider);
  }

  /**
   * Can be called directly with a repository already in hand; it does no checks of its own.
   */
  public static ScanQrCodeViewModel newInstance(BusinessCardRepository repository) {
    return new ScanQrCodeViewModel(repository);
  }
}
