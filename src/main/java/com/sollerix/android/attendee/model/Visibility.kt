/*
 * Realm-stored visibility settings kept as strings, read through derived flags and compared on all
 * three fields.
 */
package com.sollerix.android.attendee.model

import io.realm.RealmObject

open class Visibility : RealmObject() {
    var directory: String? = null
    var company: String? = null
    var member: String? = null

    /**
     * The ignore-case equals accepts a null receiver: a null directory gives false, while "all" or
     * "ALL" give true.
     */
    val showDirectory get() = directory.equals("All", true)
    /**
     * Any value except null or exactly "Hide" shows; unlike directory, this match is
     * case-sensitive.
     */
    val showIndividualMember get() = member != null && member != "Hide"
    val showCorporateMember get() = company != null && company != "Hide"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Visibility

        if (directory != other.directory) return false
        if (company != other.company) return false
        if (member != other.member) return false

        return true
    }

    override fun hashCode(): Int {
        var result = directory?.hashCode() ?: 0
        result = 31 * result + (company?.hashCode() ?: 0)
        result = 31 * result + (member?.hashCode() ?: 0)
        return result
    }


}
