/*
 * Per-worker creation contract; WorkerFactory picks one by worker class and delegates construction
 * to it.
 */
package com.sollerix.android.attendee.di.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface ChildWorkerFactory {

    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
