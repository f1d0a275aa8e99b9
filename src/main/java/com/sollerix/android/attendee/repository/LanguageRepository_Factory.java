/*
 * Gives Dagger LanguageRepository objects, each built from a LanguageDao and a LanguageApi fetched
 * through the stored providers when get() runs.
 */
package com.sollerix.android.attendee.repository;

import com.sollerix.android.attendee.api.service.LanguageApi;
import com.sollerix.android.attendee.db.LanguageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageRepository_Factory implements Factory<LanguageRepository> {
  private final Provider<LanguageDao> daoProvider;

  private final Provider<LanguageApi> apiProvider;

  public LanguageRepository_Factory(Provider<LanguageDao> daoProvider,
      Provider<LanguageApi> apiProvider) {
    this.daoProvider = daoProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LanguageRepository get() {
    // The DAO provider is asked before the API provider, because Java evaluates arguments left to
    // right.
    return newInstance(daoProvider.get(), apiProvider.get());
  }

  public static LanguageRepository_Factory create(Provider<LanguageDao> daoProvider,
      Provider<LanguageApi> apiProvider) {
    return new LanguageRepository_Factory(daoProvider, apiProvider);
  }

  /**
   * Direct construction path for callers that already hold both objects.
   */
  public static LanguageRepository newInstance(LanguageDao dao, LanguageApi api) {
    return new LanguageRepository(dao, api);
  }
}
