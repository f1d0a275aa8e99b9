/*
 * Realm-stored record of one organization subscription option with its membership and
 * auto-subscribe flags, display order and creation time. Equality and hashing are value-based over
 * every field, so two instances match only when all stored values match.
 */
package com.sollerix.android.attendee.model.org

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * The class is open and every constructor parameter has a default, which gives Realm the
 * subclassable type and no-argument constructor it needs; id is the primary key.
 */
@RealmClass
open class OrgSubscription(
        @PrimaryKey
        var id: Long = 0,
        var organizationId: Long = 0,
        var name: String? = null,
        var description: String? = null,
        var subscribed: Boolean = false,
        var workingGroup: Boolean = false,
        var memberOnly: Boolean = false,
        var memberAutoSubscribe: Boolean = false,
        var nonMemberAutoSubscribe: Boolean = false,
        var userAutoSubscribe: Boolean = false,
        var isGdprActivated: Boolean = false,
        var order: Int = 0,
        var createdOn: Long = 0
) : RealmObject() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because classes must match exactly, a subclass instance never equals a plain one, even
        // with identical field values.
        if (javaClass != other?.javaClass) return false

        // All thirteen fields are compared, so two records with the same id but, say, different
        // subscribed values are unequal.
        other as OrgSubscription

        if (id != other.id) return false
        if (organizationId != other.organizationId) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (subscribed != other.subscribed) return false
        if (workingGroup != other.workingGroup) return false
        if (memberOnly != other.memberOnly) return false
        if (memberAutoSubscribe != other.memberAutoSubscribe) return false
        if (nonMemberAutoSubscribe != other.nonMemberAutoSubscribe) return false
        if (userAutoSubscribe != other.userAutoSubscribe) return false
        if (isGdprActivated != other.isGdprActivated) return false
        if (order != other.order) return false
        if (createdOn != other.createdOn) return false

        return true
    }

    /**
     * Fields are folded in the same order equals checks them, each step multiplying by 31; a null
     * name or description contributes 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + organizationId.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + subscribed.hashCode()
        result = 31 * result + workingGroup.hashCode()
        result = 31 * result + memberOnly.hashCode()
        result = 31 * result + memberAutoSubscribe.hashCode()
        result = 31 * result + nonMemberAutoSubscribe.hashCode()
        result = 31 * result + userAutoSubscribe.hashCode()
        result = 31 * result + isGdprActivated.hashCode()
        // Since order is already an Int, its value is added directly as its own hash.
        result = 31 * result + order
        result = 31 * result + createdOn.hashCode()
        return result
    }
}
