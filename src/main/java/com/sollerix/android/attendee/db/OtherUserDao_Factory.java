/*
 * Dagger factory for OtherUserDao. Each get resolves the stored Realm provider at call time and
 * passes the Realm to newInstance, which constructs a new DAO.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class OtherUserDao_Factory implements Factory<OtherUserDao> {
  private final Provider<Realm> realmProvider;

  public OtherUserDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public OtherUserDao get() {
    return newInstance(realmProvider.get());
  }

  public static OtherUserDao_Factory create(Provider<Realm> realmProvider) {
    return new OtherUserDao_Factory(realmProvider);
  }

  public static OtherUserDao newInstance(Realm realm) {
    return new OtherUserDao(realm);
  }
}
