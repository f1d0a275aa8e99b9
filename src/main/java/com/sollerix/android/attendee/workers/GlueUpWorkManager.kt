/*
 * Queues one-time background jobs that like a post or a comment, and hands the caller a LiveData
 * tracking that job. Each method builds the job input with the worker's own inputData helper, adds
 * the connected-network constraint, enqueues the request and then looks its state up by the
 * request id. The work therefore waits until the device has a network connection.
 */
package com.sollerix.android.attendee.workers

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import javax.inject.Inject

class GlueUpWorkManager @Inject constructor(private val workManager: WorkManager) {

    /**
     * A getter, so a new Constraints object is built on every read and no state is kept between
     * requests.
     */
    private val networkConnectedConstraint: Constraints
        get() = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

    /**
     * Passing no groupId leaves the group key out of the input, so the worker targets the
     * community.
     */
    fun likePost(orgId: Long, communityId: Long, postId: Long, groupId: Long? = null): LiveData<WorkInfo> {
        val inputData = LikePostWork.inputData(orgId, communityId, postId, groupId)
        val request = OneTimeWorkRequest.Builder(LikePostWork::class.java)
            .setConstraints(networkConnectedConstraint)
            .setInputData(inputData)
            .build()
        workManager.enqueue(request)
        // Once the state is FAILED, the WorkInfo output carries the worker's error_message.
        return workManager.getWorkInfoByIdLiveData(request.id)
    }

    fun likeComment(orgId: Long, communityId: Long, commentId: Long, groupId: Long? = null): LiveData<WorkInfo> {
        val inputData = LikeCommentWork.inputData(orgId, communityId, commentId, groupId)
        val request = OneTimeWorkRequest.Builder(LikeCommentWork::class.java)
            .setConstraints(networkConnectedConstraint)
            .setInputData(inputData)
            .build()
        workManager.enqueue(request)
        return workManager.getWorkInfoByIdLiveData(request.id)
    }
}
