/*
 * Builds a RepoViewModel for Dagger: get takes one RepoRepository from the stored provider, and
 * newInstance wraps it in a new view model, so each call returns a new object.
 */
package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.RepoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepoViewModel_Factory implements Factory<RepoViewModel> {
  private final Provider<RepoRepository> repositoryProvider;

  public RepoViewModel_Factory(Provider<RepoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RepoViewModel_Factory create(Provider<RepoRepository> repositoryProvider) {
    return new RepoViewModel_Factory(repositoryProvider);
  }

  /**
   * Can be used directly with an existing repository, skipping the provider.
   */
  public static RepoViewModel newInstance(RepoRepository repository) {
    return new RepoViewModel(repository);
  }
}
