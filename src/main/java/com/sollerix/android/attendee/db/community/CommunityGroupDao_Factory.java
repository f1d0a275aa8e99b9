package com.sollerix.android.attendee.db.community;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link CommunityGroupDao}.
 */
public final class CommunityGroupDao_Factory implements d_2<CommunityGroupDao> {
  /**
   * Looked up on each get(), so two DAOs may receive different Realm instances.
   */
  private final a_2<Realm> realmProvider;

  public CommunityGroupDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public CommunityGroupDao get() {
    return newInstance(realmProvider.get());
  }

  public static CommunityGroupDao_Factory create(a_2<Realm> realmProvider) {
    return new CommunityGroupDao_Factory(realmProvider);
  }

  /**
   * Static builder that skips the provider and wraps the given Realm directly.
   */
  public static CommunityGroupDao newInstance(Realm realm) {
    return new CommunityGroupDao(realm);
  }
}
