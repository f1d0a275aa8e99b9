package com.sollerix.android.attendee.api

import com.sollerix.android.attendee.model.MembershipCommentLiveWall
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a live-wall comment and marks its thread: a comment without a parent heads its own thread
 * (parentCommentId is its own id), a reply carries its parent's id. The comment lists sort on both.
 */
class CommentDeserializer : JsonDeserializer<MembershipCommentLiveWall> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MembershipCommentLiveWall {
        val comment = Gson().fromJson(json, MembershipCommentLiveWall::class.java)
        val parent = comment.parentComment
        comment.isParent = parent == null
        comment.parentCommentId = parent?.id ?: comment.id
        return comment
    }
}
