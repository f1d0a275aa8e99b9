/*
 * Maps worker classes to their factories. Each @Binds @IntoMap entry stores a worker's nested
 * Factory as a ChildWorkerFactory, keyed by the class given in @WorkerKey.
 */
package com.sollerix.android.attendee.di.module

import com.sollerix.android.attendee.di.factory.ChildWorkerFactory
import com.sollerix.android.attendee.di.mapkey.WorkerKey
import com.sollerix.android.attendee.workers.LikeCommentWork
import com.sollerix.android.attendee.workers.LikePostWork

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class WorkerBindingModule {
    //LikePostWork
    @Binds
    @IntoMap
    @WorkerKey(LikePostWork::class)
    internal abstract fun likePostWork(factory: LikePostWork.Factory): ChildWorkerFactory

    /**
     * A worker class without an entry here has no ChildWorkerFactory in this map.
     */
    @Binds
    @IntoMap
    @WorkerKey(LikeCommentWork::class)
    internal abstract fun likeCommentWork(factory: LikeCommentWork.Factory): ChildWorkerFactory
}
