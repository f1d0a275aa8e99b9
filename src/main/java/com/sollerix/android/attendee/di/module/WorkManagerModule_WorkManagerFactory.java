/*
 * Yields a WorkManager from WorkManagerModule.workManager, using the Application taken from an
 * injected provider on each get(). The static helper carries the shared path that get() uses: it
 * calls the module and throws NullPointerException on a null result. Nothing is cached here.
 */
package com.sollerix.android.attendee.di.module;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_WorkManagerFactory implements Factory<WorkManager> {
  private final WorkManagerModule module;

  private final Provider<Application> applicationProvider;

  public WorkManagerModule_WorkManagerFactory(WorkManagerModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    return workManager(module, applicationProvider.get());
  }

  /**
   * This is the static counterpart to the constructor; the provider is stored here but not
   * resolved.
   */
  public static WorkManagerModule_WorkManagerFactory create(WorkManagerModule module,
      Provider<Application> applicationProvider) {
    return new WorkManagerModule_WorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager workManager(WorkManagerModule instance, Application application) {
    // If the module returns null, NullPointerException is thrown with this message instead of
    // returning null.
    return Preconditions.checkNotNull(instance.workManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
