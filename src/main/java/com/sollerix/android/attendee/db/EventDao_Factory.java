/*
 * Dagger factory for EventDao, which needs both a Realm and an SPInstance. Each get resolves both
 * providers and passes the results to newInstance, producing a new EventDao per call.
 */
package com.sollerix.android.attendee.db;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class EventDao_Factory implements Factory<EventDao> {
  private final Provider<Realm> realmProvider;

  private final Provider<SPInstance> spInstanceProvider;

  public EventDao_Factory(Provider<Realm> realmProvider, Provider<SPInstance> spInstanceProvider) {
    this.realmProvider = realmProvider;
    this.spInstanceProvider = spInstanceProvider;
  }

  @Override
  public EventDao get() {
    // Argument order matches the EventDao constructor, realm then spInstance, and Java evaluates
    // the two provider calls left to right.
    return newInstance(realmProvider.get(), spInstanceProvider.get());
  }

  public static EventDao_Factory create(Provider<Realm> realmProvider,
      Provider<SPInstance> spInstanceProvider) {
    return new EventDao_Factory(realmProvider, spInstanceProvider);
  }

  public static EventDao newInstance(Realm realm, SPInstance spInstance) {
    return new EventDao(realm, spInstance);
  }
}
