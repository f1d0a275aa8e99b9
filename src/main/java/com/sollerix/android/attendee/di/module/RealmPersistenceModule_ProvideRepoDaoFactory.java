package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.RepoDao;

import dagger.a.d_2;
import dagger.a.h;

import io.realm.Realm;

import javax.a.a_2;

/**
 * Supplies RepoDao. Nothing is cached here: every get() fetches a Realm from realmProvider and
 * calls the module again.
 */
public final class RealmPersistenceModule_ProvideRepoDaoFactory implements d_2<RepoDao> {
  private final RealmPersistenceModule module;

  private final a_2<Realm> realmProvider;

  public RealmPersistenceModule_ProvideRepoDaoFactory(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public RepoDao get() {
    // The Realm is taken at call time, not at construction, so each result uses the current Realm.
    return provideRepoDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideRepoDaoFactory create(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideRepoDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to h.a with
   * the null-result message.
   */
  public static RepoDao provideRepoDao(RealmPersistenceModule instance, Realm realm) {
    return h.a(instance.provideRepoDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
