package com.sollerix.android.attendee.viewmodel;

import com.sollerix.android.attendee.repository.RepoRepository;

import dagger.a.d_2;

import javax.a.a_2;

/**
 * Builds a RepoViewModel from a single RepoRepository source.
 */
public final class RepoViewModel_Factory implements d_2<RepoViewModel> {
  private final a_2<RepoRepository> repositoryProvider;

  public RepoViewModel_Factory(a_2<RepoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepoViewModel get() {
    // Fetches the repository on each call and returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static RepoViewModel_Factory create(a_2<RepoRepository> repositoryProvider) {
    return new RepoViewModel_Factory(repositoryProvider);
  }

  /**
   * Direct construction from a ready repository value.
   */
  public static RepoViewModel newInstance(RepoRepository repository) {
    return new RepoViewModel(repository);
  }
}
