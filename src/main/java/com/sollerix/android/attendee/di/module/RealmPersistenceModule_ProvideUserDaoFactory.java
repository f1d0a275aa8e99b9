/*
 * Supplies a UserDao on demand: get() takes a Realm from realmProvider and hands it, with the
 * stored module, to provideUserDao, which returns the module's DAO after a null check.
 * Construction and create() only keep the two references.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final RealmPersistenceModule module;

  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideUserDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public UserDao get() {
    // The provider is asked for a Realm on each call, so this factory holds none between calls.
    return provideUserDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideUserDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideUserDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the null-result message.
   */
  public static UserDao provideUserDao(RealmPersistenceModule instance, Realm realm) {
    // A null DAO from the module ends here as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
