/*
 * Builds BusinessCardSaveViewModel objects. The factory captures a BusinessCardRepository provider
 * at construction, and every get() asks it for a repository and hands that to newInstance, which
 * constructs the view model.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.BusinessCardRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessCardSaveViewModel_Factory implements Factory<BusinessCardSaveViewModel> {
  private final Provider<BusinessCardRepository> repositoryProvider;

  public BusinessCardSaveViewModel_Factory(Provider<BusinessCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessCardSaveViewModel get() {
    // Resolving here rather than in the constructor defers getting the repository until a view
    // model is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static BusinessCardSaveViewModel_Factory create(
      Provider<BusinessCardRepository> repositoryProvider) {
    return new BusinessCardSaveViewModel_Factory(repositoryProvider);
  }

  public static BusinessCardSaveViewModel newInstance(BusinessCardRepository repository) {
    return new BusinessCardSaveViewModel(repository);
  }
}
