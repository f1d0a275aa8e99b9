/*
 * Supplies a CommentLiveWallDao on demand: get() asks realmProvider for a Realm, then
 * provideCommentLiveWallDao passes that Realm to the stored module and null-checks the DAO it
 * returns. The constructor and create() only store the module and provider, so nothing touches
 * Realm until get() is called.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.db.CommentLiveWallDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmPersistenceModule_ProvideCommentLiveWallDaoFactory implements Factory<CommentLiveWallDao> {
  private final RealmPersistenceModule module;

  private final Provider<Realm> realmProvider;

  public RealmPersistenceModule_ProvideCommentLiveWallDaoFactory(RealmPersistenceModule module,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
  }

  @Override
  public CommentLiveWallDao get() {
    // A Realm is fetched afresh from the provider each time, so this factory holds no Realm of its
    // own between calls.
    return provideCommentLiveWallDao(module, realmProvider.get());
  }

  public static RealmPersistenceModule_ProvideCommentLiveWallDaoFactory create(
      RealmPersistenceModule module, Provider<Realm> realmProvider) {
    return new RealmPersistenceModule_ProvideCommentLiveWallDaoFactory(module, realmProvider);
  }

  /**
   * Static so the module call can be made without a factory instance. The module's result goes to
   * Preconditions.checkNotNull with the message for a null result.
   */
  public static CommentLiveWallDao provideCommentLiveWallDao(RealmPersistenceModule instance,
      Realm realm) {
    // The module's null result becomes a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideCommentLiveWallDao(realm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
