/*
 * Parses a live-wall comment response with the app's own Gson and checks how comments are threaded
 * and how the pagination total is exposed. A comment with no parentComment becomes a parent whose
 * parentCommentId is its own id, and a reply takes the id of the comment it names.
 */
package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.di.module.AppModule
import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

class CommentDeserializerTest {

    /**
     * The Gson comes from AppModule, so the parsing here matches the parsing in the app.
     */
    private val gson = AppModule().providesGson()

    @Test
    fun commentsAreThreadedUnderTheirParent() {
        val body = """
            {"value": [
                {"id": 10, "postId": 5, "textContent": "first", "reactionCount": 2},
                {"id": 11, "postId": 5, "textContent": "a reply", "parentComment": {"id": 10}}
             ],
             "metadata": {"pagination": {"total": 2}}}
        """
        val response: GenericApiResponse<List<MembershipCommentLiveWall>> =
            gson.fromJson(body, object : TypeToken<GenericApiResponse<List<MembershipCommentLiveWall>>>() {}.type)

        // Destructuring takes the first two entries in array order, and it throws if fewer than
        // two arrive.
        val (comment, reply) = response.value!!
        assertEquals(true, comment.isParent)
        // Comment 10 has no parentComment, yet its parentCommentId is 10, so it and its reply
        // share the thread id 10.
        assertEquals(10L, comment.parentCommentId)
        assertEquals(2, comment.reactionCount)
        assertEquals(false, reply.isParent)
        assertEquals(10L, reply.parentCommentId)
        assertEquals("a reply", reply.textContent)
        assertEquals(2, response.metadata?.total)
    }
}
