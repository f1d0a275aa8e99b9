/*
 * Realm-persisted organization record holding an id, names, logos, a status string and membership
 * flags. It orders by name, and equality covers every stored property, with hashCode built from
 * the same fields so that equal objects hash alike.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Organization : RealmObject(), Comparable<Organization> {

    /**
     * Realm primary key, so no two stored organizations share an id; the JvmName annotations fix
     * the getter and setter names.
     */
    @PrimaryKey
    @get:JvmName("getId")
    @set:JvmName("setId")
    var id: Long = 0

    @get:JvmName("getName")
    @set:JvmName("setName")
    var name: String? = null

    @get:JvmName("getShortName")
    @set:JvmName("setShortName")
    var shortName: String? = null

    @get:JvmName("getLogo")
    @set:JvmName("setLogo")
    var logo: CMLogo? = null

    @get:JvmName("getSquaredLogo")
    @set:JvmName("setSquaredLogo")
    var squaredLogo: CMSquaredLogo? = null

    @get:JvmName("getStatus")
    @set:JvmName("setStatus")
    var status: String? = null

    @get:JvmName("getMember")
    @set:JvmName("setMember")
    var member: Boolean = false

    @get:JvmName("getUserOrganization")
    @set:JvmName("setUserOrganization")
    var userOrganization: Boolean = false

    /**
     * Carries no JvmName annotations, so Kotlin's default accessors isLiveWallAccessible and
     * setLiveWallAccessible apply.
     */
    var isLiveWallAccessible: Boolean = false

    /**
     * Sorts by name with case-sensitive String.compareTo, so "Zeta" comes before "alpha"; a null
     * name on either side throws through !!.
     */
    override fun compareTo(other: Organization): Int {
        val otherName = other.name!!
        return name!!.compareTo(otherName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Requires the same runtime class, so an instance of any other class is never equal.
        if (javaClass != other?.javaClass) {
            return false
        }

        other as Organization

        if (id != other.id) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (shortName != other.shortName) {
            return false
        }
        // Logos are compared with their own equals.
        if (logo != other.logo) {
            return false
        }
        if (squaredLogo != other.squaredLogo) {
            return false
        }
        if (status != other.status) {
            return false
        }
        if (member != other.member) {
            return false
        }
        if (userOrganization != other.userOrganization) {
            return false
        }
        if (isLiveWallAccessible != other.isLiveWallAccessible) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields equals checks, in the same order, multiplying by 31 each step; null
        // fields add 0.
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (shortName?.hashCode() ?: 0)
        result = 31 * result + (logo?.hashCode() ?: 0)
        result = 31 * result + (squaredLogo?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + member.hashCode()
        result = 31 * result + userOrganization.hashCode()
        result = 31 * result + isLiveWallAccessible.hashCode()
        return result
    }
}
