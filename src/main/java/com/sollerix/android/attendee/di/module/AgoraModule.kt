/*
 * Provides the Agora helper objects as unscoped bindings, so every injection point receives a
 * freshly constructed instance.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.utils.agora.rtc.AgoraEventHandler
import com.sollerix.android.attendee.utils.agora.rtc.EngineConfig
import com.sollerix.android.attendee.utils.agora.stats.StatsManager
import dagger.Module
import dagger.Provides

@Module
class AgoraModule {

    @Provides
    fun provideAgoraEventHandler(): AgoraEventHandler {
        return AgoraEventHandler()
    }

    @Provides
    fun provideEngineConfig(): EngineConfig {
        // Each EngineConfig starts with these preset index values; a caller changing its own
        // instance does not affect other injected configs.
        val config = EngineConfig()
        config.videoDimenIndex = 2
        config.mirrorLocalIndex = 0
        config.mirrorRemoteIndex = 0
        config.mirrorEncodeIndex = 0
        return config
    }

    @Provides
    fun provideStatsManager(): StatsManager {
        return StatsManager()
    }

}
