/*
 * Sends a "Like" on a post in the background, and on failure returns both an error message and a
 * code as work output. inputData writes the keys that doWork later reads, so the key names must
 * match in both places. doWork builds a RequestPost whose relation is the group when the group id
 * is positive and the community otherwise. It then waits for the repository's first emission. On
 * any throwable it logs the error, calls updatePostReact with false and fails.
 */
package com.sollerix.android.attendee.workers

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sollerix.android.attendee.di.factory.ChildWorkerFactory
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.repository.LiveWallRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class LikePostWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val liveWallRepository: LiveWallRepository
) : Worker(appContext, params) {

    override fun doWork(): Result {
        val orgId = inputData.getLong("org_id", -1)
        val communityId = inputData.getLong("communityId", -1)
        val postId = inputData.getLong("post_id", -1)
        // This reads -1 when inputData was given a null groupId, because the key is then never
        // written.
        val groupId = inputData.getLong("group_id", -1)
        // A valid group id makes the group the relation, otherwise the community
        val (relationId, relationType) = if (groupId > 0) {
            Pair(groupId, "CommunityGroup")
        } else {
            Pair(communityId, "Community")
        }
        return try {
            val requestBody = RequestPost.Builder()
                .addRelationId(relationId)
                .addRelationType(relationType)
                .addObjectType("Post")
                .addObjectId(postId)
                .addAction("Like")
                .addCommunityId(communityId)
                .build()

            // This blocks until the first item arrives, and any error it raises goes to the catch.
            liveWallRepository.loadReaction(orgId.toString(), requestBody).blockingFirst()
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            // A code of -1 uses the exception's localized message. Another code, such as 500,
            // becomes "Error with code: 500".
            val errorCode = (ResultWithCode.error<String>(e) as ResultWithCode.Error<String>).errorCode
            val errorMessage = when (errorCode) {
                -1 -> e.localizedMessage
                else -> "Error with code: $errorCode"
            }

            // This is called with false on every failure path. The groupId passed is the value
            // read above, so it may be -1.
            liveWallRepository.updatePostReact(orgId, communityId, postId, groupId, false)
            // Observers of the LiveData from GlueUpWorkManager can read both keys from a failed
            // WorkInfo.
            val outputData = Data.Builder()
                .putString("error_message", errorMessage)
                .putInt("error_code", errorCode)
                .build()
            Result.failure(outputData)
        }
    }

    @AssistedInject.Factory
    interface Factory : ChildWorkerFactory

    companion object {
        /**
         * groupId has no default here, unlike the comment worker, so callers must pass it, even as
         * null.
         */
        fun inputData(orgId: Long, communityId: Long, postId: Long, groupId: Long?): Data {
            return Data.Builder()
                .putLong("org_id", orgId)
                .putLong("communityId", communityId)
                .putLong("post_id", postId)
                .also { builder -> groupId?.let { builder.putLong("group_id", it) } }
                .build()
        }
    }
}
