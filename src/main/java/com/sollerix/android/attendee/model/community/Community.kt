/*
 * Realm-stored community record keyed by id, with its organization, text fields, counts, banner
 * and creator. equals and hashCode work by value over all eleven fields, so two separate instances
 * with the same contents compare equal and hash alike.
 */
package com.sollerix.android.attendee.model.community

import com.sollerix.android.attendee.model.Creator
import com.sollerix.android.attendee.model.Image
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Community(

    @PrimaryKey
    var id: Long = 0L,

    var organizationId: Long = 0L,

    var name: String = "",

    var subHeader: String? = null,

    var description: String? = null,

    var status: String? = null,

    var groupCount: Int = 0,

    var memberCount: Int = 0,

    var banner: Image? = null,

    var createdOn: Long = 0,

    var createdBy: Creator? = null
) : RealmObject() {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // Community even when every field matches.
        if (javaClass != other?.javaClass) return false

        other as Community

        if (id != other.id) return false
        if (organizationId != other.organizationId) return false
        if (name != other.name) return false
        if (subHeader != other.subHeader) return false
        if (description != other.description) return false
        if (status != other.status) return false
        if (groupCount != other.groupCount) return false
        if (memberCount != other.memberCount) return false
        // banner and createdBy are compared with their own equals, so those types' equality rules
        // decide the result here.
        if (banner != other.banner) return false
        if (createdOn != other.createdOn) return false
        if (createdBy != other.createdBy) return false

        return true
    }

    override fun hashCode(): Int {

        // Folds the same fields equals checks, with a multiplier of 31, so equal objects get equal
        // hashes; e.g. id 1 and organizationId 2 give 31*1+2 = 33 before name is folded in.
        var result = id.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + name.hashCode()
        // A null optional field adds 0.
        result = 31 * result + (subHeader?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + groupCount
        result = 31 * result + memberCount
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + createdOn.hashCode()
        result = 31 * result + (createdBy?.hashCode() ?: 0)

        return result
    }
}
