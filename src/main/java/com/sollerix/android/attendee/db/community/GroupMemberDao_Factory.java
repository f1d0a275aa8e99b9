package com.sollerix.android.attendee.db.community;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link GroupMemberDao}.
 */
public final class GroupMemberDao_Factory implements d_2<GroupMemberDao> {
  /**
   * Asked for a Realm on every get(), never cached here.
   */
  private final a_2<Realm> realmProvider;

  public GroupMemberDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public GroupMemberDao get() {
    return newInstance(realmProvider.get());
  }

  public static GroupMemberDao_Factory create(a_2<Realm> realmProvider) {
    return new GroupMemberDao_Factory(realmProvider);
  }

  /**
   * Static path for building the DAO around a Realm the caller holds.
   */
  public static GroupMemberDao newInstance(Realm realm) {
    return new GroupMemberDao(realm);
  }
}
