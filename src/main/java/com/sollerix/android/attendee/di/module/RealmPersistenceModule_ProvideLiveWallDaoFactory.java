package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.LiveWallDao;

import dagger.a.d_2;
import dagger.a.h;

import io.realm.Realm;

import javax.a.a_2;

/**
 * Supplies LiveWallDao. Nothing is cached here: every get() fetches a Realm from realmProvider and
 * calls the module again.
 */
public final class RealmPersistenceModule_ProvideLiveWallDaoFactory implements d_2<LiveWallDao> {
  private final RealmPersistenceModule module;

  private final a_2<Realm> realmProvider;

  public RealmPersistenceModule_ProvideLiveWallDaoFactory(RealmPersistenceModule module,
      a_2<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public LiveWallDao get() {
    // The Realm is taken at call time, not at construction, so each result uses the Realm current
    // for that call.
    return provideLiveWallDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideLiveWallDaoFactory create(
      RealmPersistenceModule module, a_2<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideLiveWallDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The result goes to h.a with
   * the null-result message.
   */
  public static LiveWallDao provideLiveWallDao(RealmPersistenceModule instance, Realm realm) {
    return h.a(instance.provideLiveWallDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
