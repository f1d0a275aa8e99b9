package com.sollerix.android.attendee.db.community;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link CommunityMemberDao}.
 */
public final class CommunityMemberDao_Factory implements d_2<CommunityMemberDao> {
  /**
   * Fetched again on each get(), so the Realm's lifetime is the provider's to decide, not this
   * factory's.
   */
  private final a_2<Realm> realmProvider;

  public CommunityMemberDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityMemberDao get() {
    return newInstance(realmProvider.get());
  }

  public static CommunityMemberDao_Factory create(a_2<Realm> realmProvider) {
    return new CommunityMemberDao_Factory(realmProvider);
  }

  /**
   * Wraps the Realm passed in, so the caller owns that instance.
   */
  public static CommunityMemberDao newInstance(Realm realm) {
    return new CommunityMemberDao(realm);
  }
}
