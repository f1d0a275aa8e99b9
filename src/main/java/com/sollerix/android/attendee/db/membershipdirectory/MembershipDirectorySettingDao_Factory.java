package com.sollerix.android.attendee.db.membershipdirectory;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link MembershipDirectorySettingDao}.
 */
public final class MembershipDirectorySettingDao_Factory implements d_2<MembershipDirectorySettingDao> {
  /**
   * Read again on every get(); this factory never stores a Realm, so each DAO's Realm comes from
   * the provider.
   */
  private final a_2<Realm> realmProvider;

  public MembershipDirectorySettingDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipDirectorySettingDao get() {
    return newInstance(realmProvider.get());
  }

  public static MembershipDirectorySettingDao_Factory create(a_2<Realm> realmProvider) {
    return new MembershipDirectorySettingDao_Factory(realmProvider);
  }

  /**
   * Static entry that wraps an explicitly passed Realm, bypassing the provider entirely.
   */
  public static MembershipDirectorySettingDao newInstance(Realm realm) {
    return new MembershipDirectorySettingDao(realm);
  }
}
