/*
 * Sends a "Like" on a comment in the background and reports failure through the work output. The
 * companion inputData writes the keys that doWork reads back, so the key strings must match in
 * both places. doWork picks the relation, which is the group if the group id is positive and the
 * community otherwise. It then blocks on the repository call. On any throwable it logs the error,
 * calls updateCommentReact with false, and fails with a message.
 */
package com.sollerix.android.attendee.workers

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.sollerix.android.attendee.di.factory.ChildWorkerFactory
import com.sollerix.android.attendee.network.RequestPost
import com.sollerix.android.attendee.repository.CommentLiveWallRepository
import com.sollerix.android.attendee.sealedclass.ResultWithCode
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import timber.log.Timber

class LikeCommentWork @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val repository: CommentLiveWallRepository
) : Worker(appContext, params) {

    override fun doWork(): Result {
        // Missing keys read as -1, and group_id is missing whenever no groupId was given.
        val orgId = inputData.getLong("org_id", -1)
        val communityId = inputData.getLong("communityId", -1)
        val commentId = inputData.getLong("comment_id", -1)
        val groupId = inputData.getLong("group_id", -1)
        // A valid group id makes the group the relation, otherwise the community
        val (relationId, relationType) = if (groupId > 0) {
            Pair(groupId, "CommunityGroup")
        } else {
            Pair(communityId, "Community")
        }

        return try {
            val post = RequestPost.Builder()
                .addObjectType("Comment")
                .addAction("Like")
                .addObjectId(commentId)
                .addRelationId(relationId)
                .addRelationType(relationType)
                .addCommunityId(communityId)
                .build()
            // blockingFirst holds the worker thread until the first emission. An error raised
            // there lands in the catch below.
            repository.reactToComment(orgId.toString(), post).blockingFirst()
            Result.success()
        } catch (e: Throwable) {
            Timber.e(e)
            // A code of -1 uses the exception's localized message. Any other code, such as 404,
            // gives "Error with code: 404".
            val errorCode = (ResultWithCode.error<String>(e) as ResultWithCode.Error<String>).errorCode
            val errorMessage = when (errorCode) {
                -1 -> e.localizedMessage
                else -> "Error with code: $errorCode"
            }
            // This runs before the failure is returned, and it passes the raw groupId, which is -1
            // when none was supplied.
            repository.updateCommentReact(orgId, communityId, commentId, groupId, false)
            // Only the message goes into the output. LikePostWork also adds error_code.
            val outputData = Data.Builder().putString("error_message", errorMessage).build()
            Result.failure(outputData)
        }
    }

    @AssistedInject.Factory
    interface Factory : ChildWorkerFactory

    companion object {
        /**
         * A null groupId omits the key, so doWork falls back to the community relation.
         */
        fun inputData(orgId: Long, communityId: Long, commentId: Long, groupId: Long? = null): Data {
            return Data.Builder()
                .putLong("org_id", orgId)
                .putLong("communityId", communityId)
                .putLong("comment_id", commentId)
                .also { builder -> groupId?.let { builder.putLong("group_id", it) } }
                .build()
        }
    }
}
