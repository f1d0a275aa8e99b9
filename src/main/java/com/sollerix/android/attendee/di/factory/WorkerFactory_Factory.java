/*
 * Builds WorkerFactory objects from a map that links each ListenableWorker subclass to a provider
 * of ChildWorkerFactory. get reads the map from the held provider on each call and passes it to
 * newInstance, which calls the WorkerFactory constructor.
 */
package com.sollerix.android.attendee.di.factory;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * A factory for {@link WorkerFactory}.
 */
public final class WorkerFactory_Factory implements Factory<WorkerFactory> {
  /**
   * The map is keyed by worker class, so each class maps to at most one child-factory provider,
   * and nothing in the map is built until its provider is called.
   */
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactory_Factory(workerFactoriesProvider);
  }

  public static WorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
    return new WorkerFactory(workerFactories);
  }
}
