/*
 * Supplies SpeedNetworkingMux objects to Dagger. get resolves a socket.io Socket and a Gson
 * instance from their providers and passes them to the mux constructor. create builds the factory,
 * and newInstance builds a mux from ready objects.
 */
package com.sollerix.android.attendee.repository.speednetworking;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.socket.client.Socket;

import javax.inject.Provider;

public final class SpeedNetworkingMux_Factory implements Factory<SpeedNetworkingMux> {
    private final Provider<Gson> gsonProvider;
    private final Provider<Socket> socketProvider;

    /**
     * The socket provider comes first, matching the constructor's socket then Gson order.
     */
    public SpeedNetworkingMux_Factory(Provider<Socket> provider, Provider<Gson> provider2) {
        this.socketProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override
    public SpeedNetworkingMux get() {
        // Each call creates a separate mux. Whether mux objects share one Socket depends on the
        // socket provider.
        return new SpeedNetworkingMux(this.socketProvider.get(), this.gsonProvider.get());
    }

    public static SpeedNetworkingMux_Factory create(Provider<Socket> provider, Provider<Gson> provider2) {
        return new SpeedNetworkingMux_Factory(provider, provider2);
    }

    public static SpeedNetworkingMux newInstance(Socket socket, Gson gson) {
        return new SpeedNetworkingMux(socket, gson);
    }
}
