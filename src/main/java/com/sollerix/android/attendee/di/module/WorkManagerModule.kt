package com.sollerix.android.attendee.di.module

import android.app.Application

import androidx.work.b_2
import androidx.work.v

import com.sollerix.android.attendee.di.factory.WorkerFactory

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Supplies WorkManager with a configuration that uses the injected WorkerFactory, so workers can
 * receive dependencies.
 */
@Module
class WorkManagerModule {
    @Singleton
    @Provides
    fun workManagerConfiguration(workerFactory: WorkerFactory): b_2 {
        return b_2.a_2()
            .a(workerFactory)
            .a()
    }

    @Singleton
    @Provides
    fun workManager(application: Application): v {
        return v.a(application)
    }
}
