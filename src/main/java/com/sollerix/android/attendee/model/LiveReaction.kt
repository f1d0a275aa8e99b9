/*
 * Stores one reaction as a Realm object keyed by id. It links an acting user to a related record
 * and to a target object, each named by a type and an id. Equality and hashing both use every
 * field, the nested user included, so two reactions match only when all their values agree.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LiveReaction : RealmObject() {

    @PrimaryKey
    var id: Long? = 0

    var organizationId: Long? = 0

    var communityId: Long = 0

    var relationType: String? = null

    var relationId: Long? = 0

    var objectType: String? = null

    var objectId: Long? = 0

    var action: String? = null

    var user: LiveUser? = null

    var createdOn: Long? = 0

    var likeByUser = false

    /**
     * Compares the fields in the same order hashCode uses them and returns false at the first
     * difference. The user field is compared with LiveUser.equals, so two reactions are equal only
     * if their users are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as LiveReaction

        if (id != other.id) return false
        if (organizationId != other.organizationId) return false
        if (communityId != other.communityId) return false
        if (relationType != other.relationType) return false
        if (relationId != other.relationId) return false
        if (objectType != other.objectType) return false
        if (objectId != other.objectId) return false
        if (action != other.action) return false
        if (user != other.user) return false
        if (createdOn != other.createdOn) return false
        return likeByUser == other.likeByUser
    }

    /**
     * Folds each field into the result with the multiply-by-31 step, counting a null field as 0,
     * so it stays consistent with equals; changing any field afterwards changes the hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (organizationId?.hashCode() ?: 0)
        result = 31 * result + communityId.hashCode()
        result = 31 * result + (relationType?.hashCode() ?: 0)
        result = 31 * result + (relationId?.hashCode() ?: 0)
        result = 31 * result + (objectType?.hashCode() ?: 0)
        result = 31 * result + (objectId?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (user?.hashCode() ?: 0)
        result = 31 * result + (createdOn?.hashCode() ?: 0)
        result = 31 * result + likeByUser.hashCode()
        return result
    }
}
