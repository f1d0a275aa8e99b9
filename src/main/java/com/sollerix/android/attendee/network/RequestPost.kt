/*
 * Collects the optional fields of a post request through a chainable Builder and fixes them in an
 * object whose fields are all private and read-only. Every field defaults to null, so any setter
 * that is never called leaves that field null in the built object. The three small wrapper classes
 * hold only an id each and are stored in the request in place of bare ids or strings.
 */
package com.sollerix.android.attendee.network

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class RequestPost private constructor(
    private val relationType: String?,
    private val relationId: Long?,
    private val name: String?,
    private val objectType: String?,
    private val objectId: Long?,
    private val action: String?,
    private val textContent: String?,
    private val imageContent: List<ImageContent>?,
    private val documents: List<DocumentContent>?,
    private val postId: Long?,
    private val parentComment: ParentComment?,
    private val mentionedUserIds: List<Long>?,
    private val communityId: Long?
) {

    /**
     * As a data class, a builder can be duplicated with copy and compared by its current values
     * before build is called.
     */
    data class Builder(
        private var relationType: String? = null,
        private var relationId: Long? = null,
        private var name: String? = null,
        private var objectType: String? = null,
        private var objectId: Long? = null,
        private var action: String? = null,
        private var textContent: String? = null,
        private var imageContent: List<ImageContent>? = null,
        private var documents: List<DocumentContent>? = null,
        private var postId: Long? = null,
        private var parentComment: ParentComment? = null,
        private var mentionedUserIds: List<Long>? = null,
        private var communityId: Long? = null
    ) {

        /**
         * apply returns this same builder, so calls can be chained and end with build.
         */
        fun addRelationType(relationType: String?) = apply { this.relationType = relationType }

        /**
         * Setters that take a non-null type cannot reset a field to null once it is set; only
         * relationType, name, textContent and postId accept null.
         */
        fun addRelationId(relationId: Long) = apply { this.relationId = relationId }

        fun addName(name: String?) = apply { this.name = name }

        fun addObjectType(objectType: String) = apply { this.objectType = objectType }

        fun addObjectId(objectId: Long) = apply { this.objectId = objectId }

        fun addAction(action: String) = apply { this.action = action }

        fun addTextContent(textContent: String?) = apply { this.textContent = textContent }

        fun addImageContents(imageContent: List<ImageContent>) = apply { this.imageContent = imageContent }

        fun addDocumentContents(documentContent: List<DocumentContent>) = apply { this.documents = documentContent }

        fun addPostId(postId: Long?) = apply { this.postId = postId }

        /**
         * Wraps the bare id in ParentComment, so the request holds an object carrying the id
         * rather than the number itself.
         */
        fun addParentComment(parentCommentId: Long) = apply { this.parentComment = ParentComment(parentCommentId) }

        fun addMentions(mentionedUserIds: List<Long>) = apply { this.mentionedUserIds = mentionedUserIds }

        fun addCommunityId(communityId: Long) = apply { this.communityId = communityId }

        /**
         * Values are passed by position in constructor order; several neighbours share a type,
         * such as relationId and objectId, so reordering either list would silently swap them.
         */
        fun build() = RequestPost(
            relationType,
            relationId,
            name,
            objectType,
            objectId,
            action,
            textContent,
            imageContent,
            documents,
            postId,
            parentComment,
            mentionedUserIds,
            communityId
        )
    }

    /**
     * Value equality comes from the single id, so two wrappers with the same id are equal.
     */
    data class ImageContent(private val id: String)

    data class DocumentContent(private val id: String)

    data class ParentComment(private val id: Long)

    override fun toString(): String {
        return "RequestPost(relationType=$relationType, relationId=$relationId, name=$name, objectType=$objectType, objectId=$objectId, action=$action, textContent=$textContent, imageContent=$imageContent, postId=$postId, parentComment=$parentComment, mentionedUserIds=$mentionedUserIds, communityId=$communityId)"
    }
}
