/*
 * Supplies a MembershipDao on demand: get() takes a Realm from realmProvider and passes it, with
 * the stored module, to provideMembershipDao, where the module builds the DAO and a null check
 * guards the result. Construction only stores both arguments.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.MembershipDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideMembershipDaoFactory implements Factory<MembershipDao> {
  private final RealmPersistenceModule module;

  /**
   * Read on each get(), not at construction, so the Realm is obtained when the DAO is requested.
   */
  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideMembershipDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipDao get() {
    // Each call builds its result through the module; whether calls return the same DAO depends on
    // the module's provideMembershipDao.
    return provideMembershipDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideMembershipDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideMembershipDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to Preconditions.checkNotNull with
   * the null-result message.
   */
  public static MembershipDao provideMembershipDao(RealmPersistenceModule instance, Realm realm) {
    // A null from the module ends in a NullPointerException with the message.
    return Preconditions.checkNotNull(instance.provideMembershipDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
