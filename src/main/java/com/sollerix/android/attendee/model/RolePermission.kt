/*
 * Realm-stored permission flags for one organisation, keyed by orgId.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RolePermission : RealmObject() {
    @PrimaryKey
    var orgId: Long? = 0L
    var COMMUNITY_CONTENT_DELETE: Boolean = false

    /**
     * Admin access depends only on the content-delete flag.
     */
    val hasAdminAccess: Boolean
        get() = COMMUNITY_CONTENT_DELETE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so subclasses never compare equal.
        if (javaClass != other?.javaClass) return false

        other as RolePermission

        if (orgId != other.orgId) return false
        if (COMMUNITY_CONTENT_DELETE != other.COMMUNITY_CONTENT_DELETE) return false

        return true
    }

    /**
     * A null orgId hashes to 0, so a null orgId with a false flag gives 31*0+1237 = 1237.
     */
    override fun hashCode(): Int {
        var result = orgId.hashCode()
        result = 31 * result + COMMUNITY_CONTENT_DELETE.hashCode()
        return result
    }
}
