/*
 * Provides a WorkManager Configuration that uses the app's WorkerFactory, and the WorkManager
 * instance for the application.
 */
package com.sollerix.android.attendee.di.module

import android.app.Application

import androidx.work.Configuration
import androidx.work.WorkManager

import com.sollerix.android.attendee.di.factory.WorkerFactory

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class WorkManagerModule {
    @Singleton
    @Provides
    fun workManagerConfiguration(workerFactory: WorkerFactory): Configuration {
        return Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
    }

    @Singleton
    @Provides
    fun workManager(application: Application): WorkManager {
        return WorkManager.getInstance(application)
    }
}
