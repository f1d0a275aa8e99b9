/*
 * Obtains a StatsManager from the AgoraModule captured in the constructor. get() calls the static
 * provideStatsManager, which invokes the module and refuses null. No result is kept between calls.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.agora.stats.StatsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraModule_ProvideStatsManagerFactory implements Factory<StatsManager> {
  private final AgoraModule module;

  public AgoraModule_ProvideStatsManagerFactory(AgoraModule module) {
    this.module = module;
  }

  @Override
  public StatsManager get() {
    return provideStatsManager(module);
  }

  public static AgoraModule_ProvideStatsManagerFactory create(AgoraModule module) {
    return new AgoraModule_ProvideStatsManagerFactory(module);
  }

  /**
   * The module result is checked for null, so a null return fails here with a
   * NullPointerException.
   */
  public static StatsManager provideStatsManager(AgoraModule instance) {
    return Preconditions.checkNotNull(instance.provideStatsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
