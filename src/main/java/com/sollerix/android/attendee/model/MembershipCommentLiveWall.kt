/*
 * Realm-stored comment keyed by id, carrying reactions, images, documents and its author.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MembershipCommentLiveWall : RealmObject() {
    @PrimaryKey
    var id: Long? = null
    var communityId: Long = 0
    var organizationId: Long? = null
    var relationId: Long? = null
    var relationType: String? = null
    var isParent: Boolean? = null
    /**
     * A reply holds its parent both as an object and as parentCommentId; these are separate
     * fields, and nothing here keeps them in step.
     */
    var parentComment: MembershipCommentLiveWall? = null
    var parentCommentId: Long? = null
    var postId: Long? = null
    var createdOn: Long? = null
    var textContent: String? = null
    var myReactions: RealmList<CommentLiveReaction>? = null
    var imageContent: RealmList<LiveImageContent>? = null
    var documents: RealmList<LiveDocumentContent>? = null
    var user: CommentLiveUser? = null
    var reactionCount: Int? = null
    var replyCount: Int? = null
}
