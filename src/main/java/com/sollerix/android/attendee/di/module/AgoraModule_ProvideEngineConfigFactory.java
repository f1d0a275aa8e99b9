/*
 * Hands out the EngineConfig built by the held AgoraModule. get() routes through the static
 * provideEngineConfig, which calls the module and fails on null. Each call reaches the module
 * anew, since no instance is stored.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraModule_ProvideEngineConfigFactory implements Factory<EngineConfig> {
  private final AgoraModule module;

  public AgoraModule_ProvideEngineConfigFactory(AgoraModule module) {
    this.module = module;
  }

  @Override
  public EngineConfig get() {
    return provideEngineConfig(module);
  }

  public static AgoraModule_ProvideEngineConfigFactory create(AgoraModule module) {
    return new AgoraModule_ProvideEngineConfigFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the quoted message rather than a
   * null binding.
   */
  public static EngineConfig provideEngineConfig(AgoraModule instance) {
    return Preconditions.checkNotNull(instance.provideEngineConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
