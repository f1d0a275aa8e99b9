/*
 * Supplies a RepoDao on demand: get() takes a Realm from realmProvider and hands it, with the
 * stored module, to provideRepoDao, which returns the module's DAO after a null check. The
 * constructor and create() only store both references.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.RepoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideRepoDaoFactory implements Factory<RepoDao> {
  private final RealmPersistenceModule module;

  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideRepoDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RepoDao get() {
    // The Realm is requested from the provider on every call rather than held by this factory.
    return provideRepoDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideRepoDaoFactory create(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideRepoDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the null-result message.
   */
  public static RepoDao provideRepoDao(RealmPersistenceModule instance, Realm realm) {
    // A null result from the module ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRepoDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
