package com.sollerix.android.attendee.di.factory;

import androidx.work.ListenableWorker;

import dagger.a.d_2;

import java.util.Map;

import javax.a.a_2;

/**
 * A factory for {@link WorkerFactory}.
 */
public final class WorkerFactory_Factory implements d_2<WorkerFactory> {
  /**
   * Keyed by worker class, with a provider of ChildWorkerFactory per key, so child factories are
   * built only when that worker type is requested.
   */
  private final a_2<Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>>> workerFactoriesProvider;

  public WorkerFactory_Factory(
      a_2<Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>>> workerFactoriesProvider) {
    this.workerFactoriesProvider = workerFactoriesProvider;
  }

  @Override
  public WorkerFactory get() {
    return newInstance(workerFactoriesProvider.get());
  }

  public static WorkerFactory_Factory create(
      a_2<Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>>> workerFactoriesProvider) {
    return new WorkerFactory_Factory(workerFactoriesProvider);
  }

  /**
   * Passes the map straight through; how an unknown worker class is handled lies with
   * WorkerFactory.
   */
  public static WorkerFactory newInstance(
      Map<Class<? extends ListenableWorker>, a_2<ChildWorkerFactory>> workerFactories) {
    return new WorkerFactory(workerFactories);
  }
}
