/*
 * Supplies IO.Options for socket.io by calling SocketModule.socketOptions() through a static
 * helper that refuses null; get() uses that helper and caches nothing, so every call reaches the
 * module.
 */
package com.sollerix.android.attendee.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;

public final class SocketModule_SocketOptionsFactory implements Factory<IO.Options> {
  private final SocketModule module;

  public SocketModule_SocketOptionsFactory(SocketModule module) {
    this.module = module;
  }

  @Override
  public IO.Options get() {
    return socketOptions(module);
  }

  public static SocketModule_SocketOptionsFactory create(SocketModule module) {
    return new SocketModule_SocketOptionsFactory(module);
  }

  public static IO.Options socketOptions(SocketModule instance) {
    // A null return from the module triggers NullPointerException with this message.
    return Preconditions.checkNotNull(instance.socketOptions(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
