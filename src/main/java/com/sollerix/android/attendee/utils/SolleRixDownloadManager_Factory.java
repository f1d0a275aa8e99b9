/*
 * Supplies SolleRixDownloadManager objects to the dagger framework. With no dependencies, one
 * shared factory instance is reused, yet get() and newInstance() each return a newly built
 * manager.
 */
package com.sollerix.android.attendee.utils;

import dagger.internal.Factory;

public final class SolleRixDownloadManager_Factory implements Factory<SolleRixDownloadManager> {
  private static final SolleRixDownloadManager_Factory INSTANCE = new SolleRixDownloadManager_Factory();

  @Override
  public SolleRixDownloadManager get() {
    return new SolleRixDownloadManager();
  }

  public static SolleRixDownloadManager_Factory create() {
    return INSTANCE;
  }

  public static SolleRixDownloadManager newInstance() {
    return new SolleRixDownloadManager();
  }
}
