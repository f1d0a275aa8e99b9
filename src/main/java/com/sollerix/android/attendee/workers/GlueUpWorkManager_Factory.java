/*
 * Dagger factory for GlueUpWorkManager. get takes a WorkManager from its provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.sollerix.android.attendee.workers;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlueUpWorkManager_Factory implements Factory<GlueUpWorkManager> {
  private final Provider<WorkManager> workManagerProvider;

  public GlueUpWorkManager_Factory(Provider<WorkManager> workManagerProvider) {
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public GlueUpWorkManager get() {
    // Each call builds a new GlueUpWorkManager, though the provider may return the same
    // WorkManager every time.
    return newInstance(workManagerProvider.get());
  }

  public static GlueUpWorkManager_Factory create(Provider<WorkManager> workManagerProvider) {
    return new GlueUpWorkManager_Factory(workManagerProvider);
  }

  public static GlueUpWorkManager newInstance(WorkManager workManager) {
    return new GlueUpWorkManager(workManager);
  }
}
