/*
 * Supplies a MembershipGroupDao on demand: get() asks realmProvider for a Realm, then
 * provideMembershipGroupDao passes it to the stored module and null-checks the DAO returned. The
 * constructor and create() only store the module and provider, so no Realm is requested until
 * get() runs.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.MembershipGroupDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideMembershipGroupDaoFactory implements Factory<MembershipGroupDao> {
  private final RealmPersistenceModule module;

  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideMembershipGroupDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipGroupDao get() {
    // The Realm comes from the provider on every call; this factory keeps no Realm between calls.
    return provideMembershipGroupDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideMembershipGroupDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideMembershipGroupDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The module's result goes to
   * Preconditions.checkNotNull with the null-result message.
   */
  public static MembershipGroupDao provideMembershipGroupDao(RealmPersistenceModule instance,
      Realm realm) {
    // A null DAO from the module is reported as a NullPointerException rather than handed back.
    return Preconditions.checkNotNull(instance.provideMembershipGroupDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
