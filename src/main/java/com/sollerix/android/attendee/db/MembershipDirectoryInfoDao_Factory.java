/*
 * Dagger factory for MembershipDirectoryInfoDao. The factory keeps a Realm provider rather than a
 * Realm, so get obtains the Realm only when a DAO is requested and passes it to newInstance, which
 * builds a new MembershipDirectoryInfoDao each time.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class MembershipDirectoryInfoDao_Factory implements Factory<MembershipDirectoryInfoDao> {
  private final Provider<Realm> realmProvider;

  public MembershipDirectoryInfoDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipDirectoryInfoDao get() {
    return newInstance(realmProvider.get());
  }

  public static MembershipDirectoryInfoDao_Factory create(Provider<Realm> realmProvider) {
    return new MembershipDirectoryInfoDao_Factory(realmProvider);
  }

  public static MembershipDirectoryInfoDao newInstance(Realm realm) {
    return new MembershipDirectoryInfoDao(realm);
  }
}
