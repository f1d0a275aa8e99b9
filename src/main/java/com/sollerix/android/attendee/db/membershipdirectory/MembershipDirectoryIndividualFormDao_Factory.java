package com.sollerix.android.attendee.db.membershipdirectory;

import dagger.a.d_2;

import io.realm.Realm;

import javax.a.a_2;

/**
 * A factory for {@link MembershipDirectoryIndividualFormDao}.
 */
public final class MembershipDirectoryIndividualFormDao_Factory implements d_2<MembershipDirectoryIndividualFormDao> {
  /**
   * Resolved on each get(), so every DAO returned is paired with whatever Realm the provider
   * yields at that call.
   */
  private final a_2<Realm> realmProvider;

  public MembershipDirectoryIndividualFormDao_Factory(a_2<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public MembershipDirectoryIndividualFormDao get() {
    return newInstance(realmProvider.get());
  }

  public static MembershipDirectoryIndividualFormDao_Factory create(
      a_2<Realm> realmProvider) {
    return new MembershipDirectoryIndividualFormDao_Factory(realmProvider);
  }

  /**
   * Static constructor path, letting callers supply their own Realm without going through the
   * provider.
   */
  public static MembershipDirectoryIndividualFormDao newInstance(Realm realm) {
    return new MembershipDirectoryIndividualFormDao(realm);
  }
}
