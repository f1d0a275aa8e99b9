/*
 * Builds a socket.io Socket through SocketModule.socket, feeding it an SPInstance and IO.Options
 * pulled from two injected providers. get() resolves both providers and then hands them to the
 * static socket() helper, which calls the module and throws NullPointerException on a null result.
 * Nothing is kept between calls, so each get() invokes the module method again.
 */
package com.sollerix.android.attendee.di.module;

import com.sollerix.android.attendee.utils.SPInstance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.IO;
import io.socket.client.Socket;

import javax.inject.Provider;

public final class SocketModule_SocketFactory implements Factory<Socket> {
  private final SocketModule module;

  private final Provider<SPInstance> spInstanceProvider;

  private final Provider<IO.Options> optionsProvider;

  public SocketModule_SocketFactory(SocketModule module, Provider<SPInstance> spInstanceProvider,
      Provider<IO.Options> optionsProvider) {
    this.module = module;
    this.spInstanceProvider = spInstanceProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public Socket get() {
    // The providers are asked here at call time, not in the constructor, so both dependencies are
    // resolved only when a Socket is requested.
    return socket(module, spInstanceProvider.get(), optionsProvider.get());
  }

  public static SocketModule_SocketFactory create(SocketModule module,
      Provider<SPInstance> spInstanceProvider, Provider<IO.Options> optionsProvider) {
    return new SocketModule_SocketFactory(module, spInstanceProvider, optionsProvider);
  }

  public static Socket socket(SocketModule instance, SPInstance sPInstance, IO.Options options) {
    return Preconditions.checkNotNull(instance.socket(sPInstance, options), "Cannot return null from a non-@Nullable @Provides method");
  }
}
