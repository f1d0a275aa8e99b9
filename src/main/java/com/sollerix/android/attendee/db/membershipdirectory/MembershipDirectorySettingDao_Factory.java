/*
 * Produces MembershipDirectorySettingDao objects for injection. get takes a Realm from the
 * provider kept since construction and passes it to newInstance, which calls the DAO constructor;
 * create just wraps a provider in a new factory.
 */
package com.sollerix.android.attendee.db.membershipdirectory;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link MembershipDirectorySettingDao}.
 */
public final class MembershipDirectorySettingDao_Factory implements Factory<MembershipDirectorySettingDao> {
  private final Provider<Realm> realmProvider;

  public MembershipDirectorySettingDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipDirectorySettingDao get() {
    // Each call builds a new DAO, so callers should not expect the same object from two get calls.
    return newInstance(realmProvider.get());
  }

  public static MembershipDirectorySettingDao_Factory create(Provider<Realm> realmProvider) {
    return new MembershipDirectorySettingDao_Factory(realmProvider);
  }

  public static MembershipDirectorySettingDao newInstance(Realm realm) {
    return new MembershipDirectorySettingDao(realm);
  }
}
