package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.UserDao;

import dagger.a.d_2;
import dagger.a.h;

import io.realm.Realm;

import javax.a.a_2;

/**
 * Supplies UserDao. Nothing is cached here: every get() fetches a Realm from realmProvider and
 * calls the module again.
 */
public final class RealmPersistenceModule_ProvideUserDaoFactory implements d_2<UserDao> {
  private final RealmPersistenceModule module;

  private final a_2<Realm> realmProvider;

  public RealmPersistenceModule_ProvideUserDaoFactory(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public UserDao get() {
    // The Realm is taken at call time, not at construction, so each result uses the current Realm.
    return provideUserDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideUserDaoFactory create(
      RealmPersistenceModule module, a_2<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideUserDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to h.a with
   * the null-result message.
   */
  public static UserDao provideUserDao(RealmPersistenceModule instance, Realm realm) {
    return h.a(instance.provideUserDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
