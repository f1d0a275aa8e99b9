package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.MembershipGroupDao;

import dagger.a.d_2;
import dagger.a.h;

import io.realm.Realm;

import javax.a.a_2;

/**
 * Supplies MembershipGroupDao. Nothing is cached here: every get() fetches a Realm from
 * realmProvider and calls the module again.
 */
public final class RealmPersistenceModule_ProvideMembershipGroupDaoFactory implements d_2<MembershipGroupDao> {
  private final RealmPersistenceModule module;

  private final a_2<Realm> realmProvider;

  public RealmPersistenceModule_ProvideMembershipGroupDaoFactory(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipGroupDao get() {
    // The Realm is taken at call time, not at construction, so each result uses the Realm current
    // for that call.
    return provideMembershipGroupDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideMembershipGroupDaoFactory create(
      RealmPersistenceModule module, a_2<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideMembershipGroupDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The module's result goes to
   * h.a with the null-result message.
   */
  public static MembershipGroupDao provideMembershipGroupDao(RealmPersistenceModule instance,
      Realm realm) {
    return h.a(instance.provideMembershipGroupDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
