package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.di.factory.ChildWorkerFactory
import com.sollerix.android.attendee.di.mapkey.WorkerKey
//waits: import com.sollerix.android.attendee.workers.LikeCommentWork
//waits: import com.sollerix.android.attendee.workers.LikePostWork

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Maps each worker class to its assisted factory. WorkerFactory looks up the worker class name in
 * this map to create the worker, so a worker that is not bound here cannot get injected
 * dependencies.
 */
@Module
internal abstract class WorkerBindingModule {
    //LikePostWork
    //waits: @Binds
    //waits: @IntoMap
    //waits: @WorkerKey(LikePostWork::class)
    //waits: internal abstract fun likePostWork(factory: LikePostWork.Factory): ChildWorkerFactory

    /**
     * As with LikePostWork, each worker class may appear only once as a WorkerKey.
     */
    //waits: @Binds
    //waits: @IntoMap
    //waits: @WorkerKey(LikeCommentWork::class)
    //waits: internal abstract fun likeCommentWork(factory: LikeCommentWork.Factory): ChildWorkerFactory
}
