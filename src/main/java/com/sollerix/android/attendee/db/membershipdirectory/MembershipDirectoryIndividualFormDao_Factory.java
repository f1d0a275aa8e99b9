/*
 * Supplies MembershipDirectoryIndividualFormDao objects to the injection graph. The factory stores
 * a Realm provider; each get call reads a Realm from it and passes it to newInstance, which builds
 * the DAO. Code that already holds a Realm can call newInstance itself.
 */
package com.sollerix.android.attendee.db.membershipdirectory;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * A factory for {@link MembershipDirectoryIndividualFormDao}.
 */
public final class MembershipDirectoryIndividualFormDao_Factory implements Factory<MembershipDirectoryIndividualFormDao> {
  private final Provider<Realm> realmProvider;

  public MembershipDirectoryIndividualFormDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipDirectoryIndividualFormDao get() {
    // The Realm is fetched here, at call time, so building the factory does not yet require one.
    return newInstance(realmProvider.get());
  }

  public static MembershipDirectoryIndividualFormDao_Factory create(
      Provider<Realm> realmProvider) {
    return new MembershipDirectoryIndividualFormDao_Factory(realmProvider);
  }

  public static MembershipDirectoryIndividualFormDao newInstance(Realm realm) {
    return new MembershipDirectoryIndividualFormDao(realm);
  }
}
