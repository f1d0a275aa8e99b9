/*
 * Creates GroupMemberDao objects from a Realm. get asks the held provider for a Realm on each call
 * and hands it to newInstance; create and the constructor only store the provider.
 */
package com.sollerix.android.attendee.db.community;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link GroupMemberDao}.
 */
public final class GroupMemberDao_Factory implements Factory<GroupMemberDao> {
  private final Provider<Realm> realmProvider;

  public GroupMemberDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public GroupMemberDao get() {
    // Separate calls give separate DAO objects, each built around the Realm the provider gives at
    // that moment.
    return newInstance(realmProvider.get());
  }

  public static GroupMemberDao_Factory create(Provider<Realm> realmProvider) {
    return new GroupMemberDao_Factory(realmProvider);
  }

  public static GroupMemberDao newInstance(Realm realm) {
    return new GroupMemberDao(realm);
  }
}
