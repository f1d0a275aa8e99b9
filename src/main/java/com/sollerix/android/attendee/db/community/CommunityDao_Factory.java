package com.sollerix.android.attendee.db.community;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link CommunityDao}.
 */
public final class CommunityDao_Factory implements d_2<CommunityDao> {
  /**
   * Queried anew per get(), so the Realm is not fixed when the factory is created.
   */
  private final a_2<Realm> realmProvider;

  public CommunityDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityDao get() {
    return newInstance(realmProvider.get());
  }

  public static CommunityDao_Factory create(a_2<Realm> realmProvider) {
    return new CommunityDao_Factory(realmProvider);
  }

  /**
   * Static entry for building a DAO around a Realm the caller already owns.
   */
  public static CommunityDao newInstance(Realm realm) {
    return new CommunityDao(realm);
  }
}
