/*
 * Connects socket.io's Emitter.Listener callback to SpeedNetworkingMux.onPingAllMemberAck. Each
 * call passes along the mux, a long value, an attendee and a Kotlin callback fixed at
 * construction, together with the raw argument array from the socket.
 */
package com.sollerix.android.attendee.repository.speednetworking;

import io.socket.emitter.Emitter;

import kotlin.jvm.functions.Function1;

public final class SpeedNetworkingMuxListener implements Emitter.Listener {
    public final SpeedNetworkingMux f$0;
    public final long f$1;
    public final SpeedNetworking.Attendee f$2;
    public final Function1 f$3;

    public SpeedNetworkingMuxListener(SpeedNetworkingMux speedNetworkingMux, long j, SpeedNetworking.Attendee attendee, Function1 function1) {
        this.f$0 = speedNetworkingMux;
        this.f$1 = j;
        this.f$2 = attendee;
        this.f$3 = function1;
    }

    @Override
    public final void call(Object[] objArr) {
        // The socket arguments are forwarded unparsed; interpreting them, and invoking f$3, is
        // left to onPingAllMemberAck.
        SpeedNetworkingMux.onPingAllMemberAck(this.f$0, this.f$1, this.f$2, this.f$3, objArr);
    }
}
