/*
 * Builds a ShareBusinessCardViewModel for Dagger: each get call takes a BusinessCardRepository
 * from the stored provider, and newInstance wraps it in a new view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareBusinessCardViewModel_Factory implements Factory<ShareBusinessCardViewModel> {
  /**
   * ScanQrCodeViewModel_Factory is fed by a provider of this same repository type. Whether both
   * view models end up with one shared object depends on what the provider returns.
   */
  private final Provider<BusinessCardRepository> repositoryProvider;

  public ShareBusinessCardViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ShareBusinessCardViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ShareBusinessCardViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new ShareBusinessCardViewModel_Factory(repositoryProvider);
  }

  public static ShareBusinessCardViewModel newInstance(BusinessCardRepository repository) {
    return new ShareBusinessCardViewModel(repository);
  }
}
