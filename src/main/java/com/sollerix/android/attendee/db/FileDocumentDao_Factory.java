/*
 * Dagger factory for FileDocumentDao. create keeps the Realm provider, and get resolves it once
 * per call and wraps the result in a newly constructed DAO via newInstance.
 */
package com.sollerix.android.attendee.db;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class FileDocumentDao_Factory implements Factory<FileDocumentDao> {
  private final Provider<Realm> realmProvider;

  public FileDocumentDao_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public FileDocumentDao get() {
    return newInstance(realmProvider.get());
  }

  public static FileDocumentDao_Factory create(Provider<Realm> realmProvider) {
    return new FileDocumentDao_Factory(realmProvider);
  }

  public static FileDocumentDao newInstance(Realm realm) {
    return new FileDocumentDao(realm);
  }
}
