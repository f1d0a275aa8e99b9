/*
 * Supplies an AgoraEventHandler from the AgoraModule passed in at construction. get() delegates to
 * the static provideAgoraEventHandler, which calls the module method and rejects a null result.
 * Nothing is cached, so every get() calls the module again.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgoraModule_ProvideAgoraEventHandlerFactory implements Factory<AgoraEventHandler> {
  private final AgoraModule module;

  public AgoraModule_ProvideAgoraEventHandlerFactory(AgoraModule module) {
    this.module = module;
  }

  @Override
  public AgoraEventHandler get() {
    return provideAgoraEventHandler(module);
  }

  public static AgoraModule_ProvideAgoraEventHandlerFactory create(AgoraModule module) {
    return new AgoraModule_ProvideAgoraEventHandlerFactory(module);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying the message
   * below.
   */
  public static AgoraEventHandler provideAgoraEventHandler(AgoraModule instance) {
    return Preconditions.checkNotNull(instance.provideAgoraEventHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
