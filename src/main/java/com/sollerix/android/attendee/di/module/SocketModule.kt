package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.utils.SPInstance
import com.sollerix.android.attendee.utils.getDefaultServer
import com.sollerix.android.attendee.utils.getIfNotNullOrBlank
import dagger.Module
import dagger.Provides
import io.socket.client.IO
import io.socket.client.Socket

/** The speed-networking socket, on the server the user signed in to (as ApiModule's Retrofit). */
@Module
class SocketModule {

    @Provides
    fun socketOptions(): IO.Options = IO.Options()

    @Provides
    fun socket(spInstance: SPInstance, options: IO.Options): Socket {
        val serverDomain: String = spInstance.userLoginSavedServer.getIfNotNullOrBlank(getDefaultServer)!!
        return IO.socket("https://$serverDomain", options)
    }
}
