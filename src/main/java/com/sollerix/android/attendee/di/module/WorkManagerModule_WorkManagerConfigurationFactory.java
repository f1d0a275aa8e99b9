/*
 * Produces an androidx.work Configuration by passing a WorkerFactory taken from an injected
 * provider to WorkManagerModule.workManagerConfiguration. get() fetches the WorkerFactory on each
 * call and hands it to the static helper, which calls the module and throws NullPointerException
 * if it returns null. No result is kept between calls.
 */
package com.sollerix.android.attendee.di.module;

import androidx.work.Configuration;

import com.sollerix.android.attendee.di.factory.WorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkManagerModule_WorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  /**
   * Held as a Provider, so the WorkerFactory is obtained only when get() runs, not when this
   * factory is constructed.
   */
  private final Provider<WorkerFactory> workerFactoryProvider;

  public WorkManagerModule_WorkManagerConfigurationFactory(WorkManagerModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    this.module = module;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    return workManagerConfiguration(module, workerFactoryProvider.get());
  }

  public static WorkManagerModule_WorkManagerConfigurationFactory create(WorkManagerModule module,
      Provider<WorkerFactory> workerFactoryProvider) {
    return new WorkManagerModule_WorkManagerConfigurationFactory(module, workerFactoryProvider);
  }

  /**
   * The static helper lets callers that already hold a WorkerFactory skip the provider and still
   * get the null check.
   */
  public static Configuration workManagerConfiguration(WorkManagerModule instance,
      WorkerFactory workerFactory) {
    return Preconditions.checkNotNull(instance.workManagerConfiguration(workerFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
