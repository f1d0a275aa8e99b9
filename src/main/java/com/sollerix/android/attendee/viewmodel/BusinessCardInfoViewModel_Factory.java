/*
 * Builds BusinessCardInfoViewModel objects around a BusinessCardRepository. The provider is kept
 * from construction, get() resolves it, and newInstance calls the constructor with the result.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCardInfoViewModel_Factory implements Factory<BusinessCardInfoViewModel> {
  private final Provider<BusinessCardRepository> repositoryProvider;

  public BusinessCardInfoViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessCardInfoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BusinessCardInfoViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new BusinessCardInfoViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so code already holding a repository can build the view model without creating the
   * factory.
   */
  public static BusinessCardInfoViewModel newInstance(BusinessCardRepository repository) {
    return new BusinessCardInfoViewModel(repository);
  }
}
