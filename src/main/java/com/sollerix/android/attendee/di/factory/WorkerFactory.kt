/*
 * Creates WorkManager workers through the first injected ChildWorkerFactory whose key is the named
 * class or a subclass of it.
 */
package com.sollerix.android.attendee.di.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider

class WorkerFactory @Inject constructor(
        private val workerFactories: MutableMap<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>
) : androidx.work.WorkerFactory() {

    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val factoryProvider = workerFactories.entries.firstOrNull {
            // Class.forName throws ClassNotFoundException for an unknown name; when nothing
            // matches, the method returns null and WorkManager handles the worker elsewhere.
            Class.forName(workerClassName).isAssignableFrom(it.key)
        }?.value ?: return null
        return factoryProvider.get().create(
                appContext = appContext,
                params = workerParameters
        )
    }
}
