/*
 * Supplies a socket.io client aimed at port 9000 of the saved login server, built with the options
 * that socketOptions returns.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getDefaultServer
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.Polling

/**
 * The speed-networking socket: socket.io on the saved login server's port 9000, over polling.
 */
@Module
class SocketModule {

    /**
     * Unscoped: every injection gets a new Socket, which stays unconnected until a caller calls
     * connect.
     */
    @Provides
    fun socket(spInstance: SPInstance, options: IO.Options): Socket {
        val serverDomain = spInstance.userLoginSavedServer.getIfNotNullOrBlank(getDefaultServer)
        return IO.socket("http://$serverDomain:9000", options)
    }

    @Provides
    fun socketOptions(): IO.Options {
        return IO.Options().apply {
            // With only polling listed, the client stays on HTTP long-polling and never upgrades
            // to WebSocket.
            transports = arrayOf(Polling.NAME)
        }
    }
}
